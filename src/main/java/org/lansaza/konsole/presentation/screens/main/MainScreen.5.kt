package org.lansaza.konsole.presentation.screens.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.google.accompanist.navigation.material.BottomSheetNavigator
import org.lansaza.konsole.KonsoleConfig
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.konsole.presentation.screens.konsole.KKEditProfile
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel

/**
 * The default is null, so readers must handle a missing navigator when no provider sits above
 * them.
 */
@ExperimentalMaterialApi
val LocalBottomSheetNavigator = staticCompositionLocalOf<BottomSheetNavigator?> { null }

@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
@Composable
fun KonsoleMainScreen(
    modifier: Modifier,
    innerPaddingValues: PaddingValues,
    mainNavHostController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    state: ScaffoldState
) {
    // Routes are registered in the builder; the sheet subgraph goes first so its destinations join
    // the same graph as the main routes.
    KNavHost(mainNavHostController, bottomSheetNavigator){
        // The bottom-sheet routes share mainNavHostController with the screens below, so a single
        // back stack covers both.
        this.InitSheetSubgraph(mainNavHostController,bottomSheetNavigator)
        composable(KonsoleAppMainDestinations.HOME_ROUTE) {
            InitHome(innerPaddingValues, mainNavHostController, state)
        }
        composable(KonsoleAppMainDestinations.MARKETPLACE_ROUTE) {
            InitMarketplace(innerPaddingValues, mainNavHostController, state)
        }
        composable(KonsoleAppMainDestinations.LIBRARY_ROUTE) {
            // Library is the only route given the bottomSheetNavigator, and it is not given the
            // padding or scaffold state.
            InitLibrary( mainNavHostController, bottomSheetNavigator)
        }
        composable(KonsoleAppMainDestinations.ACCOUNT_ROUTE) {
            InitAccount(modifier, innerPaddingValues, mainNavHostController, state)
        }
        composable(KonsoleAppMainDestinations.LOGIN_ROUTE) {
            InitKKLogin(innerPaddingValues, mainNavHostController, state)
        }
        composable(KonsoleAppMainDestinations.SIGNUP_ROUTE) {
            InitKKSignup(innerPaddingValues, mainNavHostController, state)
        }
        composable(
            KonsoleAppMainDestinations.DASHBOARD_ROUTE) {
            InitKKDevDashboard(innerPaddingValues, mainNavHostController, state)
        }
        composable(
            KonsoleAppMainDestinations.CREATE_BLOCK_ROUTE,
            arguments = listOf(
                navArgument(KonsoleAppMainDestinations.BLOCK_ID) {
                    // This lambda only evaluates NavType.LongType and discards it; the argument's
                    // type is not set here, so it stays at the navArgument default.
                    NavType.LongType
                },
                navArgument(KonsoleAppMainDestinations.ACTION) {
                    NavType.StringType
                }
            )
        ) { backStackEntry ->
            InitKKCreateOrEditBlock(innerPaddingValues, mainNavHostController, state, backStackEntry)
        }
        composable(KonsoleAppMainDestinations.CREATE_PACK_ROUTE,
            arguments = listOf(
                navArgument(KonsoleAppMainDestinations.PACK_ID) {
                    NavType.LongType
                },
                navArgument(KonsoleAppMainDestinations.ACTION) {
                    NavType.StringType
                }
            )) { backStackEntry ->

            InitKKCreateOrEditPack(innerPaddingValues, mainNavHostController, state, backStackEntry)
        }
        composable(KonsoleAppMainDestinations.PURCHASE_HISTORY_ROUTE) {
            InitKKPurchaseHistory(innerPaddingValues, mainNavHostController, state)
        }

        composable(KonsoleAppMainDestinations.FORGET_PASSWORD_ROUTE) {
            // Besides the library, this is the only route that also receives the
            // bottomSheetNavigator.
            InitKKForgetPass(innerPaddingValues,bottomSheetNavigator, mainNavHostController, state)
        }

        composable(KonsoleAppMainDestinations.DELETE_ACCOUNT_ROUTE) {
            InitKKDeleteAccountBottomSheet(innerPaddingValues, mainNavHostController, state)
        }

        composable(KonsoleAppMainDestinations.EDIT_PROFILE_ROUTE) {
            InitKKEditProfile(innerPaddingValues, mainNavHostController, state)
        }

    }
}
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InitKKEditProfile(
    innerPaddingValues: PaddingValues,
    mainNavHostController: NavHostController,
    state: ScaffoldState
) {
    val kkEditProfileViewModel: KKEditDevPageViewModel = hiltViewModel()
    val currentContext = LocalContext.current
    // This cast throws if the composition's context is not an Activity itself, such as a
    // ContextWrapper around it.
    val activity = currentContext as Activity

    // The crop launchers are registered before the pickers because each picker callback captures
    // its crop launcher.
    val pictureCropLauncher =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                result.uriContent?.let {
                    // A crop that succeeds but returns no uriContent is dropped without an event;
                    // the activity is passed along with the uri.
                    kkEditProfileViewModel.setEvent(
                        KKEditDevPageContract.Event.OnPictureImagePicked(
                            activity,
                            it
                        )
                    )
                }
            }
        }
    val pickPictureMedia =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->

            if (uri != null) {
                // Picking is a two-step chain: the picked uri is handed straight to the cropper,
                // and only a successful crop reaches the view model. A cancelled pick gives a null
                // uri and launches nothing.
                pictureCropLauncher.launch(
                    CropImageContractOptions(
                        uri, KonsoleConfig.cropOptionsIcon
                    )
                )
            }
        }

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
                // Same chain as the picture, but cropped with cropOptionsFeatureGraphics instead
                // of cropOptionsIcon, so cover and picture come out with different crop settings.
                coverCropLauncher.launch(
                    CropImageContractOptions(
                        uri, KonsoleConfig.cropOptionsFeatureGraphics
                    )
                )
            }
        }

    val simsErrorSnackBarText = stringResource(R.string.network_error)
    val simsUserUpdatedSnackBarText = stringResource(R.string.user_updated)
    // These two results are discarded; the calls only resolve the strings during composition.
    stringResource(R.string.account_cover_upload_success)
    stringResource(R.string.account_picture_upload_success)
    val pictureUploadErrorText = stringResource(R.string.account_picture_upload_error)

    // Reading viewState.value here recomposes this screen whenever the view model publishes a new
    // state.
    val state2 = kkEditProfileViewModel.viewState.value

    val simsEffects = kkEditProfileViewModel.effect

    KKEditProfile(
        state = state2,
        effect = simsEffects,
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

        showSnackBarAPIError = remember(key1 = state, key2 = simsErrorSnackBarText) {
            {
                // showSnackbar suspends until the snackbar is dismissed, so callers must invoke
                // this from a coroutine; the lambda is remembered per ScaffoldState and message so
                // it keeps its identity across recompositions.
                state.snackbarHostState.showSnackbar(
                    message = simsErrorSnackBarText
                )
            }
        },
        showSnackBarUserUpdated = remember(key1 = state, key2 = simsUserUpdatedSnackBarText) {
            {
                state.snackbarHostState.showSnackbar(
                    message = simsUserUpdatedSnackBarText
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
                state.snackbarHostState.showSnackbar(
                    message = pictureUploadErrorText
                )
            }
        },
    )


}

/**
 * Pairs a pack filter and a block filter so both are passed as one value.
 */
data class DevFilter(val packs : BasePackFilter ,
                     val block: BaseBlockFilter){


}
