/*
 * Groups the screen's contract types: Event subclasses implement ViewEvent, State implements
 * ViewState and carries a Status, and Effect subclasses implement ViewSideEffect. The types hold
 * data only and contain no logic.
 */
package org.lansaza.konsole.presentation.screens.konsole

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.KreatorPackageDomainModel

class KustomKonsoleHomeContract {

    sealed class Effect : ViewSideEffect {
        object OnAccountView : Effect()
        object OnSearchView : Effect()
        object OnPackCreated : Effect()
        object OnNetworkError : Effect()
        object OnCreateEmptyNameError : Effect()
    }

    /**
     * Only status and title have defaults, so every list, flag, name and image URL must be passed
     * when building a State; status starts at IDLE.
     */
    data class State(
        val status: Status = Status.IDLE,
        val draftItems: List<KreatorPackageDomainModel>,
        val publishedItems: List<KreatorPackageDomainModel>,
        val unpublishedItems: List<KreatorPackageDomainModel>,
        val hasItems: Boolean,
        val showPopup: Boolean,
        val title: String? = null,
        val newPackName: String,
        val profileImgUrl: String,
    ) : ViewState

    sealed class Event : ViewEvent {
        object ReloadList : Event()
        object NewPackCancelClicked : Event()
        /**
         * A plain class with a mutable name rather than a data class, so two instances compare by
         * identity and are never equal by content; name defaults to empty.
         */
        class NewPackCreateClicked(
            var name: String = "",
        ) : Event()

        object NewPackClicked : Event()
        data class OnFieldTextChange(
            var newPackName: String,
        ) : Event()
    }

    enum class Status {
        IDLE,
        LOADING,
        NETWORK_ERROR,
    }
}
