/*
 * Builds the konsole pack screen by pairing a Hilt-provided view model with navigation and
 * snackbar feedback. Each recomposition reads the view model's current state and effect flow and
 * hands both, with callbacks, to the screen composable. User actions become view model events.
 * Edit and assets actions navigate to routes suffixed with the received argument. Snackbars go
 * through the scaffold's shared snackbar host state, and a network error offers a retry that
 * reloads the list or otherwise leaves the screen.
 */
package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePack
import org.lansaza.konsole.presentation.screens.pack.KustomKonsolePackContract
import org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel

// Connects the konsole pack screen to its view model, navigation and snackbars.
@Composable
internal fun InitKustomKonsolePack(
    innerPadding: PaddingValues,
    navigationController: NavHostController,
    scaffoldState: ScaffoldState
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model.
    val kkPackViewModel: KustomKonsolePackViewModel = hiltViewModel()

    // The cast throws if the composition's context is not an Activity; the Activity is later
    // passed along with the download event.
    val context = LocalContext.current as Activity
    // Messages are resolved here because stringResource is composable and cannot be called inside
    // the suspending callbacks below.
    val packPublishedMessage = stringResource(R.string.kk_publish_confirm)
    val packUnpublishedMessage = stringResource(R.string.kk_unpublish_confirm)
    val networkErrorMessage = stringResource(id = R.string.network_error)
    val networkErrorAction = stringResource(id = R.string.retry)
    val apkDownloadStartedMessage = stringResource(id = R.string.apk_download_started)

    // Reading the State value during composition makes each state change recompose this function,
    // so the menu toggle negates the popupMenuControl value from the latest composition.
    val state = kkPackViewModel.viewState.value
    val effect = kkPackViewModel.effect

    KustomKonsolePack(
        state = state,
        effectFlow = effect,
        onClickBack = {
            navigationController.popBackStack()
        },
        onClickMenu = {
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.OnMenuToggle(!state.popupMenuControl))
        },
        onPublishClick = {
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.OnPublish)
        },
        onUnpublishClick = {
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.OnUnpublish)
        },
        onEditPackClick = {
            navigationController.navigate(KonsoleScreens.KKPackDetails.parentRoute + "/" + it)
        },
        onAssetsClick = {
            navigationController.navigate(KonsoleScreens.KKPackAssets.parentRoute + "/" + it)
        },
        onNetworkError = {
            val result = scaffoldState.snackbarHostState.showSnackbar(
                message = networkErrorMessage,
                actionLabel = networkErrorAction,
                duration = SnackbarDuration.Long
            )
            if (result == SnackbarResult.ActionPerformed) {
                // showSnackbar suspends until the snackbar closes; tapping retry reloads, while a
                // timeout or dismissal pops back.
                kkPackViewModel.setEvent(KustomKonsolePackContract.Event.ReloadList)
            } else navigationController.popBackStack()
        },
        onCancelUnpublish = {
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.OnUnpublishCanceled)
        },
        onConfirmUnpublish = {
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.OnUnpublishConfirmed)
        },
        onPublishSuccess = remember(scaffoldState, packPublishedMessage) {
            {
                // remember keeps this lambda's identity across recompositions until the scaffold
                // state or message changes.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = packPublishedMessage
                )
                // The explicit Unit makes the lambda return Unit instead of the SnackbarResult.
                Unit
            }
        },
        onUnpublishSuccess = remember(scaffoldState, packUnpublishedMessage) {
            {
                // Keyed the same way as the publish callback, with the unpublish message.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = packUnpublishedMessage
                )
                Unit
            }
        },
        onReloadList = {
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.ReloadList)
        },
        onApkDownload = { fileName ->
            kkPackViewModel.setEvent(KustomKonsolePackContract.Event.OnApkDownload(context, fileName))
        },
        onApkDownloadStart = remember(scaffoldState, apkDownloadStartedMessage) {
            {
                // Shown after the download starts, and remembered like the other snackbar
                // callbacks.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = apkDownloadStartedMessage
                )
                Unit
            }
        },
    )
}
