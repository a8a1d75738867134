/*
 * Home screen model: reloadList fetches the user's packs and sorts them by status, and createPack
 * creates a pack from the name popup, then reloads. Nothing loads on construction; the list first
 * appears when the screen sends ReloadList. Both network paths read only the first value of their
 * flow and report any failure through errorHandler.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.auth.CreatePack
import org.lansaza.domain.packages.GetKreatorPackages
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Effect
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Event
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.State
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract.Status
import timber.log.Timber

@HiltViewModel
class KustomKonsoleViewModel @Inject constructor(
    private val getKreatorPackages: GetKreatorPackages,
    private val createPack: CreatePack,
    private val getPrefUserInfo: GetPrefUserInfo,
) : BaseViewModel<Event, State, Effect>() {

    // The use cases throw from execute(); their flows (StateFlows) never fail, so errors land here.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // NETWORK_ERROR holds until the next reload or create sets LOADING. showPopup is
        // untouched, so a failed create leaves the popup open with its name.
        setState { copy(status = Status.NETWORK_ERROR) }
        setEffect { Effect.OnNetworkError }
    }

    override fun setInitialState() = State(
        draftItems = emptyList(),
        publishedItems = emptyList(),
        unpublishedItems = emptyList(),
        hasItems = false,
        showPopup = false,
        newPackName = "",
        profileImgUrl = "",
    )

    override fun handleEvents(event: Event) {
        when (event) {
            Event.ReloadList -> reloadList()
            // Clears the previous name so the popup opens empty.
            Event.NewPackClicked -> setState { copy(showPopup = true, newPackName = "") }
            Event.NewPackCancelClicked -> setState { copy(showPopup = false) }
            is Event.OnFieldTextChange -> setState { copy(newPackName = event.newPackName) }
            is Event.NewPackCreateClicked -> createPack(event.name)
        }
    }

    private fun reloadList() {
        // The picture URL is read synchronously on each reload through getPrefUserInfo; a null
        // result or a null pictureUrl gives an empty string.
        setState { copy(status = Status.LOADING, profileImgUrl = getPrefUserInfo.exec()?.pictureUrl ?: "") }
        viewModelScope.launch(errorHandler) {
            // first(): the use case's flow stays open and would keep one collector per reload.
            val packs = getKreatorPackages.execute().first()
            // Example: statuses published, draft and archived put one item each into
            // publishedItems and draftItems and none into unpublishedItems. hasItems is still
            // true, since it counts all packs.
            setState {
                copy(
                    status = Status.IDLE,
                    publishedItems = packs.filter { it.status == "published" },
                    unpublishedItems = packs.filter { it.status == "unpublished" },
                    draftItems = packs.filter { it.status == "draft" },
                    hasItems = packs.isNotEmpty(),
                )
            }
        }
    }

    private fun createPack(name: String) {
        // Blank covers whitespace too: "  " emits OnCreateEmptyNameError and changes no state, so
        // the popup stays open.
        if (name.isBlank()) {
            setEffect { Effect.OnCreateEmptyNameError }
            return
        }
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            // The created value is unused. first() suspends for one emission, and if the flow
            // completes empty it throws NoSuchElementException, which reaches errorHandler.
            createPack.execute(name).first()
            setState { copy(showPopup = false, newPackName = "") }
            setEffect { Effect.OnPackCreated }
            reloadList()
        }
    }
}
