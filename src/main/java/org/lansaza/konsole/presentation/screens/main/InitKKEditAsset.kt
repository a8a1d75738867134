/*
 * Builds the asset-editing screen by reading state from a Hilt-provided view model and turning
 * user input into that view model's events. Back and cancel only pop the navigation back stack,
 * while save goes through the view model. Two messages are resolved up front and wrapped in
 * suspend lambdas that show them in the scaffold's snackbar.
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
import org.lansaza.konsole.presentation.screens.assets.KKEditAsset
import org.lansaza.konsole.presentation.screens.assets.KKEditAssetContract
import org.lansaza.konsole.presentation.viewmodels.KKEditAssetViewModel

// Hosts the asset editor, connecting it to its view model, its navigation controller,
// its localized messages and the scaffold's snackbar host.
@Composable
fun InitKKEditAsset(
    values: PaddingValues,
    controller: NavHostController,
    state: ScaffoldState
) {
    val viewModel = hiltViewModel<KKEditAssetViewModel>()
    // Resolved here because stringResource is composable and cannot be called from inside the
    // suspend lambdas below.
    val updateAssetSuccess = stringResource(id = R.string.kkp_asset_updated)
    val networkError = stringResource(id = R.string.network_error)
    KKEditAsset(
        viewState = viewModel.viewState.value,
        effect = viewModel.effect,
        onBackClick = { controller.popBackStack() },
        onNameChange = { viewModel.setEvent(KKEditAssetContract.Event.OnNameChange(it)) },
        onDescriptionChange = {
            viewModel.setEvent(
                KKEditAssetContract.Event.OnDescriptionChange(
                    it
                )
            )
        },
        onCancelClick = { controller.popBackStack() },
        onSaveClick = { viewModel.setEvent(KKEditAssetContract.Event.OnSave) },
        showUpdateAssetSuccess = remember(state, updateAssetSuccess) {
            // Keyed on state and message, remember keeps the same lambda across recompositions and
            // rebuilds it only when either changes.
            suspend {
                state.snackbarHostState.showSnackbar(updateAssetSuccess)
                // Discards the SnackbarResult so the lambda's type is suspend () -> Unit.
                Unit
            }
        },
        showNetworkError = remember(state, networkError) {
            suspend {
                state.snackbarHostState.showSnackbar(networkError)
                Unit
            }
        }
    )
}
