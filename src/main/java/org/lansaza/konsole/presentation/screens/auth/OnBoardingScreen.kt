/*
 * Renders the sign-in screen and connects the Google sign-in flow between Compose and the view
 * model. A tap calls setGoogleStartRequest. When the caller then passes shouldStartGoogleLogin as
 * true, the screen gives its remembered IntentSender launcher to googleLoginRegistration. The
 * launcher's result callback extracts the id token and passes it on. Effects are routed to the
 * navigation and message callbacks, and a loading overlay covers the screen while status is
 * LOADING.
 */
package org.lansaza.konsole.presentation.screens.auth

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.konsole.R
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.R as WidgetsR
import org.lansaza.widgets.buttons.ButtonWithIcons
import org.lansaza.widgets.labels.KText38SemiBold

/**
 * Any fixed value works; a value that varied between compositions would restart effect collection.
 */
const val ONBOARDING_LISTEN_FOR_EFFECTS = "onboarding-listen-to-effects"

/**
 * The app name and the Google sign-in button. The button asks to start; once asked, the screen
 * hands its sign-in launcher over, and the id token the sign-in UI returns goes to
 * googleIdTokenHandler.
 */
@Composable
fun OnBoardingScreen(
    state: OnBoardingContract.State,
    shouldStartGoogleLogin: Boolean,
    effect: Flow<OnBoardingContract.Effect>,
    setGoogleStartRequest: () -> Unit,
    googleLoginRegistration: (ActivityResultLauncher<IntentSenderRequest>) -> Unit,
    googleIdTokenHandler: (String) -> Unit,
    navigateToHomeScreen: () -> Unit,
    showNoGoogleAccountFoundMessage: suspend () -> Any,
    showNetworkError: suspend () -> Any,
) {
    // The cast throws ClassCastException when the composition's context is not itself an Activity;
    // the sign-in client below needs the Activity.
    val activity = LocalContext.current as Activity
    // Remembered across recompositions, so the launcher handed to googleLoginRegistration is the
    // same one that receives the result.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        // A dismissed sign-in UI returns no result, and nothing is sent.
        if (result.resultCode == Activity.RESULT_OK) {
            // getSignInCredentialFromIntent throws ApiException when the intent holds no
            // credential; a null id token is skipped by let.
            Identity.getSignInClient(activity).getSignInCredentialFromIntent(result.data).googleIdToken?.let(googleIdTokenHandler)
        }
    }
    // Keyed on the flag, so the launcher is handed over once each time the flag turns true. The
    // flag must fall back to false before a later tap can trigger the hand-over again.
    LaunchedEffect(shouldStartGoogleLogin) {
        if (shouldStartGoogleLogin) googleLoginRegistration(launcher)
    }
    EffectsListener(effect, navigateToHomeScreen, showNoGoogleAccountFoundMessage, showNetworkError)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        KText38SemiBold(text = stringResource(R.string.app_name))
        Spacer(modifier = Modifier.height(48.dp))
        // The tap only records the request; sign-in starts through the LaunchedEffect above once
        // the caller raises shouldStartGoogleLogin.
        ButtonWithIcons(
            iconButtonPainter = painterResource(WidgetsR.drawable.google),
            textButton = stringResource(R.string.ob_sign_in_google),
            invokeClickButton = setGoogleStartRequest,
            colorIcon = Color.Unspecified
        )
    }

    // Drawn after the column, so it lies above the sign-in button while loading.
    if (state.status == OnBoardingContract.Status.LOADING) {
        KLoading()
    }
}

@Composable
private fun EffectsListener(
    effect: Flow<OnBoardingContract.Effect>,
    navigateToHomeScreen: () -> Unit,
    showNoGoogleAccountFoundMessage: suspend () -> Any,
    showNetworkError: suspend () -> Any,
) {
    // The key is a constant, so collection starts once and survives recompositions.
    LaunchedEffect(ONBOARDING_LISTEN_FOR_EFFECTS) {
        // The suspend message callbacks run inside the collector, so a later effect waits until a
        // shown message returns.
        effect.onEach {
            when (it) {
                is OnBoardingContract.Effect.NavigateToHomeScreen -> navigateToHomeScreen()
                is OnBoardingContract.Effect.NoGoogleAccountFound -> showNoGoogleAccountFoundMessage()
                is OnBoardingContract.Effect.OnNetworkError -> showNetworkError()
            }
        }.collect()
    }
}
