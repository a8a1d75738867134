/*
 * Builds the package details screen by turning each UI callback of KKPackDetails into a
 * KKPackDetailsContract event, passed to the view model through setEvent. The screen's own success
 * and error callbacks show snackbars, and two of them also pop the back stack. Icon and banner
 * images take a two-step path: the system photo picker returns a URI, a cropper is launched on it,
 * and only a successful crop produces an event. Keystore files come from a separate content
 * picker. All launchers are registered during composition, before any callback can launch them.
 */
package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import org.lansaza.konsole.KonsoleConfig
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract
import org.lansaza.konsole.presentation.screens.pack.KKPackDetails
import org.lansaza.konsole.presentation.viewmodels.KKPackDetailsViewModel
import timber.log.Timber

// Wires the Konsole package details screen to its view model, its image pickers,
// its croppers and its snackbars.
@Composable
internal fun InitKKPackDetails(
    scaffoldPadding: PaddingValues,
    navController: NavHostController,
    scaffoldState: ScaffoldState
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model and its viewState and effect flow.
    val kkPackDetailsViewModel = hiltViewModel<KKPackDetailsViewModel>()

    // The cast throws if the composition's context is not an Activity itself. The Activity is sent
    // along with every picked URI in the image and keystore events.
    val context = LocalContext.current as Activity

    // stringResource is composable, so every message is resolved here during composition. The
    // snackbar callbacks below run outside composition and use these captured strings.
    val packageUpdated = stringResource(R.string.kkp_package_updated)

    val connectionError = stringResource(R.string.network_error)

    val iconUploadedMsg = stringResource(R.string.kkp_icon_uploaded)
    val bannerUploadedMsg = stringResource(R.string.kkp_banner_uploaded)
    // The wrong-dimensions snackbar reuses the account picture upload error text instead of a
    // message of its own.
    val wrongImageSizeMsg = stringResource(R.string.account_picture_upload_error)

    val selectCertificateLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            Timber.d("Selected file: $uri")
            uri?.let { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnKeystorePicked(it, context)) }
        },
    )

    // This launcher receives the cropped icon. If the crop fails or is cancelled, isSuccessful is
    // false and the result is dropped without any message to the user.
    val iconCropLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(),
        onResult = { result ->
            if (result.isSuccessful) {
                // uriContent points at the cropped output rather than the originally picked image.
                // It is skipped if null, even after a successful crop.
                result.uriContent?.let { uri ->
                    kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnIconPicked(uri, context))
                }
            }
        },
    )

    // This is step one of the icon flow. The photo picker's URI goes straight into
    // iconCropLauncher with the icon crop options, so OnIconPicked only ever carries a cropped
    // image. Cancelling the picker gives null and ends the flow.
    val pickIconMedia = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            uri?.let { iconCropLauncher.launch(CropImageContractOptions(uri, KonsoleConfig.cropOptionsIcon)) }
        },
    )

    // This mirrors iconCropLauncher but sends OnBannerPicked. Separate crop launchers keep each
    // cropped result tied to the right event.
    val bannerCropLauncher = rememberLauncherForActivityResult(
        contract = CropImageContract(),
        onResult = { result ->
            if (result.isSuccessful) {
                // A null uriContent after a successful crop sends no banner event.
                result.uriContent?.let { uri ->
                    kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnBannerPicked(uri, context))
                }
            }
        },
    )

    // This is step one of the banner flow, using cropOptionsFeatureGraphics instead of the icon
    // options. Passing the wrong launcher or options here would crop the banner as an icon.
    val pickBannerMedia = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            uri?.let { bannerCropLauncher.launch(CropImageContractOptions(uri, KonsoleConfig.cropOptionsFeatureGraphics)) }
        },
    )

    // events handling
    KKPackDetails(
        state = kkPackDetailsViewModel.viewState.value,
        effectFlow = kkPackDetailsViewModel.effect,
        onClickBack = {
            navController.popBackStack()
        },
        onSaveClick = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnSaveClick) },
        onCancelClick = {
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnColorPickerCancelClick
                    (),
            )
        },
        onEditColorClick = { isLight ->
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnColorPickClick
                    (isLight),
            )
        },
        onLightColorSelected = { hsvColor ->
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnLightColorSelected
                    (hsvColor),
            )
        },
        onDarkColorSelected = { hsvColor ->
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnDarkColorSelected
                    (hsvColor),
            )
        },
        onPickerColorChange = { hsvColor ->
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnPickerColorChange
                    (hsvColor),
            )
        },
        onPackageUpdated = {
            scaffoldState.snackbarHostState.showSnackbar(packageUpdated)
            navController.popBackStack()
        },
        onNetworkError = {
            scaffoldState.snackbarHostState.showSnackbar(connectionError)
        },
        onNameChange = { name ->
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnNameChange(name),
            )
        },
        onDescriptionChange = { description ->
            kkPackDetailsViewModel.setEvent(
                KKPackDetailsContract.Event.OnDescriptionChange
                    (description),
            )
        },
        onShowIconFilePicker = {
            pickIconMedia.launch(
                PickVisualMediaRequest
                    (
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        },
        onShowBannerFilePicker = {
            pickBannerMedia.launch(
                PickVisualMediaRequest
                    (
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        },
        onIconUploaded = { scaffoldState.snackbarHostState.showSnackbar(iconUploadedMsg) },
        onBannerUploaded = {
            scaffoldState.snackbarHostState.showSnackbar(bannerUploadedMsg)
        },
        onWrongDimImageError = {
            scaffoldState.snackbarHostState.showSnackbar(wrongImageSizeMsg)
        },
        onApkPackIdChange = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnApkPackageIdChange(it)) },
        onApkUploadKeyChange = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnApkUploadKeyChange(it)) },
        onApkPickUpClick = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnApkPickUpClick) },
        onKeystoreSelected = { id, name -> kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnKeystoreSelected(id, name)) },
        onImportKeystoreRequest = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnImportKeystoreRequest) },
        onImportKeystorePopupCancel = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnImportKeystoreDialogCancel) },
        onImportKeystorePopupConfirm = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnImportKeystoreDialogConfirm) },
        onChangeAliasName = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnKeystoreAliasNameChange(it)) },
        onChangeStorePassword = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnKeystorePasswordChange(it)) },
        onChangeAliasPassword = { kkPackDetailsViewModel.setEvent(KKPackDetailsContract.Event.OnKeystoreAliasPasswordChange(it)) },
        onPickKeystore = {
            selectCertificateLauncher.launch("*/*")
        },
    )

    // end of events handling
}
