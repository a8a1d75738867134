package org.lansaza.konsole.presentation.screens.search

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.KreatorPackageDomainModel

class KKSearchContract {

    /**
     * packs holds every stored pack, results the ones shown. statuses holds the toggled pack
     * statuses ("published", "unpublished", "draft"); none toggled shows every status.
     */
    data class State(
        val searchText: String = "",
        val statuses: Set<String> = emptySet(),
        val packs: List<KreatorPackageDomainModel> = emptyList(),
        val results: List<KreatorPackageDomainModel> = emptyList(),
    ) : ViewState

    /**
     * Toggle events carry no data; each adds its status to the toggled set when absent and removes
     * it when present.
     */
    sealed class Event : ViewEvent {
        class OnPublishedToggle : Event()
        class OnUnpublishedToggle : Event()
        class OnDraftsToggle : Event()
        class OnSearchTextChange(val text: String) : Event()
        /**
         * Clears only the search text; toggled statuses stay as they are.
         */
        class OnClearClick : Event()
    }

    // Closing is handled by the screen's caller; the view model sends no effect.
    sealed class Effect : ViewSideEffect
}
