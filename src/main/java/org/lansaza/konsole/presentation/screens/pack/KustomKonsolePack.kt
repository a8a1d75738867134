/*
 * Draws the pack management screen from a nullable State and forwards user actions to optional
 * callbacks; onReloadList is the only required callback. The content is one scrolling column
 * holding the banner, the edit entry, the publish row, the unpublish popup, the asset counts, the
 * review summary and the APK status. Each part is shown or hidden by a state flag or by whether a
 * pack is loaded. The top bar and the loading indicator are drawn over that column inside a Box.
 * One-off effects arrive on effectFlow: EffectsListener collects them and handleEffect sends each
 * kind to its suspend callback.
 */
package org.lansaza.konsole.presentation.screens.pack

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.konsole.widgets.ApkReadyItem
import org.lansaza.konsole.widgets.BuildInProgressItem
import org.lansaza.konsole.widgets.NoApkItem
import org.lansaza.widgets.KKPopupWithButtons
import org.lansaza.widgets.KKProgressBar
import org.lansaza.widgets.KLoading
import org.lansaza.widgets.KTitleWithIcon
import org.lansaza.widgets.StarRatingBar
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.labels.KText10Medium
import org.lansaza.widgets.labels.KText18Regular
import org.lansaza.widgets.labels.KText38SemiBold
import org.lansaza.widgets.list.ListElement
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.WhiteAlpha30
import org.lansaza.widgets.topbar.KTopBarMenu

import org.lansaza.widgets.labels.KText12Regular
import org.lansaza.widgets.labels.KText18SemiBold

/**
 * Fixed key for the effect collector's LaunchedEffect. Because the key never changes, collection
 * starts once when the listener enters composition and is not restarted by recomposition.
 */
const val KKPACK_LISTEN_FOR_EFFECTS = "kkeditprofile-listen-to-effects"

/**
 * Every part reads state through safe calls, so a null state still renders. It shows the banner
 * with an empty title and the edit entry, and leaves out the publish row, assets, reviews, APK
 * section, top bar and loader. Click callbacks are nullable and are invoked with ?.invoke(), so
 * any of them can be left out without a crash.
 */
