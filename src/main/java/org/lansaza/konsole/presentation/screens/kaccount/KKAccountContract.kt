/*
 * Holds the account screen's contract: a State snapshot, the Events the UI sends in (reload, and a
 * sign-out click followed by confirm or cancel), and one-shot Effects for navigation and skipping
 * login.
 */
package org.lansaza.konsole.presentation.screens.kaccount

import android.content.Context
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState
import org.lansaza.domain.model.UserInfoDomainModel

class KKAccountContract{

    enum class Status {
        IDLE,
        LOADING
    }

    /**
     * Defaults describe an idle screen with no user and an empty icon URL; only showConfirmPopup
     * is a var.
     */
    data class State(
        val status: Status = Status.IDLE,
        val user : UserInfoDomainModel? = null,
        val iconUrl: String = "",
        var showConfirmPopup : Boolean = false
    ): ViewState

    sealed class Event: ViewEvent{
        object ReloadView: Event()
        object OnSignOutClick: Event()
        /**
         * Context defaults to null, so the event can be built without one.
         */
        data class OnSignOutConfirmClick(val context: Context? = null): Event()
        object OnSignOutCancelClick: Event()
    }

    sealed class Effect: ViewSideEffect{
        object OnClickManageKey: Effect()
        object OnClickBack: Effect()
        object OnClickEditProfile: Effect()
        object SkipLogin: Effect()
    }
}
