/*
 * Connects the edit-profile screen to its view model. Text edits, save and back clicks become view
 * model events or a navigation pop. Picture and cover uploads each run a chain: the system photo
 * picker, then the cropper with its own crop options, then an event carrying the activity and the
 * cropped URI. Snackbar callbacks capture strings resolved here, so they can show messages without
 * reading resources themselves.
 */
package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import org.lansaza.konsole.KonsoleConfig
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditProfile
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun InitKKEditProfile(
    innerPaddingValues: PaddingValues,
    mainNavHostController: NavHostController,
    state: ScaffoldState
) {
    // hiltViewModel() takes the view model from the nearest ViewModelStoreOwner, so recompositions
    // reuse one instance rather than creating new ones.
    val kkEditProfileViewModel: KKEditDevPageViewModel = hiltViewModel()
    // Requires the composition's context to be an Activity itself; the cast throws if it is only a
    // wrapper around one.
    val activity = LocalContext.current as Activity

    // Declared before pickPictureMedia because the picker's callback launches it. A cancelled or
    // failed crop, or a missing uriContent, sends no event.
    val pictureCropLauncher =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                result.uriContent?.let {
                    kkEditProfileViewModel.setEvent(
                        KKEditDevPageContract.Event.OnPictureImagePicked(
                            activity,
                            it
                        )
                    )
                }
            }
        }
    // The picker returns null when the user closes it without choosing, and then nothing is
    // cropped.
    val pickPictureMedia =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->

            if (uri != null) {
                // Icon crop options apply to the profile picture.
                pictureCropLauncher.launch(
                    CropImageContractOptions(
                        uri, KonsoleConfig.cropOptionsIcon
                    )
                )
            }
        }

    // Mirrors the picture chain but sends the cover event instead.
    val coverCropLauncher =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                result.uriContent?.let {
                    kkEditProfileViewModel.setEvent(
                        KKEditDevPageContract.Event.OnCoverImagePicked(
                            activity,
                            it
                        )
                    )
                }
            }
        }
    val pickCoverMedia =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->

            if (uri != null) {
                // Cover images use the feature-graphics crop options rather than the icon ones.
                coverCropLauncher.launch(
                    CropImageContractOptions(
                        uri, KonsoleConfig.cropOptionsFeatureGraphics
                    )
                )
            }
        }

    // Strings are resolved during composition because the snackbar lambdas run later in a
    // coroutine, where stringResource cannot be called.
    val errorSnackBarText = stringResource(R.string.network_error)
    val userUpdatedSnackBarText = stringResource(R.string.user_updated)
    stringResource(R.string.account_cover_upload_success)
    stringResource(R.string.account_picture_upload_success)
    val pictureUploadErrorText = stringResource(R.string.account_picture_upload_error)

    // Reading .value during composition subscribes this function, so state changes in the view
    // model trigger recomposition.
    val viewState = kkEditProfileViewModel.viewState.value

    val effect = kkEditProfileViewModel.effect

    KKEditProfile(
        state = viewState,
        effect = effect,
        onBackButtonClicked = { mainNavHostController.popBackStack() },


        onSaveClick = {
            kkEditProfileViewModel.setEvent(
                KKEditDevPageContract.Event.OnSaveClick
            )
        },

        onNameChange = {
            kkEditProfileViewModel.setEvent(
                KKEditDevPageContract.Event.OnNameChange(
                    it
                )
            )
        },
        onBioChange = {
            kkEditProfileViewModel.setEvent(
                KKEditDevPageContract.Event.OnBioChange(
                    it
                )
            )
        },
        onWebsiteChange = {
            kkEditProfileViewModel.setEvent(
                KKEditDevPageContract.Event.OnWebsiteChange(
                    it
                )
            )
        },

        showSnackBarAPIError = remember(key1 = state, key2 = errorSnackBarText) {
            {
                // showSnackbar is a suspend call, so this lambda must be invoked from a coroutine.
                // remember keeps the same lambda until the scaffold state or text changes.
                state.snackbarHostState.showSnackbar(
                    message = errorSnackBarText
                )
            }
        },
        showSnackBarUserUpdated = remember(key1 = state, key2 = userUpdatedSnackBarText) {
            {
                state.snackbarHostState.showSnackbar(
                    message = userUpdatedSnackBarText
                )
            }
        },

        onUploadPicture = {
            pickPictureMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        },

        onUploadCover = {
            pickCoverMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        },

        pictureUploadDimenErrorSnackBar = remember(
            key1 = state,
            key2 = pictureUploadErrorText
        ) {
            {
                // Same pattern as the other snackbar callbacks, using the picture upload error
                // text.
                state.snackbarHostState.showSnackbar(
                    message = pictureUploadErrorText
                )
            }
        },
    )


}
