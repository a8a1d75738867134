/*
 * Renders the developer profile form from an optional KKEditDevPageContract.State and sends each
 * edit, tap and save up through optional callbacks, so a null state shows empty fields. The cover
 * box and the avatar are tap targets that ask the caller to pick a new image. The text fields are
 * controlled and show only what the state holds. Effects for a network error, a successful update
 * and wrong image dimensions are collected once and mapped to the three snackbar callbacks. A
 * loading overlay covers everything while status is LOADING.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import org.lansaza.konsole.presentation.screens.kaccount.KKEditDevPageContract
import org.lansaza.widgets.KKAvatar
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.topbar.KAccountTopbar
import org.lansaza.widgets.R as WidgetsR

/**
 * Key for the effect collector's LaunchedEffect; because it is constant, the collector is never
 * restarted by recomposition.
 */
const val KKEDITPROFILE_LISTEN_FOR_EFFECTS = "kkeditprofile-listen-to-effects"

/**
 * The profile form: cover and picture (tap to pick a new one), name, bio and website, and save.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKEditProfile(
    state: KKEditDevPageContract.State? = null,
    effect: Flow<KKEditDevPageContract.Effect>,
    onBackButtonClicked: (() -> Unit)? = null,
    onSaveClick: (() -> Unit)? = null,
    onNameChange: ((String) -> Unit)? = null,
    onBioChange: ((String) -> Unit)? = null,
    onWebsiteChange: ((String) -> Unit)? = null,
    showSnackBarAPIError: (suspend () -> Unit)? = null,
    showSnackBarUserUpdated: (suspend () -> Unit)? = null,
    onUploadPicture: (() -> Unit)? = null,
    onUploadCover: (() -> Unit)? = null,
    pictureUploadDimenErrorSnackBar: (suspend () -> Unit)? = null,
) {
    // Because the collector's key never changes, it keeps the three snackbar callbacks from the
    // first composition.
    EffectsListener(effect, showSnackBarAPIError, showSnackBarUserUpdated, pictureUploadDimenErrorSnackBar)

    // verticalScroll lets the form scroll when it is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(KBackgroundApp)
            .verticalScroll(rememberScrollState()),
    ) {
        KAccountTopbar(
            icon = painterResource(WidgetsR.drawable.kk_arrow_left),
            onClick = { onBackButtonClicked?.invoke() },
            title = stringResource(R.string.ka_edit_profile),
        )
        // Horizontal padding applies only to the form, so the top bar above spans the full width.
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Cover, 1024x500 like the crop that produced it
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onUploadCover?.invoke() },
            ) {
                // Fills the clickable box and is cropped to its 160dp height; the address is a
                // fixed prefix plus the state's coverUrl.
                GlideImage(
                    model = "https://r2.staging.avatars.example/" + state?.coverUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // Declared after the image inside the Box, so the pen icon and label are drawn
                // centred on top of the cover.
                Row(modifier = Modifier.align(Alignment.Center), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(WidgetsR.drawable.kk_pen), contentDescription = null, modifier = Modifier.size(24.dp))
                    KText14Bold(text = stringResource(R.string.ka_replace_image).uppercase())
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Uses the same address prefix as the cover, with iconUrl appended. clickable follows
            // size, so only the 80dp avatar area starts a picture pick.
            KKAvatar(
                url = "https://r2.staging.avatars.example/" + state?.iconUrl,
                placeHolder = WidgetsR.drawable.avatar_image,
                modifier = Modifier
                    .size(80.dp)
                    .clickable { onUploadPicture?.invoke() },
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Each field shows the state's value or a blank and does not change itself; the view
            // model must write the text back into state for typing to appear.
            KInputFieldLabel(label = stringResource(R.string.kk_name), value = state?.name ?: "", onValueChange = { onNameChange?.invoke(it) })
            Spacer(modifier = Modifier.height(16.dp))
            KInputFieldLabel(label = stringResource(R.string.ka_bio), value = state?.bio ?: "", onValueChange = { onBioChange?.invoke(it) })
            Spacer(modifier = Modifier.height(16.dp))
            KInputFieldLabel(label = stringResource(R.string.ka_website), value = state?.website ?: "", onValueChange = { onWebsiteChange?.invoke(it) })
            Spacer(modifier = Modifier.height(24.dp))
            // Save is always enabled here, unlike the asset editor's buttons.
            KustomButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onSaveClick?.invoke() },
                text = stringResource(R.string.kk_update),
                buttonStyle = KustomButtonStyle.light,
            )
        }
    }

    // Placed outside the scrolling column, so the overlay stays fixed over the screen instead of
    // scrolling with the form.
    if (state?.status == KKEditDevPageContract.Status.LOADING) {
        KLoading()
    }
}

@Composable
private fun EffectsListener(
    effectFlow: Flow<KKEditDevPageContract.Effect>?,
    showSnackBarAPIError: (suspend () -> Unit)?,
    showSnackBarUserUpdated: (suspend () -> Unit)?,
    pictureUploadDimenErrorSnackBar: (suspend () -> Unit)?,
) {
    LaunchedEffect(key1 = KKEDITPROFILE_LISTEN_FOR_EFFECTS) {
        // A null flow or a null callback makes that effect do nothing. Each callback suspends the
        // collector until it returns, so effects are shown one at a time.
        effectFlow?.onEach { effect ->
            when (effect) {
                // Effects are matched by equality with these values rather than by type checks.
                KKEditDevPageContract.Effect.OnNetworkError -> showSnackBarAPIError?.invoke()
                KKEditDevPageContract.Effect.OnUserUpdated -> showSnackBarUserUpdated?.invoke()
                KKEditDevPageContract.Effect.OnWrongDimImageError -> pictureUploadDimenErrorSnackBar?.invoke()
            }
        }?.collect()
    }
}
