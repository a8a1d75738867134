/*
 * Draws the asset edit screen from an optional view state and forwards each input and tap to
 * optional callbacks, so a null state renders empty fields and disabled buttons. One-off effects
 * arrive on a flow collected by EffectsListener, which maps the back, save-success and
 * network-error effects to the matching callbacks. The loading overlay is drawn after the layout,
 * so it sits above it.
 */
package org.lansaza.konsole.presentation.screens.assets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.konsole.R
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.topbar.KAccountTopbar

/**
 * Key for the effect collector's LaunchedEffect; because it is constant, one collector runs for as
 * long as the screen stays in composition.
 */
const val KKEDITASSET_LISTEN_FOR_EFFECTS = "kkeditasset-listen-to-effects"

/**
 * The asset editor: its thumbnail, name and description, with cancel and save enabled while the
 * fields differ from the loaded asset.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKEditAsset(
    viewState: KKEditAssetContract.State? = null,
    effect: Flow<KKEditAssetContract.Effect>,
    onBackClick: (() -> Unit)? = null,
    onNameChange: ((name: String) -> Unit)? = null,
    onDescriptionChange: ((description: String) -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    onSaveClick: (() -> Unit)? = null,
    showUpdateAssetSuccess: (suspend () -> Unit)? = null,
    showNetworkError: (suspend () -> Unit)? = null,
) {
    // Runs on every recomposition, but its LaunchedEffect key never changes, so the running
    // collector keeps using the callbacks from the first composition.
    EffectsListener(effect, onBackClick, showUpdateAssetSuccess, showNetworkError)

    Box(Modifier.fillMaxSize().background(KBackgroundApp)) {
        Column(Modifier.padding(start = 16.dp, end = 16.dp)) {
            // The title shows the loaded asset's name rather than the edited name, so it stays
            // unchanged while the user types.
            KAccountTopbar(
                icon = painterResource(id = org.lansaza.konsole.staging.R.drawable.kk_arrow_left),
                onClick = { onBackClick?.invoke() },
                title = viewState?.originalItem?.name
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The image address is a fixed prefix joined with the state's assetImgUrl path.
            GlideImage(
                model = "https://cdn.example/" + viewState?.assetImgUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The field is controlled: edits go out through onNameChange and appear only once the
            // state comes back holding the new value.
            KInputFieldLabel(
                label = stringResource(R.string.kk_name),
                value = viewState?.assetName ?: "",
                onValueChange = { onNameChange?.invoke(it) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            KInputFieldLabel(
                label = stringResource(R.string.kkp_description),
                value = viewState?.assetDescription ?: "",
                onValueChange = { onDescriptionChange?.invoke(it) }
            )
        }
        // Aligned to the bottom of the Box, so the buttons stay pinned over the lower edge instead
        // of following the column.
        Row(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Both buttons share one enabled flag, which is false while the state is null.
            KustomButton(
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                onClick = { onCancelClick?.invoke() },
                text = stringResource(R.string.kk_cancel).uppercase(),
                isEnabled = viewState?.areEditButtonsEnabled ?: false
            )
            KustomButton(
                modifier = Modifier.weight(1f),
                onClick = { onSaveClick?.invoke() },
                text = stringResource(R.string.kk_update).uppercase(),
                buttonStyle = KustomButtonStyle.light,
                isEnabled = viewState?.areEditButtonsEnabled ?: false
            )
        }
    }
    // Drawn outside the Box and after it, so KLoading covers the whole screen while status is
    // LOADING.
    if (viewState?.status == KKEditAssetContract.Status.LOADING) {
        KLoading()
    }
}

@Composable
private fun EffectsListener(
    effectFlow: Flow<KKEditAssetContract.Effect>?,
    onBackClick: (() -> Unit)?,
    showUpdateAssetSuccess: (suspend () -> Unit)?,
    showNetworkError: (suspend () -> Unit)?,
) {
    // Starts when the screen enters composition; leaving composition cancels the collection.
    LaunchedEffect(KKEDITASSET_LISTEN_FOR_EFFECTS) {
        // The flow parameter is nullable, so a null flow makes this effect do nothing. Each
        // suspend callback runs inside the collector, so the next effect waits until the previous
        // one, such as a success message, returns.
        effectFlow?.onEach {
            // A missing optional callback silently drops its effect.
            when (it) {
                is KKEditAssetContract.Effect.OnClickBack -> onBackClick?.invoke()
                is KKEditAssetContract.Effect.OnSaveSuccess -> showUpdateAssetSuccess?.invoke()
                is KKEditAssetContract.Effect.OnNetworkError -> showNetworkError?.invoke()
            }
        }?.collect()
    }
}
