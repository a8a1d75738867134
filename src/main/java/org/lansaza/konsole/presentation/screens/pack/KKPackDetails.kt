/*
 * Renders the pack-details editing screen from one nullable state object and sends every user
 * action out through optional callbacks; apart from the scroll position, it keeps no state of its
 * own. KKPackDetails stacks several layers in one Box: a scrolling form, the keystore list and
 * import popups, a colour picker popup and a fixed bottom bar. Which overlays appear depends only
 * on flags in the state. Data flows one way: fields show state values, edits go out through
 * callbacks, and nothing changes until the caller supplies a new state. One-off effects take a
 * separate path, through EffectsListener, which collects the effect flow and dispatches each
 * effect to its callback.
 */
package org.lansaza.konsole.presentation.screens.pack

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.viewmodels.toHexString
import org.lansaza.konsole.widgets.KKPopupKeystore
import org.lansaza.konsole.widgets.KKPopupSelectKeyStore
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.input.KInputField
import org.lansaza.widgets.input.KInputFieldLabel
import org.lansaza.widgets.labels.KText10Medium
import org.lansaza.widgets.labels.KText12Medium
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.labels.KText14Regular
import org.lansaza.widgets.labels.KText16Normal
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.Black111Alpha30
import org.lansaza.widgets.theme.Color2A
import org.lansaza.widgets.theme.Grey686B75
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.White
import org.lansaza.widgets.topbar.KAccountTopbar
import timber.log.Timber
import org.lansaza.widgets.labels.KText12Regular
import org.lansaza.widgets.labels.KText18SemiBold

/**
 * Key for the LaunchedEffect in EffectsListener. Because the key is a constant, the effect starts
 * once when EffectsListener enters composition. Recomposition never restarts it, even if a
 * different flow or new callbacks are passed later.
 */
const val KKPACKDETAILS_LISTEN_FOR_EFFECTS = "kkpackdetails-listen-to-effects"

