package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.godaddy.android.colorpicker.HsvColor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.nio.file.Files
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.api.di.BaseUrl
import org.lansaza.clean_arch_common.extension.toFile
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.GetDBPackageDetail
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.UpdatePackageInfo
import org.lansaza.domain.packages.UploadPackBanner
import org.lansaza.domain.packages.UploadPackIcon
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Effect
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Event
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.State
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract.Status
import timber.log.Timber

@HiltViewModel
class KKPackDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @BaseUrl private val baseUrl: String,
    private val updatePackageInfo: UpdatePackageInfo,
    private val uploadPackIcon: UploadPackIcon,
    private val uploadPackBanner: UploadPackBanner,
    private val getPackageDetails: GetPackageDetails,
    private val getDBPackageDetail: GetDBPackageDetail,
    private val getKeystores: GetKeystores,
    private val uploadKeystore: UploadKeystore,
    private val savePackageLastUpdate: SavePackageLastUpdate,
) : BaseViewModel<Event, State, Effect>() {

    companion object {
        val packIdParam = "packId"
    }

    /**
     * Only exceptions that the flows' own catch operators let through, or that are thrown outside
     * them, reach this handler. Any such failure is reported as a network error.
     */
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        setNetworkError()
    }

    private var selectedKeystore: File? = null

    init {
        // With no packId in the saved state, nothing is loaded and originalModel stays null.
        savedStateHandle.get<String>(packIdParam)?.let { packId ->
            setState { packIdLoadedState(packId) }
            getDBPackageDetail(packId)
        }
    }

    override fun setInitialState() = State(
        status = Status.IDLE,
        description = "",
        packName = "",
        colorDark = HsvColor.from(Color(0xFF3C6882)),
        colorLight = HsvColor.from(Color(0xFF65B4C8)),
        originalColors = HsvColor.from(Color.Red),
        hasUpdatedIcon = false,
        hasUpdatedBackground = false,
        canSave = false,
        canUploadIcon = false,
        canUploadBackground = false,
        canManageKeystore = false,
        canConfirmKeystoreDialog = false,
    )

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnNameChange -> {
                val changes = hasMadeChanges(name = event.name)
                Timber.d("Changes: $changes")
                setState {
                    onNameChangeState(
                        event,
                        changes
                    )
                }
            }
            is Event.OnDescriptionChange -> {
                val changes = hasMadeChanges(description = event.description)
                Timber.d("Changes: $changes")
                setState {
                    onDescriptionChangeState(
                        event,
                        changes
                    )
                }
            }
            Event.OnColorPickerCancelClick -> setState { colorPickerCancelState() }
            is Event.OnColorPickClick -> {
                // Applied before the light or dark state so that both branches start from the same
                // picker state.
                setState { colorPickStartedState() }
                if (event.onLight) {
                    setState { lightColorPickState() }
                } else {
                    setState { darkColorPickState() }
                }
            }
            is Event.OnLightColorSelected -> {
                // A null selected colour yields a null override, so the comparison falls back to
                // the colour already in the state.
                val changes = hasMadeChanges(lightColor = event.selectedColor?.toHexString())
                setState { lightColorSelectedState(event, changes) }
            }
            is Event.OnDarkColorSelected -> {
                val changes = hasMadeChanges(darkColor = event.selectedColor?.toHexString())
                setState { darkColorSelectedState(event, changes) }
            }
            is Event.OnPickerColorChange -> {
                setState { pickerColorChangeState(event) }
            }
            is Event.OnSaveClick -> {
                updatePackageInfo()
            }
            is Event.OnIconPicked -> {
                uploadPackIcon(
                    event.iconUri,
                    event.activity,
                )
            }
            is Event.OnBannerPicked -> {
                uploadPackBanner(
                    event.iconUri,
                    event.activity,
                )
            }
            is Event.OnApkPackageIdChange -> {
                val changes = hasMadeChanges(appId = event.value)
                setState { apkPackageIdChangeState(event, changes) }
            }
            is Event.OnApkUploadKeyChange -> {
                setState { apkUploadKeyChangeState(event) }
            }
            is Event.OnApkPickUpClick -> {
                getKeystores()
            }
            is Event.OnKeystoreSelected -> {
                val changes = hasMadeChanges(keystoreId = event.keystoreId)
                setState { keystoreSelectedState(event, changes) }
            }
            is Event.OnImportKeystoreRequest -> {
                setState { importKeystoreRequestState() }
            }
            is Event.OnImportKeystoreDialogCancel -> {
                setState { importKeystoreDialogCancelState() }
            }
            is Event.OnImportKeystoreDialogConfirm -> {
                // The state change happens even when uploadKeystore then returns early because a
                // file or credential is missing.
                setState { importKeystoreDialogConfirmState() }
                uploadKeystore()
            }
            is Event.OnKeystoreAliasPasswordChange -> {
                setState { keystoreAliasPasswordChangeState(event, this@KKPackDetailsViewModel) }
            }
            is Event.OnKeystorePasswordChange -> {
                setState { keystorePasswordChangeState(event, this@KKPackDetailsViewModel) }
            }
            is Event.OnKeystoreAliasNameChange -> {
                setState { keystoreAliasNameChangeState(event, this@KKPackDetailsViewModel) }
            }
            is Event.OnkeystorePicked -> {
                retrieveSelectedKeystore(event.fileUri, event.activity)
            }
        }
    }

    private fun retrieveSelectedKeystore(uri: Uri, activity: Activity) {
        // Cleared first so that a failed conversion leaves no stale file that could enable the
        // dialog's confirm action.
        selectedKeystore = null
        uri.toFile(activity)?.also {
            selectedKeystore = it.file
            // canConfirmKeystoreDialog() reads keystoreName from the state before this copy is
            // applied. A first pick with no name yet can only confirm if the name check is met
            // another way.
            setState { copy(
                keystoreName = it.name,
                canConfirmKeystoreDialog = canConfirmKeystoreDialog()
            ) }
        }
    }

    private fun canConfirmKeystoreDialog(
        keystoreName: String? = null,
        keystorePassword: String? = null,
        keystoreAliasPassword: String? = null
    ): Boolean {
        // Each clause parses as "a ?: (b != null)", because the elvis operator binds looser than
        // "!=". A non-null argument is therefore used as the value itself, not compared with null.
        return keystoreName ?: viewState.value.keystoreName != null &&
                keystorePassword ?: viewState.value.keystorePassword != null &&
                keystoreAliasPassword ?: viewState.value.keystoreAliasPassword != null &&
                selectedKeystore != null
    }

    private fun uploadKeystore() {
        // With no picked file this does nothing, and no error state is set.
        selectedKeystore?.also { keystoreFile ->
            val alias = viewState.value.keystoreAliasName ?: ""
            val storePassword = viewState.value.keystorePassword ?: ""
            val keyPassword = viewState.value.keystoreAliasPassword ?: ""

            // Blank credentials return silently after importKeystoreDialogConfirmState has already
            // been applied by the caller.
            if (alias.isBlank() || storePassword.isBlank() || keyPassword.isBlank()) {
                return
            }

            setState { uploadKeystoreStartedState() }
            viewModelScope.launch(errorHandler) {
                uploadKeystore
                    .execute(keystoreFile, alias, storePassword, keyPassword)
                    .catch(uploadKeystoreErrorHandler(this@KKPackDetailsViewModel))
                    .collect(uploadKeystoreCollector(this@KKPackDetailsViewModel))
            }
        }
    }

    private fun hasMadeChanges(
        name: String? = null,
        description: String? = null,
        lightColor: String? = null,
        darkColor: String? = null,
        appId: String? = null,
        keystoreId: String? = null
    ): Boolean {
        var hasChanges = false
        // Stays false until originalModel is loaded, so edits made before the DB read completes
        // never enable saving.
        viewState.value.originalModel?.also { original ->
            hasChanges = name ?: viewState.value.packName != original.name ||
                    description ?: viewState.value.description != original.description ||
                    lightColor ?: viewState.value.colorLight.toHexString() != original.colors?.light ||
                    darkColor ?: viewState.value.colorDark.toHexString() != original.colors?.dark ||
                    appId ?: viewState.value.apkAppId != original.appId ||
                    keystoreId ?: viewState.value.keystoreId != original.keystore?.id

        } ?: Timber.d("Original model is false")
        return hasChanges
    }

    private fun uploadPackBanner(uri: Uri, activity: Activity) {
        activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            val imageFile = Files.createTempFile(null, null).toFile()
            imageFile.outputStream().use { output ->
                inputStream.copyTo(output)
            }

            // The copy runs on the calling thread before the coroutine starts. A null stream from
            // the resolver skips the upload with no state change.
            if (imageFile.exists()) {
                viewModelScope.launch(errorHandler) {
                    // Checked inside the coroutine, so an unloaded pack silently drops an image
                    // that was already copied.
                    val id = viewState.value.packageId ?: return@launch
                    setState { uploadPackBannerStartedState() }
                    // Falls back to JPEG when the resolver cannot report a MIME type.
                    val contentType = activity.contentResolver.getType(uri) ?: "image/jpeg"
                    uploadPackBanner
                        .execute(id, imageFile, contentType)
                        .catch(uploadPackBannerErrorHandler(this@KKPackDetailsViewModel))
                        .collect(uploadPackBannerCollector(this@KKPackDetailsViewModel))
                }
            }
        }
    }

    private fun uploadPackIcon(uri: Uri, activity: Activity) {
        activity.contentResolver.openInputStream(uri)?.use { inputStream ->
            val imageFile = Files.createTempFile(null, null).toFile()
            imageFile.outputStream().use { output ->
                inputStream.copyTo(output)
            }

            if (imageFile.exists()) {
                viewModelScope.launch(errorHandler) {
                    val id = viewState.value.packageId ?: return@launch
                    setState { uploadPackIconStartedState() }
                    val contentType = activity.contentResolver.getType(uri) ?: "image/jpeg"
                    uploadPackIcon
                        .execute(id, imageFile, contentType)
                        .catch(uploadPackIconErrorHandler(this@KKPackDetailsViewModel))
                        .collect(uploadPackIconCollector(this@KKPackDetailsViewModel))
                }
            }
        }
    }

    private fun updatePackageInfo() {
        setState { updatePackageInfoStartedState() }
        // Captured after the started state is set and before launch, so edits made while the
        // request runs do not change what is sent. The same snapshot is handed to the collector.
        val currentState = viewState.value
        viewModelScope.launch(errorHandler) {
            updatePackageInfo.execute(
                currentState.packageId ?: "",
                currentState.packName,
                currentState.description,
                currentState.colorDark.toHexString(),
                currentState.colorLight.toHexString(),
                currentState.apkAppId,
                currentState.keystoreId,
            )
                .catch(updatePackageInfoErrorHandler(this@KKPackDetailsViewModel))
                .collect(updatePackageInfoCollector(this@KKPackDetailsViewModel, currentState))
        }
    }

    private fun setNetworkError() {
        setState { networkErrorState() }
        setEffect { networkErrorEffect() }
    }

    private fun getKeystores() {
        setState { keystoresLoadingState() }
        viewModelScope.launch(errorHandler) {
            getKeystores
                .execute()
                .catch(keystoresErrorHandler(this@KKPackDetailsViewModel))
                .collect(keystoresCollector(this@KKPackDetailsViewModel))
        }
    }

    private fun getDBPackageDetail(packId: String) {
        setState { dbPackageDetailLoadingState() }
        viewModelScope.launch(errorHandler) {
            // No catch here, so a failing DB read goes to errorHandler and is shown as a network
            // error.
            val packageDetail = getDBPackageDetail.execute(packId)
            setState { packageDetailLoadedState(packageDetail) }
        }
    }
}
