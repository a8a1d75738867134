/*
 * Loads one package asset by the id passed in the saved state, lets the user edit its name and
 * description, and saves them through UpdatePackageAsset. The loaded asset is kept as
 * originalItem, and edited() compares the fields against it to decide whether the edit buttons are
 * enabled. Failures from the load or the save go to setNetworkError, which logs them, returns the
 * status to IDLE and sends OnNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.db.GetPackageAsset
import org.lansaza.domain.packages.UpdatePackageAsset
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract.Effect
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract.Event
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract.State
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract.Status
import timber.log.Timber

@HiltViewModel
class KKEditAssetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPackageAsset: GetPackageAsset,
    private val updatePackageAsset: UpdatePackageAsset,
) : BaseViewModel<Event, State, Effect>() {

    companion object {
        val assetIdParam = "assetId"
    }

    private val errorHandler = CoroutineExceptionHandler { _, throwable -> setNetworkError(throwable) }

    init {
        // Without an assetId argument nothing loads and the state keeps its initial empty values.
        savedStateHandle.get<String>(assetIdParam)?.let { assetId ->
            setState { copy(assetId = assetId, status = Status.LOADING) }
            viewModelScope.launch(errorHandler) {
                // A null asset leaves every field empty and originalItem null, which keeps the
                // edit buttons disabled.
                val asset = getPackageAsset.execute(assetId)
                setState {
                    copy(
                        status = Status.IDLE,
                        originalItem = asset,
                        assetName = asset?.name ?: "",
                        assetImgUrl = asset?.thumbUrl ?: "",
                        assetDescription = asset?.description ?: ""
                    )
                }
            }
        }
    }

    override fun setInitialState() = State(status = Status.IDLE, assetId = "", originalItem = null)

    override fun handleEvents(event: Event) {
        // Field edits go through edited(), which enables the buttons when either field differs
        // from the loaded one, a null field counting as empty: with loaded name "Icons", typing
        // "Icons2" enables them and typing "Icons" again disables them.
        when (event) {
            is Event.OnNameChange -> setState { edited(name = event.name) }
            is Event.OnDescriptionChange -> setState { edited(description = event.description) }
            is Event.OnSave -> updateAsset()
        }
    }

    // The edit buttons are enabled while the fields differ from the loaded asset.
    private fun State.edited(name: String = assetName, description: String = assetDescription) = copy(
        assetName = name,
        assetDescription = description,
        areEditButtonsEnabled = originalItem != null &&
                (name != (originalItem.name ?: "") || description != (originalItem.description ?: ""))
    )

    private fun updateAsset() {
        // The fields are captured once here and used both for the request and, after success, as
        // the new original values.
        val state = viewState.value
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            updatePackageAsset.execute(state.assetId, state.assetName, state.assetDescription)
                .catch { setNetworkError(it) }
                .collect {
                    // After a save the original values become the sent ones and edited() runs
                    // again, so the buttons turn off; OnSaveSuccess follows for every emission of
                    // the update flow.
                    setState {
                        copy(
                            status = Status.IDLE,
                            originalItem = originalItem?.copy(name = state.assetName, description = state.assetDescription)
                        ).edited()
                    }
                    setEffect { Effect.OnSaveSuccess }
                }
        }
    }

    private fun setNetworkError(throwable: Throwable) {
        Timber.e(throwable)
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }
}
