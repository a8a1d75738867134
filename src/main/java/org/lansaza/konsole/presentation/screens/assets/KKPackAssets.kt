/*
 * Renders the asset-management screen of a pack: a back top bar, a scrollable row of asset-type
 * toggle buttons, an add-asset button, and a list of the filtered assets below. Wallpapers show as
 * a three-column thumbnail grid, and the other types show as editable, deletable rows. All data
 * comes in through the contract State, and all user actions go out through the nullable callbacks,
 * so the screen holds no state of its own beyond scroll position. One-shot contract Effects arrive
 * on a Flow and are sent to suspend callbacks by a collector that is launched once.
 */
package org.lansaza.konsole.presentation.screens.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KSelectAssets
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.snackbar.KustomSnackBar
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.topbar.KAccountTopbar
import org.lansaza.widgets.list.AssetsListItem
import org.lansaza.widgets.list.WallpaperListElement

/**
 * This is a fixed key for the LaunchedEffect in EffectsListener. Because it never changes,
 * recomposition does not restart the effect collector.
 */
const val KKPACKASSETS_LISTEN_FOR_EFFECTS = "kkpackdetails-listen-to-effects"

/**
 * A null state renders with no selected type, an empty list, an empty add-button label and no
 * overlay. The delete and reload callbacks have no default, so callers must pass them, though they
 * may pass null.
 */
