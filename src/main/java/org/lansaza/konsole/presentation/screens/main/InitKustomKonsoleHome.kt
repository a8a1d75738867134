/*
 * Builds the Konsole home screen from a Hilt-provided view model and turns each screen callback
 * into either a navigation call or a view-model event. Pack actions (new, create with a name,
 * cancel, text edits and reload) go to the view model through setEvent. Search, account and pack
 * selection navigate directly.
 */
package org.lansaza.konsole.presentation.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHome
import org.lansaza.konsole.presentation.screens.konsole.KustomKonsoleHomeContract
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel

// Wires the Konsole home screen to its view model, navigation and snackbar messages.
@Composable
@Suppress("LongMethod")
internal fun InitKustomKonsoleHome(
    paddingValues: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
) {
    // hiltViewModel ties the instance to the current navigation entry, so it is kept across
    // recompositions.
    val viewModel: KustomKonsoleViewModel = hiltViewModel()
    // Strings are resolved here because stringResource only works during composition, so the
    // snackbar lambdas below capture plain text.
    val networkErrorString: String = stringResource(R.string.network_error)
    val noNamePackString: String = stringResource(R.string.kk_create_pack_empty_name)
    // Only the state's current value is handed on, and the effect is passed separately for the
    // screen to handle.
    val state = viewModel.viewState.value
    val effect = viewModel.effect
        // The unnamed lambdas bind by position, so their order must match KustomKonsoleHome's
        // parameters. The pack route appends the id, so a pack with id 7 opens parentRoute
        // followed by "/7". The remembered snackbar lambdas keep one identity until the scaffold
        // state or message text changes.
        KustomKonsoleHome(
            state,
            effect,
            {
                navController.navigate(KonsoleScreens.KustomKonsoleSearch.route)
            },
            { navController.navigate(KonsoleScreens.KustomKonsoleAccount.route) },
            { pack -> navController.navigate(KonsoleScreens.KustomKonsolePack.parentRoute + "/" + pack.id) },
            { viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackClicked) },
            { name ->
                viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackCreateClicked(name))
            },
            { viewModel.setEvent(KustomKonsoleHomeContract.Event.NewPackCancelClicked) },
            { text ->
                viewModel.setEvent(KustomKonsoleHomeContract.Event.OnFieldTextChange(text))
            },
            remember(scaffoldState, networkErrorString) {
                { scaffoldState.snackbarHostState.showSnackbar(networkErrorString) }
            },
            // The parameter after the network error callback keeps its default value.
            onPackCreationEmptyName = remember(scaffoldState, noNamePackString) {
                { scaffoldState.snackbarHostState.showSnackbar(noNamePackString) }
            },
            onReloadList = { viewModel.setEvent(KustomKonsoleHomeContract.Event.ReloadList) },
        )
}
