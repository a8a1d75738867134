/*
 * Keeps every pack from the local store in state.packs and recomputes state.results with
 * filtered() whenever the packs, the search text or the toggled statuses change.
 */
package org.lansaza.konsole.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.packages.GetAllDbPackages
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.Effect
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.Event
import org.lansaza.konsole.presentation.screens.search.KKSearchContract.State
import timber.log.Timber

@HiltViewModel
class KKSearchViewModel @Inject constructor(
    private val getAllDbPackages: GetAllDbPackages,
) : BaseViewModel<Event, State, Effect>() {

    init {
        // The local store's flow emits again whenever the stored packs change.
        viewModelScope.launch {
            // An error from the store is only logged; the flow then completes and the packs stop
            // updating.
            getAllDbPackages.execute()
                .catch { Timber.e(it) }
                .collect { setState { copy(packs = it).filtered() } }
        }
    }

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnPublishedToggle -> toggle("published")
            is Event.OnUnpublishedToggle -> toggle("unpublished")
            is Event.OnDraftsToggle -> toggle("draft")
            is Event.OnSearchTextChange -> setState { copy(searchText = event.text).filtered() }
            is Event.OnClearClick -> setState { copy(searchText = "").filtered() }
        }
    }

    /**
     * A toggle adds a missing status and removes a present one: toggling "draft" with {"draft"}
     * leaves an empty set, which shows every status.
     */
    private fun toggle(status: String) =
        setState { copy(statuses = if (status in statuses) statuses - status else statuses + status).filtered() }

    /**
     * Keeps packs whose name contains the text, ignoring case, with a null name treated as empty:
     * text "ic" keeps "Icons", and an empty text keeps every pack that passes the status check.
     */
    private fun State.filtered() = copy(results = packs.filter {
        it.name.orEmpty().contains(searchText, ignoreCase = true) &&
            (statuses.isEmpty() || it.status in statuses)
    })
}