@Composable
internal fun KustomKonsolePack(
    state: KustomKonsolePackContract.State? = null,
    effectFlow: Flow<KustomKonsolePackContract.Effect>,
    onClickBack: (() -> Unit)? = null,
    onClickMenu: (() -> Unit)? = null,
    onPublishClick: (() -> Unit)? = null,
    onUnpublishClick: (() -> Unit)? = null,
    onEditPackClick: ((packId: String) -> Unit)? = null,
    onAssetsClick: ((packId: String) -> Unit)? = null,
    onViewMoreReviewsClick: (() -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onCancelUnpublish: (() -> Unit)? = null,
    onConfirmUnpublish: (() -> Unit)? = null,
    onPublishSuccess: (suspend () -> Unit)? = null,
    onUnpublishSuccess: (suspend () -> Unit)? = null,
    onReloadList: () -> Unit,
    onApkDownload: ((apkFileName: String) -> Unit)? = null,
    onApkDownloadStart: (suspend () -> Unit)? = null
) {
    // Reloads on each return to the screen, so edits made on the details and assets screens show.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onReloadList()
        }
    }

    // This is called on every recomposition, but the collector inside it is keyed on a constant.
    // It keeps the flow and the callbacks captured on its first run.
    EffectsListener(
        effectFlow = effectFlow,
        onNetworkError = onNetworkError,
        onPublishSuccess = onPublishSuccess,
        onUnpublishSuccess = onUnpublishSuccess,
        onApkDownloadStart = onApkDownloadStart
    )

    // The local copy lets the null checks below smart-cast the pack to non-null, so its counts and
    // ratings can be read directly.
    val packData = state?.pack
    // Children of this Box stack in order: the scrolling content, then the top bar, then the
    // loader. The loader is drawn last, so it covers everything while loading.
    Box {
        // The whole page scrolls as one column. The top bar sits outside it in the Box, so it
        // stays fixed while the content scrolls under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The app background colour covers the banner through the reviews card only. The APK
            // status section below lies outside this inner column.
            Column(modifier = Modifier.background(KBackgroundApp)) {
                //TOP BANNER
                TopBanner(state?.pack?.name, state?.pack?.iconUrl , state?.pack?.coverUrl)

                // The edit entry below passes the pack id, or an empty string while no pack is
                // loaded, so onEditPackClick always receives a String.
                Spacer(modifier = Modifier.height(16.dp))
                //EDIT PACK
                ListElement(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    enabled = true,
                    onClick = { onEditPackClick?.invoke(state?.pack?.id ?: "") },
                    name = stringResource(id = R.string.kkp_pack_details),
                    description = stringResource(id = R.string.kkp_pack_details_long),
                    leftIcon = rememberVectorPainter(image = Icons.Filled.Edit)
                )

                // The row appears only when publishEnabled is true. A null state or false hides
                // both buttons, and inside the block state is smart-cast to non-null.
                if(state?.publishEnabled == true) {
                    Spacer(modifier = Modifier.height(8.dp))
                    //PUBLISH BUTTONS
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(72.dp)
                            .background(
                                color = KCard,
                                shape = RoundedCornerShape(16.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label follows publishButtonState through its string resource, for
                        // example PUBLISHING shows the publishing text. The lambda is remembered
                        // per callback, so it keeps its identity across recompositions until
                        // onPublishClick changes.
                        KustomButton(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(1f),
                            onClick = remember(onPublishClick) { { onPublishClick?.invoke() } },
                            text = stringResource(state.publishButtonState.stringRes).uppercase(),
                            isSelect = state.publishButtonState == KustomKonsolePackContract.PublishButtonState.PUBLISH
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // The unpublish label is fixed. It is selected only in PUBLISHED, while
                        // the publish button is selected only in PUBLISH, so in PUBLISHING neither
                        // is highlighted.
                        KustomButton(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .weight(1f),
                            onClick = remember(onUnpublishClick) { { onUnpublishClick?.invoke() } },
                            text = stringResource(R.string.kk_unpublish).uppercase(),
                            isSelect = state.publishButtonState == KustomKonsolePackContract.PublishButtonState.PUBLISHED
                        )
                    }
                }

                // The popup is part of the composition for as long as unpublishPopup stays true.
                // Its buttons only forward to onCancelUnpublish or onConfirmUnpublish. The
                // description joins the unpublish text, the quoted pack name and the gallery text,
                // followed by a question mark.
                if((state?.unpublishPopup) == true){
                    KKPopupWithButtons(
                        modifier = Modifier,
                        icon = painterResource(id = org.lansaza.widgets.R.drawable.error),
                        title = stringResource(R.string.kk_unpublish),
                        description = "${stringResource(R.string.kk_unpublish)} \"${state?.pack?.name}\" ${stringResource(R.string.kk_from_kk_gallery)}?",
                        firstButtonText = stringResource(R.string.kk_cancel).uppercase(),
                        invokeFirstAction = remember(onCancelUnpublish) {
                            { onCancelUnpublish?.invoke() }
                        },
                        secondButtonText = stringResource(R.string.kk_unpublish).uppercase(),
                        invokeSecondAction = remember(onConfirmUnpublish) {
                            { onConfirmUnpublish?.invoke() }
                        }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The assets entry needs the loaded pack for its counts, so it is absent until the
                // pack arrives. Its click passes the pack id, or an empty string.
                if (packData != null){
                    //PACK ASSETS
                    ListElement(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        enabled = true,
                        onClick = { onAssetsClick?.invoke(state?.pack?.id ?: "") },
                        leftIcon = painterResource(org.lansaza.widgets.R.drawable.kk_assets_icon)
                    ) {
                        // Each line formats a string resource with one count from the pack: KLWP,
                        // KWGT, KOMP, KLCK and wallpapers, in that order. Each line is dimmed to
                        // 60 percent white.
                        Column {
                            KText18Regular(text = stringResource(id = R.string.kkp_assets))
                            KText12Regular(
                                color = Color.White.copy(alpha = 0.6f),
                                text = stringResource(id = R.string.kk_klwp_assets, packData.klwpNum)
                            )
                            KText12Regular(
                                color = Color.White.copy(alpha = 0.6f),
                                text = stringResource(id = R.string.kk_kwgt_assets, packData.kwgtNum)
                            )
                            KText12Regular(
                                color = Color.White.copy(alpha = 0.6f),
                                text = stringResource(id = R.string.kk_komp_assets, packData.kompNum)
                            )
                            KText12Regular(
                                color = Color.White.copy(alpha = 0.6f),
                                text = stringResource(id = R.string.kk_klck_assets, packData.klckNum)
                            )
                            KText12Regular(
                                color = Color.White.copy(alpha = 0.6f),
                                text = stringResource(id = R.string.kk_wallpapers_assets, packData.wallpapersNum)
                            )
                        }
                    }
                }

                // The card shows whenever reviewsEnabled is true, but its numbers also need
                // packData. With reviews on and no pack loaded, only the title and an empty 104dp
                // row appear.
                if (state?.reviewsEnabled == true) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = KCard,
                                shape = RoundedCornerShape(16.dp)
                            ),
                    ) {
                        //REVIEWS
                        Spacer(modifier = Modifier.height(18.dp))
                        KText18SemiBold(
                            modifier = Modifier.padding(start = 24.dp),
                            text = stringResource(R.string.kkp_reviews)
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp)
                                .height(104.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column {
                                if (packData != null) {
                                    // The average is shown twice: as plain text from toString()
                                    // and as stars from the same value.
                                    KText38SemiBold(text = packData.reviewAverage.toString())
                                    StarRatingBar(rating = packData.reviewAverage)
                                    Spacer(modifier = Modifier.height(12.dp))
                                    KText10Medium(
                                        text = packData.totalReviews.toString(),
                                        color = Color.White.copy(alpha = 0.6f)

                                    )
                                }
                            }
                            Spacer(modifier = Modifier.width(40.dp))
                            // This column holds the per-star breakdown and sits 40dp right of the
                            // average column. The 8dp spacer below lowers the bars against the
                            // large average text.
                            Column(modifier = Modifier.padding(end = 24.dp)) {
                                if (packData != null) {
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Bars run from five stars down to one. Each receives its own
                                    // level's field from the pack and the same steps value of 5.
                                    KKProgressBar(
                                        rating = packData.fiveStars,
                                        steps = 5f,
                                        text = "5"
                                    )
                                    KKProgressBar(
                                        rating = packData.fourStars,
                                        steps = 5f,
                                        text = "4"
                                    )
                                    KKProgressBar(
                                        rating = packData.threeStars,
                                        steps = 5f,
                                        text = "3"
                                    )
                                    KKProgressBar(
                                        rating = packData.twoStars,
                                        steps = 5f,
                                        text = "2"
                                    )
                                    KKProgressBar(
                                        rating = packData.oneStar,
                                        steps = 5f,
                                        text = "1"
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The APK section needs a non-null state. It is placed after the background column, so
            // it draws on the outer scroll area.
            if (state != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    KText18SemiBold(
                        text = stringResource(id = R.string.kkp_apk_status_title)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = WhiteAlpha30.copy(alpha = 0.3f),
                                shape = RoundedCornerShape(12.dp)
                            )
                    ) {
                        // The in-progress row and its divider are drawn above the APK row, not in
                        // place of it. A running build can therefore show together with either the
                        // no-APK row or the ready row.
                        if (state.hasApkBuildInProgress) {
                            BuildInProgressItem(
                                Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                            )
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = WhiteAlpha30.copy(alpha = 0.3f),
                                thickness = 1.dp
                            )
                        }
                        // A null apkVersion picks the no-APK row; any other value picks the ready
                        // row. Download passes apkFileName, or an empty string when the file name
                        // is null.
                        if (state.apkVersion == null) {
                            NoApkItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                            )
                        } else {
                            ApkReadyItem(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                                apkVersion = state.apkVersion,
                                onDownloadAction = {
                                    onApkDownload?.invoke(state.apkFileName ?: "")
                                }
                            )
                        }
                    }
                }
            }
        }
        // popupMenuControl is a non-null Boolean, so this check passes whenever state is non-null.
        // The bar shows whether the flag is true or false, and the flag itself is passed on to
        // KTopBarMenu.
        if (state?.popupMenuControl != null) {

            Column {
                // The 25dp spacer keeps the bar that far below the top of the Box.
                Spacer(modifier = Modifier.height(25.dp))
                // The gallery label is set only when publishing is enabled; otherwise the bar gets
                // an empty title.
                KTopBarMenu(
                    modifier = Modifier.fillMaxWidth(),
                    onClickBack = remember(onClickBack) { { onClickBack?.invoke() } },
                    onClickMenu = remember(onClickMenu) { { onClickMenu?.invoke() } },
                    text = if(state?.publishEnabled == true) stringResource(R.string.kk_view_in_gallery) else "",
                    popupMenuControl = state.popupMenuControl
                )
            }
        }

        //PROGRESS
        when (state?.status) {
            // Only LOADING draws the loader. IDLE and a null state fall to the empty branch.
            KustomKonsolePackContract.Status.LOADING -> {
                KLoading()
            }

            else -> {}
        }
    }
}
/**
 * The cover and the scrim share a 1.8 aspect ratio and top alignment, so the scrim lies exactly
 * over the cover. The cover fades in over 1000 ms. When coverUrl is null the Glide model is null;
 * the icon URL is always built from its template.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TopBanner(name: String?, iconUrl: String?, coverUrl: String?){
    Box(modifier = Modifier.fillMaxWidth()) {

        //IMAGE
        GlideImage(
            model = coverUrl?.let { "https://assets.example/$it" },
            contentDescription = "Pack Cover",
            requestBuilderTransform = {
                it.transition(DrawableTransitionOptions.withCrossFade(1000))
            },
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .aspectRatio(1.8f)
        )
        //SCRIM
        Image(
            painterResource(R.drawable.scrim),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .aspectRatio(1.8f),
            contentScale = ContentScale.FillBounds
        )
        //BOTTOM TEXT
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        ) {
            // The title's place is set by this spacer, not by the cover height. On a 360dp-wide
            // screen the cover is 360/1.8 = 200dp tall, while the title starts at 175dp from the
            // top when this column is the taller child.
            Spacer(modifier = Modifier.height(175.dp))
            KTitleWithIcon(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                title = name ?: "",
                url = "https://assets.example/${iconUrl}"
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
//========================================
// Helper composables
//========================================
@Composable
private fun EffectsListener(
    effectFlow: Flow<KustomKonsolePackContract.Effect>?,
    onNetworkError: (suspend () -> Unit)?,
    onPublishSuccess: (suspend () -> Unit)?,
    onUnpublishSuccess: (suspend () -> Unit)?,
    onApkDownloadStart: (suspend () -> Unit)? = null
) {
    // Keyed on a constant, the collector starts when this composable enters composition and is
    // cancelled when it leaves. Later arguments passed in recomposition are not seen by the
    // running collector.
    LaunchedEffect(KKPACK_LISTEN_FOR_EFFECTS) {
        // Each effect is handled in order and the suspend callback runs inside onEach, so a slow
        // handler delays the next effect. A null flow means nothing is collected and the effect
        // ends at once. Effect kinds handleEffect does not match are dropped.
        effectFlow?.onEach { effect ->
            handleEffect(effect, onNetworkError, onPublishSuccess, onUnpublishSuccess, onApkDownloadStart)
        }?.collect()
    }
}

/**
 * Matches the effect's type against the four Effect objects and awaits the matching callback, so
 * the function returns only after that callback finishes. A null callback for the matched kind
 * makes the call do nothing.
 */
suspend fun handleEffect(
    effect: KustomKonsolePackContract.Effect,
    onNetworkError: (suspend () -> Unit)? = null,
    onPublishSuccess: (suspend () -> Unit)? = null,
    onUnpublishSuccess: (suspend () -> Unit)? = null,
    onApkDownloadStart: (suspend () -> Unit)? = null
) {
    when {
        effect is KustomKonsolePackContract.Effect.OnNetworkError -> onNetworkError?.invoke()
        effect is KustomKonsolePackContract.Effect.OnPackagePublished -> onPublishSuccess?.invoke()
        effect is KustomKonsolePackContract.Effect.OnUnpublishSuccess -> onUnpublishSuccess?.invoke()
        effect is KustomKonsolePackContract.Effect.OnApkDownloadStarted -> onApkDownloadStart?.invoke()
    }
}
