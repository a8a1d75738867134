/*
 * Connects the onboarding UI to its Hilt view model, the host scaffold and navigation. A tap sets
 * a local flag. The screen then hands back a result launcher, which clears the flag and sends a
 * sign-in event carrying the activity and a handler that launches the intent sender request. A
 * returned ID token is sent as a second event, while navigation and snackbars are passed in as
 * callbacks.
 */
package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.auth.OnBoardingContract
import org.lansaza.konsole.presentation.screens.auth.OnBoardingScreen
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel

// Wires the onboarding screen to its view model, the Google sign-in launcher and snackbar messages.
@Composable
internal fun InitOnBoardingScreen(
    innerPaddingValues: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {
    // The composable must be hosted where LocalContext is an Activity, otherwise this cast throws.
    val activityContext = LocalContext.current as Activity
    val viewModel: OnBoardingScreenViewModel = hiltViewModel()

    // Messages are resolved here during composition, since the suspend snackbar lambdas run
    // outside composition, where stringResource cannot be called.
    val noGoogleAccount = stringResource(R.string.ob_no_google_account)
    val networkError = stringResource(R.string.network_error)

    // Remembered so the flag survives recomposition; it starts false, so sign-in begins only after
    // setGoogleStartRequest sets it.
    val shouldStartGoogleLogin = remember { mutableStateOf(false) }

    // Reading value here subscribes this composable, so it recomposes whenever the view model
    // publishes new state.
    val state = viewModel.viewState.value
    val effect = viewModel.effect

    OnBoardingScreen(
        state = state,
        shouldStartGoogleLogin = shouldStartGoogleLogin.value,
        effect = effect,
        setGoogleStartRequest = remember(shouldStartGoogleLogin) { { shouldStartGoogleLogin.value = true } },
        googleLoginRegistration = { activityResultLauncher ->
            shouldStartGoogleLogin.value = false
            viewModel.setEvent(
                OnBoardingContract.Event.GoogleSignInRequested(
                    activity = activityContext,
                    googleSignInRequestHandler = { intentSenderRequest ->
                        activityResultLauncher.launch(intentSenderRequest)
                    }
                )
            )
        },
        googleIdTokenHandler = { idToken ->
            viewModel.setEvent(OnBoardingContract.Event.GoogleSignInTokenObtained(idToken))
        },
        navigateToHomeScreen = {
            navController.navigate(KonsoleScreens.KustomKonsoleHome.route) {
                // Repeated navigation while home is already on top reuses that entry instead of
                // stacking another.
                launchSingleTop = true
            }
        },
        showNoGoogleAccountFoundMessage = remember(scaffoldState, noGoogleAccount) {
            // Keyed on the scaffold and message, so the same suspend lambda is reused until either
            // changes.
            suspend {
                scaffoldState.snackbarHostState.showSnackbar(noGoogleAccount)
            }
        },
        showNetworkError = remember(scaffoldState, networkError) {
            suspend {
                scaffoldState.snackbarHostState.showSnackbar(networkError)
            }
        }
    )
}
