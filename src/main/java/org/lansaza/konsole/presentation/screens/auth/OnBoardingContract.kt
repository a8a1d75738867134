/*
 * Defines the onboarding screen's state, the events the screen sends to its view model and the
 * one-off effects it receives. The state holds only an idle or loading status. The events cover
 * starting Google sign-in and delivering the id token it yields. The effects cover navigating
 * home, finding no Google account and a network failure.
 */
package org.lansaza.konsole.presentation.screens.auth

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import org.lansaza.clean_arch_common.viewmodel.ViewEvent
import org.lansaza.clean_arch_common.viewmodel.ViewSideEffect
import org.lansaza.clean_arch_common.viewmodel.ViewState

class OnBoardingContract {
    enum class Status {
        IDLE, LOADING
    }

    data class State(
        val status: Status = Status.IDLE
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Holds an Activity reference, so the event should not be kept beyond handling; the
         * handler launches the sign-in UI.
         */
        data class GoogleSignInRequested(
            val activity: Activity,
            val googleSignInRequestHandler: (IntentSenderRequest) -> Unit
        ) : Event()

        /**
         * Carries only the token string; OnBoardingScreen sends it only when the sign-in result
         * holds a non-null id token.
         */
        data class GoogleSignInTokenObtained(val idToken: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object NavigateToHomeScreen : Effect()
        object NoGoogleAccountFound : Effect()
        object OnNetworkError : Effect()
    }
}