/**
 * Every callback is optional and is called with ?.invoke, so a null callback turns its control
 * into a no-op. A null state renders empty fields, hides the colour tiles and all popups, and
 * disables both bottom buttons. The suspend callbacks are reached only through EffectsListener,
 * which calls them from its coroutine. The plain callbacks are called directly from click and
 * text-change handlers.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKPackDetails(
    state: KKPackDetailsContract.State? = null,
    effectFlow: Flow<KKPackDetailsContract.Effect>,
    onClickBack: (() -> Unit)? = null,
    onSaveClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    onEditColorClick: ((isLight: Boolean) -> Unit)? = null,
    onLightColorSelected: ((color: HsvColor) -> Unit)? = null,
    onDarkColorSelected: ((color: HsvColor) -> Unit)? = null,
    onPickerColorChange: ((color: HsvColor) -> Unit)? = null,
    onPackageUpdated: (suspend () -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onNameChange: ((name: String) -> Unit)? = null,
    onDescriptionChange: ((description: String) -> Unit)? = null,
    onShowIconFilePicker: (() -> Unit)? = null,
    onShowBannerFilePicker: (() -> Unit)? = null,
    onIconUploaded: (suspend () -> Unit)? = null,
    onBannerUploaded: (suspend () -> Unit)? = null,
    onWrongDimImageError: (suspend () -> Unit)? = null,
    onApkPackIdChange: ((packId: String) -> Unit)? = null,
    onApkUploadKeyChange: ((uploadKey: String) -> Unit)? = null,
    onApkPickUpClick: (() -> Unit)? = null,
    onKeystoreSelected: ((id: String, name: String) -> Unit)? = null,
    onImportKeystoreRequest: (() -> Unit)? = null,
    onImportKeystorePopupCancel: (() -> Unit)? = null,
    onImportKeystorePopupConfirm: (() -> Unit)? = null,
    onChangeAliasName: ((name: String) -> Unit)? = null,
    onChangeStorePassword: ((password: String) -> Unit)? = null,
    onChangeAliasPassword: ((aliasPassword: String) -> Unit)? = null,
    onPickKeystore: (() -> Unit)? = null,
) {
    // Only the effect flow and the effect callbacks are handed over, not the state. The listener
    // keeps collecting for as long as this screen stays in composition.
    EffectsListener(
        effectFlow = effectFlow,
        onClickBack = onClickBack,
        onPackageUpdated = onPackageUpdated,
        onNetworkError = onNetworkError,
        onIconUploaded = onIconUploaded,
        onBannerUploaded = onBannerUploaded,
        onWrongDimImageError = onWrongDimImageError
    )

    // Children of the Box are layered in the order they are emitted: the scrolling form, then the
    // popups, then the bottom bar aligned to the bottom edge. The bar therefore overlaps the end
    // of the form. The 30dp bottom padding applies to every layer.
    Box(
        Modifier
            .fillMaxHeight()
            .padding(bottom = 30.dp)
    ) {
        // Scrollable content
        Column(
            modifier = Modifier
                .background(KBackgroundApp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Top bar
            KAccountTopbar(
                icon = painterResource(id = org.lansaza.konsole.staging.R.drawable.kk_arrow_left),
                onClick = { onClickBack?.invoke() }
            )
            // This column carries the 16dp side margins shared by every form section, while the
            // top bar above it spans the full width.
            Column(
                Modifier.padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Pack Details section
                Spacer(modifier = Modifier.height(8.dp))
                // Section headers are resource strings uppercased at runtime. Kotlin's uppercase()
                // uses invariant casing rules, so the result does not depend on the device locale.
                KText12Medium(
                    text = stringResource(R.string.kkp_pack_details).uppercase(),
                    color = White.copy(alpha = 0.6f)
                )

                // Name input
                Spacer(modifier = Modifier.height(16.dp))
                // Controlled field: it shows state.packName and sends each edit to onNameChange.
                // If the caller does not write the new value back into the state, the field keeps
                // showing the old text.
                KInputFieldLabel(
                    label = stringResource(R.string.kk_name),
                    value = state?.packName ?: "",
                    onValueChange = { onNameChange?.invoke(it) },
                )
                // Description input
                Spacer(modifier = Modifier.height(16.dp))
                // Same controlled pattern as the name field, with a maxLength of 106 passed to the
                // field component.
                KInputFieldLabel(
                    label = stringResource(R.string.kkp_description),
                    value = state?.description ?: "",
                    onValueChange = { onDescriptionChange?.invoke(it) },
                    maxLength = 106
                )

                // Pack Graphics section
                Spacer(modifier = Modifier.height(24.dp))
                KText12Medium(
                    text = stringResource(R.string.kkp_pack_graphics).uppercase(),
                    color = White.copy(alpha = 0.6f)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Icon and banner sit side by side. The icon column takes its natural width, and
                // the banner box fills whatever row width is left after it and the 16dp spacer.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both graphic columns are fixed at 178dp, so the size captions under them
                    // line up even though the icon box is smaller than the banner box.
                    Column(
                        Modifier.height(178.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Pack icon
                        Box(
                            modifier = Modifier
                                .padding(8.dp)
                                .size(72.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    // Taps are ignored while an icon upload is in progress, so the
                                    // file picker is not opened again until isIconLoading is no
                                    // longer true.
                                    if (state?.isIconLoading == true) {
                                        return@clickable
                                    }
                                    onShowIconFilePicker?.invoke()
                                }
                        ) {
                            // The model is the icon path prefixed with a fixed asset base URL, and
                            // it is null when iconUrl is null. requestBuilderTransform returns the
                            // builder unchanged.
                            GlideImage(
                                model = state?.iconUrl?.let { "https://assets.example/$it" },
                                contentDescription = "Pack Icon",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(alignment = Alignment.Center),
                                requestBuilderTransform = { it },
                            )
                            // While the icon is loading, a white spinner replaces the pen overlay.
                            // With a null state or a false flag, the pen is shown.
                            if (state?.isIconLoading == true) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .align(alignment = Alignment.Center),
                                    color = Color.White,
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = org.lansaza.konsole.staging.R.drawable.kk_pen),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(24.dp)
                                        .align(alignment = Alignment.Center)
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(5.dp))
                        // This size caption is a literal string rather than a resource, so it is
                        // not translated; the banner's caption below comes from resources.
                        KText10Medium(
                            text = "512x512",
                            color = White.copy(alpha = 0.6f),
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))

                    Column(
                        Modifier
                            .height(178.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .fillMaxWidth()
                                .height(135.dp)
                                .clickable {
                                    // Same guard as the icon: the banner file picker is not opened
                                    // while isBannerLoading is true.
                                    if (state?.isBannerLoading == true) {
                                        return@clickable
                                    }
                                    onShowBannerFilePicker?.invoke()
                                }
                        ) {
                            // Cover image
                            GlideImage(
                                model = state?.bannerUrl?.let { "https://assets.example/$it" },
                                contentDescription = "Cover",
                                contentScale = ContentScale.FillBounds,
                                requestBuilderTransform = { it }
                            )
                            // The pen and replace label are shown unless isBannerLoading is
                            // exactly true, so a null state or flag also shows them. The spinner
                            // appears only during a banner upload.
                            if (state?.isBannerLoading != true) {
                                Row(
                                    modifier = Modifier.align(alignment = Alignment.Center),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Image(
                                        painter = painterResource(id = org.lansaza.konsole.staging.R.drawable.kk_pen),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(24.dp)
                                    )

                                    KText14Bold(
                                        text = stringResource(R.string.ka_replace_image).uppercase(),
                                    )
                                }
                            } else {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .align(alignment = Alignment.Center),
                                    color = Color.White,
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(5.dp))
                        KText10Medium(
                            text = stringResource(R.string.kkp_sugg_size),
                            color = White.copy(alpha = 0.6f),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Pack Colors section
                KText12Medium(
                    text = stringResource(R.string.kkp_pack_colors).uppercase(),
                    color = White.copy(alpha = 0.6f)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The colour row is 128dp tall. Each tile that is present gets weight 1, so when
                // both colours are set they split the width left after the 16dp spacer equally; if
                // one is missing, the other takes all of it.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(128.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The dark tile appears only when state.colorDark is non-null. The tile is
                    // filled with that colour, and its labels are drawn in near-black.
                    state?.colorDark?.let { darkColor ->
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .height(104.dp)
                                .weight(1f)
                                .background(darkColor.toColor())
                                .height(135.dp),
                            contentAlignment = Alignment.TopStart
                        ) {

                            // Only this small picker icon is clickable, not the whole tile.
                            Image(
                                painter = painterResource(id = org.lansaza.widgets.R.drawable.pickerdark),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 12.dp, end = 12.dp)
                                    .size(24.dp)
                                    .align(Alignment.TopEnd)
                                    .clickable {
                                        // false marks the dark slot as the one being edited. When
                                        // the picker's Apply button is pressed, it chooses between
                                        // the dark and light callbacks from
                                        // state.isEditingLightColor.
                                        onEditColorClick?.invoke(false)
                                    }
                            )

                            Column(
                                modifier = Modifier
                                    .padding(start = 16.dp, bottom = 12.dp)
                                    .align(Alignment.BottomStart),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                KText14Medium(
                                    text = stringResource(R.string.kkp_accent_dark),
                                    color = Color.Black.copy(alpha = 0.9f)
                                )
                                KText12Regular(
                                    text = state?.colorDark?.toHexString() ?: "",
                                    color = Color.Black.copy(alpha = 0.9f)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // The light tile mirrors the dark one but uses white labels. It also logs its
                    // colour with Timber at debug level each time this branch composes.
                    state?.colorLight?.let { lightColor ->
                        Timber.d("Color: $lightColor")
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .height(104.dp)
                                .weight(1f)
                                .height(104.dp)
                                .background(lightColor.toColor())
                                .height(135.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(id = org.lansaza.widgets.R.drawable.pickerlight),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 12.dp, end = 12.dp)
                                    .size(24.dp)
                                    .align(Alignment.TopEnd)
                                    .clickable {
                                        // true marks the light slot as the one being edited.
                                        onEditColorClick?.invoke(true)
                                    }
                            )

                            Column(
                                modifier = Modifier
                                    .padding(start = 16.dp, bottom = 12.dp)
                                    .align(Alignment.BottomStart),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                KText14Medium(
                                    text = stringResource(R.string.kkp_accent_light),
                                    color = Color.White.copy(alpha = 0.9f)
                                )
                                KText12Regular(
                                    text = state?.colorLight?.toHexString() ?: "",
                                    color = Color.White.copy(alpha = 0.9f)
                                )
                            }
                        }
                    }
                }

                // APK Build section
                Spacer(modifier = Modifier.height(16.dp))
                KText22SemiBold(
                    text = stringResource(R.string.kkp_apk_build_title),
                )
                KText16Normal(
                    text = stringResource(R.string.kkp_apk_build_info)
                )
                Spacer(modifier = Modifier.height(16.dp))
                KText14Medium(
                    text = stringResource(R.string.kkp_app_id),
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The app id field is controlled by state.apkAppId and reports each edit through
                // onApkPackIdChange.
                KInputField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.kkp_app_id),
                    value = state?.apkAppId ?: "",
                    onValueChange = { onApkPackIdChange?.invoke(it) },
                )
                Spacer(modifier = Modifier.height(6.dp))
                KText12Regular(
                    text = stringResource(R.string.kkp_app_id_subtitle),
                )
                Spacer(modifier = Modifier.height(20.dp))
                KText14Medium(
                    text = stringResource(R.string.kkp_apk_keystore),
                )
                Spacer(modifier = Modifier.height(6.dp))
                val cardShape = RoundedCornerShape(16.dp)

                // Tapping the card only calls onApkPickUpClick. The keystore list popup appears
                // only once the caller sets showApkPickUpPopup in the state.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onApkPickUpClick?.invoke()
                        },
                    shape = cardShape,
                    backgroundColor = KCard
                ) {
                    Row(
                        modifier = Modifier
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = org.lansaza.widgets.R.drawable.kk_key),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // Shows the keystore name when it is non-blank, otherwise the hint. For
                        // example, a name of three spaces counts as blank, so the hint is shown in
                        // the theme's onPrimary colour. A non-blank name is shown in grey instead.
                        KText16Regular(
                            text = state?.keystoreName?.takeIf { it.isNotBlank() }
                                ?: stringResource(R.string.kkp_select_keystore_hint),
                            color = if (state?.keystoreName?.isNotBlank() == true) Grey686B75 else Kustom.localColors.current.onPrimary
                        )
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                KText12Regular(
                    text = stringResource(R.string.kkp_select_keystore_subtitle),
                )

                Spacer(modifier = Modifier.height(20.dp))
                KText14Medium(
                    text = stringResource(R.string.kkp_apk_upload_key),
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The upload key field follows the same controlled pattern, bound to
                // state.apkUploadKey and onApkUploadKeyChange.
                KInputField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.kkp_apk_upload_key_hint),
                    value = state?.apkUploadKey ?: "",
                    onValueChange = { onApkUploadKeyChange?.invoke(it) },
                )
                Spacer(modifier = Modifier.height(6.dp))
                KText12Regular(
                    text = stringResource(R.string.kkp_apk_upload_key_subtitle),
                )

                // This 150dp of trailing space lets the last fields scroll clear of the 96dp
                // bottom bar, which overlays the end of this scrolling column.
                Spacer(modifier = Modifier.height(150.dp))
            }
        }

        /*****************************APK Selector Pop Up *************************************/
        if (state?.showApkPickUpPopup == true) {
            // The keystore list defaults to empty when the state has none. Choosing an entry
            // forwards its id and name, and the import action forwards a request with no data.
            val keystoresList = state?.keystores ?: emptyList()
            KKPopupSelectKeyStore(
                listKeyStores = keystoresList,
                onSelectedKeystore = { id, name ->
                    onKeystoreSelected?.invoke(id, name)
                },
                onImportKeystore = {
                    onImportKeystoreRequest?.invoke()
                }
            )
        }

        // The import dialog is controlled like the form. Missing alias name, store password and
        // alias password are shown as empty strings, every edit is forwarded, and the import
        // button's enabled flag comes straight from the state. Its flag is independent of the list
        // popup's, so both can be shown at once, with this one emitted after it.
        if (state?.showImportKeystoreDialog == true) {
            KKPopupKeystore(
                importedKeystoreFileName = state.importedKeystoreFileName,
                keystoreAliasName = state.keystoreAliasName ?: "",
                keystorePassword = state.keystorePassword ?: "",
                keystoreAliasPassword = state.keystoreAliasPassword ?: "",
                onCancel = { onImportKeystorePopupCancel?.invoke() },
                onDone = { onImportKeystorePopupConfirm?.invoke() },
                onChangeAliasName = { onChangeAliasName?.invoke(it) },
                onChangeStorePassword = { onChangeStorePassword?.invoke(it) },
                onChangeAliasPassword = { onChangeAliasPassword?.invoke(it) },
                onPickKeystore = { onPickKeystore?.invoke() },
                isImportEnabled = state.isKeystoreDialogImportBtnActive
            )
        }

        // showPickerPopup is nullable; the picker opens only when it is true, and null or false
        // shows nothing. Inside this branch, state is known to be non-null because the flag was
        // read through it.
        state?.showPickerPopup?.let { shouldShow ->
            if (shouldShow) {
                // The popup's full-size column dims everything behind it with translucent black
                // and pushes the 450dp sheet to the bottom, using bottom vertical arrangement.
                Popup(alignment = Alignment.BottomCenter) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Black111Alpha30),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(450.dp)
                                .clip(
                                    shape = RoundedCornerShape(
                                        topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                                    )
                                )
                                .background(Color2A)
                        ) {

                            // Inside a Box the title, spacer and column are stacked on top of each
                            // other rather than placed one after another. The 18dp spacer
                            // therefore does not push the column down; the picker's 60dp top
                            // padding is what keeps it below the title.
                            KText18SemiBold(
                                modifier = Modifier.padding(start = 16.dp, top = 10.dp),
                                text = stringResource(R.string.kkp_color_picker)
                            )

                            Spacer(modifier = Modifier.height(18.dp))
                            Column(
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp)
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // The picker is driven by state. Each drag reports a new colour
                                // through onPickerColorChange, and the picker shows that colour
                                // only after the caller stores it as currentColor and recomposes.
                                val color = state.currentColor

                                // With the alpha bar hidden, only hue, saturation and value can be
                                // changed here.
                                ClassicColorPicker(
                                    modifier = Modifier
                                        .padding(top = 60.dp)
                                        .fillMaxWidth()
                                        .height(288.dp),
                                    color = color,
                                    showAlphaBar = false,
                                    onColorChanged = { onPickerColorChange?.invoke(it) }
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Row(
                                    Modifier
                                        .fillMaxSize(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // The preview swatch is filled with the current colour and
                                    // shows its hex text in near-black next to a HEX label.
                                    Box(
                                        modifier = Modifier
                                            .width(133.dp)
                                            .height(40.dp)
                                            .clip(shape = RoundedCornerShape(8.dp))
                                            .background(state.currentColor.toColor())
                                    ) {
                                        Row(
                                            Modifier
                                                .fillMaxSize(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            KText14Medium(
                                                modifier = Modifier.padding(start = 16.dp),
                                                text = "HEX",
                                                color = White.copy(alpha = 0.55f),
                                            )

                                            Spacer(modifier = Modifier.width(8.dp))
                                            KText14Regular(
                                                text = state.currentColor.toHexString(),
                                                color = Color.Black.copy(alpha = 0.9f)
                                            )
                                        }
                                    }
                                    Spacer(modifier = Modifier.width(58.dp))

                                    // Cancel only calls onCancelClick; closing the popup and
                                    // dropping the picked colour are left to the caller.
                                    KText14Bold(
                                        text = stringResource(R.string.kk_cancel).uppercase(),
                                        modifier = Modifier.clickable {
                                            onCancelClick?.invoke()
                                        },
                                        color = White.copy(alpha = 0.6f)
                                    )
                                    Spacer(modifier = Modifier.width(32.dp))

                                    KText14Bold(
                                        text = stringResource(R.string.kk_apply).uppercase(),
                                        modifier = Modifier.clickable {
                                            // Apply the picked colour to the slot being edited
                                            if (state.isEditingLightColor) {
                                                // Both branches pass the same currentColor, and only
                                                // the receiving callback differs. The choice follows
                                                // the boolean the tile's picker icon sent through
                                                // onEditColorClick.
                                                onLightColorSelected?.invoke(state.currentColor)
                                            } else {
                                                onDarkColorSelected?.invoke(state.currentColor)
                                            }
                                        },
                                        color = White
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Bottom bar
        Row(
            Modifier
                .height(96.dp)
                .fillMaxWidth()
                .drawWithContent {
                    drawContent()
                }
                .align(Alignment.BottomCenter)
                .background(Kustom.localColors.current.background),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Discard calls onClickBack, the same callback as the top bar arrow. It is enabled
            // only when state.isDiscardEnabled is true, so with a null state both bottom buttons
            // are disabled.
            KustomButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 12.dp),
                onClick = { onClickBack?.invoke() },
                text = stringResource(R.string.kk_discard).uppercase(),
                backgroundColor = White.copy(alpha = 0.08f),
                textColor = Color.White,
                isEnabled = state?.isDiscardEnabled ?: false
            )
            // Update is enabled only by state.isUpdateEnabled and forwards to onSaveClick. It
            // alone takes end padding, so the pair keeps a 16dp margin from both screen edges.
            KustomButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                onClick = { onSaveClick?.invoke() },
                text = stringResource(R.string.kk_update).uppercase(),
                backgroundColor = White,
                textColor = Color.Black.copy(alpha = 0.9f),
                isEnabled = state?.isUpdateEnabled ?: false
            )
        }
    }
    // The loading indicator is emitted after the whole Box, outside it, whenever status is
    // LOADING.
    if (state?.status == KKPackDetailsContract.Status.LOADING) {
        KLoading()
    }

}

/*
 * Listens for one-off effects from the pack details flow and routes each of
 * them to the matching callback.
 */

@Composable
internal fun EffectsListener(
    effectFlow: Flow<KKPackDetailsContract.Effect>?,
    onClickBack: (() -> Unit)?,
    onPackageUpdated: (suspend () -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onIconUploaded: (suspend () -> Unit)?,
    onBannerUploaded: (suspend () -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)?,
) {
    // Runs once per entry into composition because its key never changes, and is cancelled when
    // EffectsListener leaves composition. The callbacks captured in this first run are used for
    // every later effect, even if the caller later passes new lambdas.
    LaunchedEffect(KKPACKDETAILS_LISTEN_FOR_EFFECTS) {
        // A null flow means nothing is collected. Effects are handled one at a time in this
        // coroutine, so a slow suspend callback delays the handling of the next effect. collect()
        // keeps the coroutine running until the flow completes or the effect is cancelled.
        effectFlow?.onEach { effect ->
            when (effect) {
                // OnClickBack is matched by equality, while the other effects are matched by type.
                // Any effect not listed falls through to else and is ignored.
                KKPackDetailsContract.Effect.OnClickBack -> onClickBack?.invoke()
                is KKPackDetailsContract.Effect.OnPackageUpdated -> onPackageUpdated?.invoke()
                is KKPackDetailsContract.Effect.OnNetworkError -> onNetworkError?.invoke()
                is KKPackDetailsContract.Effect.OnIconUploaded -> onIconUploaded?.invoke()
                is KKPackDetailsContract.Effect.OnBannerUploaded -> onBannerUploaded?.invoke()
                is KKPackDetailsContract.Effect.OnWrongDimImageError -> onWrongDimImageError?.invoke()
                else -> Unit
            }
        }?.collect()
    }
}