@Composable
fun KKPackAssets(
    state: KKPackAssetsContract.State?=null,
    effectFlow: Flow<KKPackAssetsContract.Effect>,
    onButtonSelectedToggle: ((AssetType) -> Unit)?=null,
    onEditClick: ((AssetDomainModel) -> Unit)?=null,
    onClickBack: (() -> Unit)?=null,
    onShowFilePicker: (() -> Unit)?=null,
    onShowImagesFilePicker: (() -> Unit)?=null,
    onAssetUploaded: (suspend () -> Unit)?=null,
    onWrongFormat: (suspend () -> Unit)?=null,
    onTapDelete: ((String, String) -> Unit)?,
    onCancelDelete: (() -> Unit)?,
    onConfirmDelete: (() -> Unit)?,
    onReloadList: (() -> Unit)?,
    onAssetDeleted: (suspend () -> Unit)?
) {
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // This reloads the list every time the lifecycle reports ON_RESUME, so assets
                // added through an external file picker show up after returning to the screen.
                onReloadList?.invoke()
            }
            else -> {}
        }
    }
    // The listener is given the callbacks of the first composition only. Later changes to them are
    // not picked up, because the effect's key is constant.
    EffectsListener(effectFlow,onAssetUploaded,onWrongFormat,onAssetDeleted)

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(KBackgroundApp)
            .fillMaxWidth()
    ) {
        KAccountTopbar(
            onClick = {
                onClickBack?.invoke()
            },
            title = stringResource(id = R.string.kkp_assets),
            icon = painterResource(id = org.lansaza.konsole.staging.R.drawable.kk_arrow_left),
        )

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .height(48.dp)
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This adds one button per AssetType value, in declaration order. The button whose
            // type equals state.selectedButton gets the light style, and every other button gets
            // the dark style.
            for (type in AssetType.values()) {
                KustomButton(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    onClick = {
                        onButtonSelectedToggle?.invoke(type)
                    },
                    text = stringResource(type.titleRes),
                    buttonStyle = if (state?.selectedButton == type) KustomButtonStyle.light else KustomButtonStyle.dark
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With Wallpaper selected, a tap opens the image picker. Any other selection, including no
        // state at all, opens the general file picker.
        KSelectAssets(
            modifier = Modifier,
            textToSet = textToSet(state?.selectedButton),
            icon = painterResource(id = org.lansaza.widgets.R.drawable.kk_addassets),
            onClick = {
                if (state?.selectedButton == AssetType.Wallpaper) {
                    onShowImagesFilePicker?.invoke()
                } else onShowFilePicker?.invoke()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When this comparison succeeds, state cannot be null, which lets the branch below read
        // state without safe calls.
        if (state?.selectedButton == AssetType.Wallpaper) {
            if (state.showUploadingBanner) {
                KustomSnackBar(
                    message = stringResource(id = R.string.wallpaper_uploading_text),
                )
            }
            // Three fixed columns means, for example, that 7 presets fill rows of 3, 3 and 1.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)

            ) {
                // Each thumbnail address is a fixed base string with the preset's thumbUrl
                // appended. The grid items have no edit or delete actions.
                items(state.filteredPresets.size) { index ->
                    WallpaperListElement(
                        url = "https://cdn.example/"+state.filteredPresets[index].thumbUrl,
                        demoIcon = org.lansaza.widgets.R.drawable.pack_background
                    )
                }
            }
        } else {
            LazyColumn {
                // A null state or a null list counts as zero items, so the list is simply empty.
                items(state?.filteredPresets?.size ?: 0) { index ->
                    run {
                        // The item is read again by index on each call. A null result draws no row
                        // for that slot.
                        val item = state?.filteredPresets?.get(index)

                        if (item != null) {
                            AssetsListItem(
                                onEditClick = {
                                    onEditClick?.invoke(item)
                                },
                                assetName = item.name ?: "",
                                thumbUrl = "https://cdn.example/" + item.thumbUrl,
                                demoIcon = org.lansaza.konsole.staging.R.drawable.pack_demo_img,
                                onClickDelete = {
                                    item.id?.let {
                                        // The delete request passes the name, or an empty string
                                        // if it is null, followed by the id. An item with a null
                                        // id ignores delete taps.
                                        onTapDelete?.invoke(item.name ?: "", it)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
        // Over the Column, not in it: inside, the overlays only had the room the list left.
        when (state?.status) {
            // Only one overlay shows at a time, chosen by status. Any other status, or a null
            // state, draws nothing over the screen.
            KKPackAssetsContract.Status.LOADING -> {
                KLoading()
            }

            KKPackAssetsContract.Status.SHOWING_DELETE_DIALOG -> {
                KKPopupWithButtons(
                    modifier = Modifier,
                    icon = painterResource(id = org.lansaza.widgets.R.drawable.error),
                    title = stringResource(id = R.string.kkp_delete_dialog_title),
                    description = stringResource(id = R.string.kkp_delete_dialog_message, state?.selectedPresetName ?: ""),
                    firstButtonText = stringResource(id = R.string.kk_cancel).uppercase(),
                    invokeFirstAction = {
                        onCancelDelete?.invoke()
                    },
                    secondButtonText = stringResource(R.string.kkp_remove).uppercase(),
                    invokeSecondAction = {
                        onConfirmDelete?.invoke()
                    }
                )
            }

            else -> {

            }
        }
}

/**
 * This picks the add-button label for the selected type, uppercased. A null type, meaning there is
 * no state, falls to else and gives an empty label.
 */
@Composable
fun textToSet(type: AssetType?): String {
    return when (type) {
        AssetType.KLWP -> stringResource(R.string.select_klwp).uppercase()
        AssetType.KWGT -> stringResource(R.string.select_kwgt).uppercase()
        AssetType.KLCK -> stringResource(R.string.select_klck).uppercase()
        AssetType.KOMP -> stringResource(R.string.select_komp).uppercase()
        AssetType.Wallpaper -> stringResource(R.string.select_wallpapers).uppercase()
        else -> ""
    }
}

/**
 * This collects the effect Flow for as long as the screen stays in composition, and cancellation
 * happens when it leaves. Each suspend callback runs inside the collector, so a slow callback
 * holds back the handling of the next effect.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KKPackAssetsContract.Effect>?,
    onAssetUploaded: (suspend () -> Unit)?,
    onWrongFormatSelected: (suspend () -> Unit)?,
    onAssetDeleted: (suspend () -> Unit)?
) {
    LaunchedEffect(KKPACKASSETS_LISTEN_FOR_EFFECTS) {
        // A null flow means nothing is collected and the effect ends at once. Any Effect type not
        // matched below is dropped silently.
        effectFlow?.onEach {
            when (it) {
                is KKPackAssetsContract.Effect.OnPackageUploaded -> {
                    onAssetUploaded?.invoke()
                }

                is KKPackAssetsContract.Effect.WrongFormatSelected -> {
                    onWrongFormatSelected?.invoke()
                }
                is KKPackAssetsContract.Effect.OnAssetDeleted -> {
                    onAssetDeleted?.invoke()
                }

                else -> {}
            }
        }?.collect()
    }
}
