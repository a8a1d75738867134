/*
 * Builds every callback the KKPackAssets screen needs and passes it, along with the current view
 * state and the view model's effect stream, to KKPackAssets. Taps, toggles and picker results
 * become KKPackAssetsContract events sent through viewModel.setEvent. Picker, toggle and
 * picked-file events also carry the Activity. Edit and back go straight to the NavHostController.
 * The snackbar messages are suspend lambdas that KKPackAssets has to start from a coroutine.
 */
package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.navigation.KonsoleScreens
import org.lansaza.konsole.presentation.screens.assets.AssetType
import org.lansaza.konsole.presentation.screens.assets.KKPackAssetsContract
import org.lansaza.konsole.presentation.screens.assets.KKPackAssets
import org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel

// Wires the KKPackAssets screen to its view model, activity result launchers,
// snackbars and navigation.
@Composable
fun InitKKPackAssets(paddingValues: PaddingValues, navController: NavHostController, scaffoldState: ScaffoldState) {
    // The `as` cast throws if the local context is not itself an Activity.
    val activity = LocalContext.current as Activity

    // Hilt scopes this view model to the current navigation destination, so it outlives
    // recompositions.
    val viewModel: KKPackAssetsViewModel = hiltViewModel()

    // These strings are resolved during composition because stringResource is composable and
    // cannot be called inside the suspend snackbar lambdas.
    val presetUploadedText = stringResource(id = R.string.preset_upload_succeded)
    val wrongFormatText = stringResource(id = R.string.preset_wrong_format)
    val assetDeleted = stringResource(id = R.string.asset_deleted)

    // GetContent returns null when the user cancels, and a null result sends no event.
    val pickFileLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { selectedUri ->
            selectedUri?.let {
                viewModel.setEvent(KKPackAssetsContract.Event.OnFilePicked(selectedUri, activity))
            }
        }

    // On cancel this contract returns an empty list, which is still forwarded as an event.
    val pickWallpaperImagesLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            viewModel.setEvent(KKPackAssetsContract.Event.OnWallpaperFilesPicked(uris, activity))
        }

    // Reading `.value` here subscribes this composable, so every new view state recomposes it.
    val state = viewModel.viewState.value
    val effect = viewModel.effect

    val onSelectedButtonToggle: (AssetType) -> Unit = {
        viewModel.setEvent(KKPackAssetsContract.Event.OnSelectedButtonToggle(it, activity))
    }
    // For an asset with id "42" the route becomes the parent route followed by "/42".
    val onEditClick: (AssetDomainModel) -> Unit = {
        navController.navigate(route = "${KonsoleScreens.KKEditAsset.parentRoute}/${it.id}")
    }
    val onUp: () -> Unit = { navController.popBackStack() }

    val onPickFileClick: () -> Unit = {
        pickFileLauncher.launch("*/*")
    }

    // Several images can be picked at once, and ImageOnly keeps videos out of the picker.
    val onPickWallpaperImageClick: () -> Unit = {
        pickWallpaperImagesLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    // The lambda is recreated only when the scaffold state or the text changes. showSnackbar
    // suspends until the snackbar is dismissed.
    val onPresetUploadSucceeded: suspend () -> Unit = remember(scaffoldState, presetUploadedText) {
        suspend {
            val snackbarResult =
                scaffoldState.snackbarHostState.showSnackbar(presetUploadedText)
        }
    }
    val onPresetFormatError: suspend () -> Unit = remember(scaffoldState, wrongFormatText) {
        suspend {
            val snackbarResult =
                scaffoldState.snackbarHostState.showSnackbar(wrongFormatText)
        }
    }


    // The display name comes first and the asset id second.
    val showAssetDeleteDialog: (String, String) -> Unit = { name, assetId ->
        viewModel.setEvent(KKPackAssetsContract.Event.OnShowAssetDeleteDialog(name, assetId))
    }

    val dismissDeleteDialog: () -> Unit = {
        viewModel.setEvent(KKPackAssetsContract.Event.OnDeleteDialogCancel)
    }

    val confirmDeleteDialog: () -> Unit = {
        viewModel.setEvent(KKPackAssetsContract.Event.OnDeleteDialogConfirm)
    }

    val reloadList: () -> Unit = {
        viewModel.setEvent(KKPackAssetsContract.Event.ReloadList)
    }

    val onAssetDeleted: suspend () -> Unit = remember(scaffoldState, assetDeleted) {
        suspend {
            val snackbarResult =
                scaffoldState.snackbarHostState.showSnackbar(assetDeleted)
        }
    }


    // The arguments are positional, so their order must match the parameter order of KKPackAssets.
    KKPackAssets(
        state,
        effect,
        onSelectedButtonToggle,
        onEditClick,
        onUp,
        onPickFileClick,
        onPickWallpaperImageClick,
        onPresetUploadSucceeded,
        onPresetFormatError,
        showAssetDeleteDialog,
        dismissDeleteDialog,
        confirmDeleteDialog,
        reloadList,
        onAssetDeleted
    )
}
