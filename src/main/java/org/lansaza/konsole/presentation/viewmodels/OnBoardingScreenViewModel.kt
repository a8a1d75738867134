/*
 * Runs Google sign-in in two steps. First, a GoogleSignInRequested event builds a one-tap request
 * and hands the screen an IntentSenderRequest to launch. Then a GoogleSignInTokenObtained event
 * exchanges its id token through loginUserWithGoogle. The returned tokens are stored, the user
 * profile is fetched and saved, and only then is NavigateToHomeScreen emitted. Errors from flows
 * and from thrown code both end in setNetworkError.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.viewmodel.BaseViewModel
import org.lansaza.domain.auth.GetUserInfo
import org.lansaza.domain.auth.LoginUserWithGoogle
import org.lansaza.domain.prefs.GetAccessToken
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.SaveAccessToken
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.prefs.SaveRefreshToken
import org.lansaza.konsole.BuildConfig
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Effect
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Event
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.State
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract.Status
import timber.log.Timber

@HiltViewModel
class OnBoardingScreenViewModel @Inject constructor(
    private val loginUserWithGoogle: LoginUserWithGoogle,
    private val getUserInfo: GetUserInfo,
    private val saveAccessToken: SaveAccessToken,
    private val getAccessToken: GetAccessToken,
    private val saveRefreshToken: SaveRefreshToken,
    private val savePrefUserInfo: SavePrefUserInfo,
    private val getPrefUserInfo: GetPrefUserInfo,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Logs before resetting, unlike the catch operators below, which call setNetworkError without
     * logging.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        setNetworkError()
    }

    /**
     * Without a token nothing happens here; the model waits in IDLE for a sign-in event.
     */
    init {
        // A stored access token means the user is already signed in.
        if (getAccessToken.execute() != null) setEffect { Effect.NavigateToHomeScreen }
    }

    override fun setInitialState() = State(status = Status.IDLE)

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.GoogleSignInRequested -> beginGoogleSignIn(event.activity, event.googleSignInRequestHandler)
            is Event.GoogleSignInTokenObtained -> signIn(event.idToken)
        }
    }

    private fun beginGoogleSignIn(activity: Activity, googleSignInRequestHandler: (IntentSenderRequest) -> Unit) {
        // Asks for an id token for the server client id from BuildConfig.
        // setFilterByAuthorizedAccounts(false) offers every Google account on the device, not only
        // ones used here before.
        val request = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(BuildConfig.GOOGLE_CLIENT_ID)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
        // Asynchronous and sets no LOADING state; on success the pending intent is wrapped for the
        // screen's activity result launcher.
        Identity.getSignInClient(activity).beginSignIn(request)
            .addOnSuccessListener { googleSignInRequestHandler(IntentSenderRequest.Builder(it.pendingIntent).build()) }
            .addOnFailureListener {
                Timber.e(it)
                // Every failure of beginSignIn, whatever its cause, is reported as
                // NoGoogleAccountFound.
                setEffect { Effect.NoGoogleAccountFound }
            }
    }

    private fun signIn(idToken: String) {
        // LOADING lasts through both the login and the profile fetch, until saveUserInfo finishes
        // or an error resets it.
        setState { copy(status = Status.LOADING) }
        viewModelScope.launch(errorHandler) {
            loginUserWithGoogle.execute(idToken)
                .catch { setNetworkError() }
                .collect {
                    // Missing tokens throw here and reach errorHandler as a failed sign-in.
                    saveAccessToken.execute(it!!.idToken!!)
                    saveRefreshToken.execute(it.refreshToken!!)
                    // Called only after both tokens are saved. It launches a separate coroutine,
                    // so this collect block returns at once.
                    saveUserInfo()
                }
        }
    }

    private fun saveUserInfo() {
        viewModelScope.launch(errorHandler) {
            getUserInfo.execute()
                .catch { setNetworkError() }
                .collect {
                    // A null profile is not saved, but the user still goes to the home screen.
                    it?.let { info -> savePrefUserInfo.exec(info) }
                    setState { copy(status = Status.IDLE) }
                    setEffect { Effect.NavigateToHomeScreen }
                }
        }
    }

    private fun setNetworkError() {
        // Status returns to IDLE so that the sign-in can be retried.
        setState { copy(status = Status.IDLE) }
        setEffect { Effect.OnNetworkError }
    }
}
