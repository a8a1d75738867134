/*
 * Holds the edit screen's contract: an immutable State, the user Events that ask for changes, and
 * one-shot Effects, built on the shared ViewState, ViewEvent and ViewSideEffect types.
 */
package org.lansaza.konsole.presentation.screens.assets

import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.AssetDomainModel

class KKEditAssetContract {

    enum class Status { IDLE, LOADING }

    /**
     * Only status, id and the nullable original item must be given; text fields default to empty
     * and the edit buttons to disabled.
     */
    data class State(
        val status: Status,
        val assetId: String,
        val originalItem: AssetDomainModel?,
        val assetName: String = "",
        val assetImgUrl: String = "",
        val assetDescription: String = "",
        val areEditButtonsEnabled: Boolean = false
    ) : ViewState

    /**
     * The change events carry the new text, while OnSave has no payload.
     */
    sealed class Event : ViewEvent {
        object OnSave : Event()
        data class OnNameChange(val name: String) : Event()
        data class OnDescriptionChange(val description: String) : Event()
    }

    /**
     * Each effect is a payload-free singleton object.
     */
    sealed class Effect : ViewSideEffect {
        object OnNetworkError : Effect()
        object OnClickBack : Effect()
        object OnSaveSuccess : Effect()
    }
}
