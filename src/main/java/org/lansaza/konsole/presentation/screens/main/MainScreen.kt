/*
 * Builds the app's root UI: a Material scaffold with a snackbar host and themed background, whose
 * content is a navigation graph that opens on the onboarding route. One nav controller and one
 * scaffold state are created here and shared by every destination, so all screens navigate through
 * the same back stack. The scaffold's content padding is forwarded to each screen to apply itself.
 */
package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.widgets.theme.Kustom

// Top-level screen scaffold and the navigation graph that hosts the app's screens inside it.
@Composable
fun MainScreen() {
    val navController = rememberNavController() // Creating navController
    val scaffoldState = rememberScaffoldState() // Creating scaffold state

    // Scaffold hands its snackbar host state to snackbarHost and its content padding to the
    // content lambda, both as it.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) },
        backgroundColor = Kustom.localColors.current.background
    ) {
        MainScreenNavigationConfigurations(navController, it, scaffoldState)
    }
}

@Composable
private fun MainScreenNavigationConfigurations(
    controller: NavHostController,
    values: PaddingValues,
    state: ScaffoldState
) {
    // Only the routes registered below can be navigated to; navigating to any other route through
    // this controller throws at runtime.
    NavHost(
        navController = controller,
        startDestination = KonsoleScreens.OnBoarding.route
    ) {

        composable(KonsoleScreens.OnBoarding.route) {
            InitOnBoardingScreen(values, controller, state)
        }

        composable(KonsoleScreens.KustomKonsoleHome.route) {
            InitKustomKonsoleHome(values, controller, state)
        }

        // Search and account are the only screens given no scaffold state, so they cannot show
        // snackbars through this host.
        composable(KonsoleScreens.KustomKonsoleSearch.route) {
            InitKustomKonsoleSearch(values, controller)
        }

        composable(KonsoleScreens.KustomKonsoleAccount.route) {
            InitKustomKonsoleAccount(values, controller)
        }

        composable(KonsoleScreens.KKEditProfile.route) {
            InitKKEditProfile(values, controller, state)
        }

        composable(KonsoleScreens.KKEditKeystore.route) {
            InitKKEditKeystore(values, controller, state)
        }

        composable(KonsoleScreens.KustomKonsolePack.route) {
            InitKustomKonsolePack(values, controller, state)
        }

        composable(KonsoleScreens.KKPackDetails.route) {
            InitKKPackDetails(values, controller, state)
        }

        composable(KonsoleScreens.KKPackAssets.route) {
            InitKKPackAssets(values, controller, state)
        }

        composable(KonsoleScreens.KKEditAsset.route) {
            InitKKEditAsset(values, controller, state)
        }
    }
}
