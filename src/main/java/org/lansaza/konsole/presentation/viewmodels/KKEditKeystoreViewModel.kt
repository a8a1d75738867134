/*
 * Manages the keystore list and two dialogs: a create popup that uploads a picked keystore file
 * with its alias and passwords, and a delete confirmation. The picked file is held in
 * selectedKeystore while the state carries only its name, and withConfirmEnabled decides whether
 * the create button may be pressed. Create and delete both reload the list with getKeystores on
 * success, and any failure, thrown or emitted by a flow, sets NETWORK_ERROR and sends
 * OnNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.extension.download
import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.keystore.DeleteKeystore
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract.Effect
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract.Event
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract.State
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract.Status
import timber.log.Timber

@HiltViewModel
class KKEditKeystoreViewModel @Inject constructor(
    private val getKeystores: GetKeystores,
    private val uploadKeystore: UploadKeystore,
    private val deleteKeystore: DeleteKeystore,
    private val getKeystoreDownloadUrl: GetKeystoreDownloadUrl,
) : BaseViewModel<Event, State, Effect>() {

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        setNetworkError()
    }

    // The picked keystore's copy; the state holds only its name.
    private var selectedKeystore: File? = null

    init {
        // The list is fetched once when the view model is created; later fetches happen only after
        // a create or delete succeeds.
        getKeystores()
    }

    override fun setInitialState() = State(
        showPopup = false,
        keystoreAlias = null,
        storePassword = null,
        aliasPassword = null,
        keystores = emptyList(),
        isCreateKeystoreDialogConfirmEnabled = false,
        selectedKeystoreName = null
    )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.NewKeystoreClicked -> setState { copy(showPopup = true) }
            is Event.NewKeystoreCancelClicked -> clearPopup()
            is Event.OnKeystoreAliasFieldTextChange -> setState { copy(keystoreAlias = event.keystoreAlias).withConfirmEnabled() }
            is Event.OnStorePasswordFieldTextChange -> setState { copy(storePassword = event.storePassword).withConfirmEnabled() }
            is Event.OnAliasPasswordFieldTextChange -> setState { copy(aliasPassword = event.aliasPassword).withConfirmEnabled() }
            is Event.OnKeystorePicked -> event.uri.toFile(event.activity)?.also {
                // Runs only when toFile returns a result; otherwise the held file and shown name
                // stay as they were.
                selectedKeystore = it.file
                setState { copy(selectedKeystoreName = it.name).withConfirmEnabled() }
            }
            is Event.OnCreateKeystore -> createKeystore()
            is Event.OnShowDeleteKeystoreDialog -> setState {
                copy(showDeleteKeystoreDialog = true, deletingKeystoreId = event.keystoreId, deletingKeystoreName = event.keystoreName)
            }
            is Event.OnDeleteKeystoreDialogCancel -> setState { closedDeleteDialog() }
            is Event.OnDeleteKeystoreDialogConfirm -> deleteKeystore()
            is Event.OnDownloadKeystore -> downloadKeystore(event.context, event.keystoreId, event.keystoreName)
        }
    }

    /**
     * Confirm needs a picked file plus a non-blank alias and both passwords: alias "key0", file
     * picked, alias password "x" but store password "" keeps it disabled.
     */
    private fun State.withConfirmEnabled() = copy(
        isCreateKeystoreDialogConfirmEnabled = selectedKeystoreName != null && !keystoreAlias.isNullOrBlank() &&
            !storePassword.isNullOrBlank() && !aliasPassword.isNullOrBlank()
    )

    private fun State.closedDeleteDialog() =
        copy(showDeleteKeystoreDialog = false, deletingKeystoreId = null, deletingKeystoreName = null)

    /**
     * Resets the held file along with every popup field, so a reopened popup starts empty and
     * disabled.
     */
    private fun clearPopup() {
        selectedKeystore = null
        setState {
            copy(
                showPopup = false, keystoreAlias = null, storePassword = null, aliasPassword = null,
                selectedKeystoreName = null, isCreateKeystoreDialogConfirmEnabled = false
            )
        }
    }

    private fun getKeystores() {
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            getKeystores.execute()
                .catch { setNetworkError() }
                // Each flow below keeps the latest result of any call: only this call's first one
                // is taken, so no earlier collector runs again on a later result.
                .take(1)
                .collect { setState { copy(status = Status.IDLE, keystores = it) } }
        }
    }

    private fun createKeystore() {
        // Without a picked file the request is skipped silently; null fields are sent as empty
        // strings.
        val keystoreFile = selectedKeystore ?: return
        val state = viewState.value
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            uploadKeystore.execute(keystoreFile, state.keystoreAlias ?: "", state.storePassword ?: "", state.aliasPassword ?: "")
                .catch { setNetworkError() }
                .take(1)
                .collect {
                    // On success the popup is cleared and the list reloaded, which sets LOADING
                    // again until the new list arrives.
                    clearPopup()
                    getKeystores()
                }
        }
    }

    private fun deleteKeystore() {
        // Uses the id stored when the dialog opened; the dialog is closed and its id cleared
        // before the request runs.
        val keystoreId = viewState.value.deletingKeystoreId ?: return
        setState { closedDeleteDialog().copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            deleteKeystore.execute(keystoreId)
                .catch { setNetworkError() }
                .take(1)
                .collect { getKeystores() }
        }
    }

    private fun downloadKeystore(context: Context, keystoreId: String, keystoreName: String) {
        // A download shows no LOADING status; the first URL returned is handed to context.download
        // under the keystore's name, then OnDownloadingKeystore is sent with that name.
        viewModelScope.launch(errorHandler) {
            getKeystoreDownloadUrl.execute(keystoreId)
                .catch { setNetworkError() }
                .take(1)
                .collect {
                    context.download(it.url, keystoreName)
                    setEffect { Effect.OnDownloadingKeystore(keystoreName) }
                }
        }
    }

    private fun setNetworkError() {
        // The status stays NETWORK_ERROR until the next create, delete or list load sets LOADING.
        setState { copy(status = Status.NETWORK_ERROR) }
        setEffect { Effect.OnNetworkError }
    }
}
