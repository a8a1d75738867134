/*
 * Connects the search and account screens to their Hilt view models and to the navigation
 * controller. Each screen gets its state from viewState.value and its effect flow from the view
 * model. User actions either become contract events passed to setEvent or become navigation calls
 * on navController.
 */
package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.kaccount.KKAccountContract
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleAccount
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleSearch
import org.lansaza.konsole.presentation.screens.search.KKSearchContract
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel
import org.lansaza.konsole.presentation.viewmodels.KKSearchViewModel

@Composable
internal fun InitKustomKonsoleSearch(
    paddingValues: PaddingValues,
    navController: NavHostController
) {

    // hiltViewModel() gets the instance from the current ViewModelStoreOwner, so the same view
    // model is reused across recompositions instead of being rebuilt.
    val viewModel: KKSearchViewModel = hiltViewModel()

    // The state is read during composition, so each recomposition passes the screen the latest
    // snapshot.
    val state =
        viewModel.viewState.value

    KustomKonsoleSearch(
        state,
        effect = viewModel.effect,
        onPublishedToggle = { viewModel.setEvent(KKSearchContract.Event.OnPublishedToggle()) },
        onUnpublishedToggle = { viewModel.setEvent(KKSearchContract.Event.OnUnpublishedToggle()) },
        onDraftsToggle = { viewModel.setEvent(KKSearchContract.Event.OnDraftsToggle()) },
        onSearchTextChange = { searchText ->
            viewModel.setEvent(KKSearchContract.Event.OnSearchTextChange(searchText))
        },
        onClearClick = { viewModel.setEvent(KKSearchContract.Event.OnClearClick()) },
        onCloseClick = { navController.popBackStack() }
    )
}

@Composable
internal fun InitKustomKonsoleAccount(
    paddingValues: PaddingValues,
    navController: NavHostController

) {
    val context = LocalContext.current
    // The context is passed into the sign-out confirm event, so it is read here in composition
    // rather than inside the view model.
    val viewModel: KKAccountViewModel = hiltViewModel()

    KustomKonsoleAccount(
        state =
        viewModel.viewState.value,
        effectFlow = viewModel.effect,
        onClickEditProfile = { navController.navigate(KonsoleScreens.KKEditProfile.route) },
        onClickManageKey = { navController.navigate(KonsoleScreens.KKEditKeystore.route) },
        onClickSignOut = { viewModel.setEvent(KKAccountContract.Event.OnSignOutClick) },
        onClickBack = { navController.popBackStack() },
        onSkipLogin = {
            // Back to onboarding with the back stack cleared
            navController.navigate(KonsoleScreens.OnBoarding.route) {
                // popUpTo(0) with inclusive removes every entry, so pressing back on onboarding
                // cannot return to the account screen.
                popUpTo(0) { inclusive = true }
            }
        },
        onCancel = { viewModel.setEvent(KKAccountContract.Event.OnSignOutCancelClick) },
        onConfirm = { viewModel.setEvent(KKAccountContract.Event.OnSignOutConfirmClick(context)) },
        onReloadView = { viewModel.setEvent(KKAccountContract.Event.ReloadView) }
    )
}
