/*
 * Drives the account screen: it loads the stored user into the state on ReloadView and runs a
 * two-step sign-out through a confirmation popup.
 */
package org.lansaza.konsole.presentation.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.prefs.ClearAccessToken
import org.lansaza.domain.prefs.ClearRefreshToken
import org.lansaza.domain.prefs.ClearUserInfo
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract.Effect
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract.Event
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract.State

@HiltViewModel
class KKAccountViewModel @Inject constructor(
    private val getUserInfo: GetPrefUserInfo,
    private val clearAccessToken: ClearAccessToken,
    private val clearRefreshToken: ClearRefreshToken,
    private val clearUserInfo: ClearUserInfo,
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            // Reads the stored user again on each ReloadView rather than once at creation.
            Event.ReloadView -> setState { copy(user = getUserInfo.exec()) }
            // This only opens the popup; nothing is cleared until the confirm event.
            Event.OnSignOutClick -> setState { copy(showConfirmPopup = true) }
            Event.OnSignOutCancelClick -> setState { copy(showConfirmPopup = false) }
            is Event.OnSignOutConfirmClick -> {
                // Sign-out clears both tokens and the stored user before hiding the popup, then
                // sends SkipLogin for the screen to act on.
                clearAccessToken.execute()
                clearRefreshToken.execute()
                clearUserInfo.execute()
                setState { copy(showConfirmPopup = false) }
                setEffect { Effect.SkipLogin }
            }
        }
    }
}
