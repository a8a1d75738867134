/*
 * Hosts the keystore editing screen by turning each UI callback into an event sent to the
 * Hilt-provided view model, whose view state is passed back into the screen. A file chosen in the
 * system content picker is forwarded together with the activity as a picked-keystore event.
 * Download requests also carry the activity. Back navigation pops the nav stack directly without
 * involving the view model.
 */
package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.keystore.KKEditKeystoreContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditKeystore
import org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel
import timber.log.Timber

// Wires the keystore editor to its view model, file picker and snackbar.
@Composable
internal fun InitKKEditKeystore(values: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState) {
    // Resolved from the current ViewModelStoreOwner, so recompositions get the same instance and
    // its state survives.
    val viewModel = hiltViewModel<KKEditKeystoreViewModel>()
    // Requires the composition's context to be an Activity itself; any other context makes this
    // cast throw.
    val activity = LocalContext.current as Activity
    // Read here because stringResource is composable and cannot be called inside the suspend
    // snackbar lambda below.
    val snackBarLabel = stringResource(R.string.keystore_start_download)

    // GetContent hands back the chosen content Uri, or null when the picker is dismissed.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        Timber.d("Selected file: $it")
        // A null Uri returns from the callback early, so cancelling the picker sends no event.
        viewModel.setEvent(KKEditKeystoreContract.Event.OnKeystorePicked(it ?: return@rememberLauncherForActivityResult, activity))
    }

    KKEditKeystore(
        viewState = viewModel.viewState.value,
        effect = viewModel.effect,
        onBackClicked = {
            navController.popBackStack()
        },
        onNewKeystoreClicked = {
            viewModel.setEvent(KKEditKeystoreContract.Event.NewKeystoreClicked)
        },
        onNewKeystoreCancelClicked = {
            viewModel.setEvent(KKEditKeystoreContract.Event.NewKeystoreCancelClicked)
        },
        onKeystoreAliasFieldTextChange = {
            viewModel.setEvent(KKEditKeystoreContract.Event.OnKeystoreAliasFieldTextChange(it))
        },
        onStorePasswordChange = {
            viewModel.setEvent(KKEditKeystoreContract.Event.OnStorePasswordFieldTextChange(it))
        },
        onKeyPasswordChange = {
            viewModel.setEvent(KKEditKeystoreContract.Event.OnAliasPasswordFieldTextChange(it))
        },
        onPickKeystore = {
            launcher.launch( "*/*" )
        },
        onCreateKeystore = {
            viewModel.setEvent(KKEditKeystoreContract.Event.OnCreateKeystore)
        },
        onShowDeleteKeystore = { id, name  ->
            viewModel.setEvent(KKEditKeystoreContract.Event.OnShowDeleteKeystoreDialog(id, name))
        },
        onDownloadKeystore = { id, name  ->
            viewModel.setEvent(KKEditKeystoreContract.Event.OnDownloadKeystore(activity, id, name))
        },
        onDeleteKeystoreDialogConfirm = {
            viewModel.setEvent(KKEditKeystoreContract.Event.OnDeleteKeystoreDialogConfirm)
        },
        onDeleteKeystoreDialogCancel = {
            viewModel.setEvent(KKEditKeystoreContract.Event.OnDeleteKeystoreDialogCancel)
        },
        onDownloadSnackBar = remember<suspend (String) -> Unit>(scaffoldState, snackBarLabel) {
            {
                // The remember keys give a new lambda only when the scaffold state or label
                // changes. With label L and argument k, the message reads "L k", and showSnackbar
                // suspends until the snackbar is dismissed.
                scaffoldState.snackbarHostState.showSnackbar("$snackBarLabel $it")
            }
        },
    )
}
