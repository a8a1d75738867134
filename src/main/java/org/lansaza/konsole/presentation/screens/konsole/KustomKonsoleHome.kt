/*
 * Renders the konsole home screen: a top bar, then either an empty placeholder with a new-pack
 * button or a lazy list of packs grouped into published, unpublished and draft sections, plus a
 * new-pack popup when the state asks for it. The screen keeps no state of its own: everything is
 * read from the nullable State passed in, and every user action leaves through optional callbacks,
 * which do nothing when null. One-off effects arrive on a Flow that EffectsListener collects once
 * and routes through onEffect to the matching callback. A lifecycle observer asks for a list
 * reload on each resume.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.OnLifecycleEvent
import org.lansaza.widgets.KTopBarHome
import org.lansaza.widgets.buttons.ColorBorderButton
import org.lansaza.widgets.popup.KKPopupNewPack
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.labels.KText12Regular
import org.lansaza.widgets.labels.KText18SemiBold
import org.lansaza.widgets.labels.KText12Medium
import org.lansaza.widgets.list.ListElement
import org.lansaza.widgets.theme.colorWhiteAlpha60

@Composable
fun KustomKonsoleHome(
    state: KustomKonsoleHomeContract.State? = null,
    effectFlow: Flow<KustomKonsoleHomeContract.Effect>,
    onClickSearch: (() -> Unit)? = null,
    onClickAvatar: (() -> Unit)? = null,
    onClickListItem: ((KreatorPackageDomainModel) -> Unit)? = null,
    newPackClicked: (() -> Unit)? = null,
    newPackCreateClicked: ((String) -> Unit)? = null,
    newPackCancelClicked: (() -> Unit)? = null,
    onFieldTextChange: ((String) -> Unit)? = null,
    onNetworkError: (suspend () -> Unit)? = null,
    onPackCreated: (suspend () -> Unit)? = null,
    onPackCreationEmptyName: (suspend () -> Unit)? = null,
    onReloadList: (() -> Unit)?,
) {
    // Fires on every ON_RESUME, so coming back to this screen asks for the list again; other
    // lifecycle events are ignored, and a null onReloadList makes this a no-op.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onReloadList?.invoke()
        }
    }
    // Runs on each recomposition, but its collector starts only once, so it keeps the flow and
    // callbacks captured at the first composition; different lambdas passed on later
    // recompositions are not seen by the running collector.
    EffectsListener(
        effectFlow = effectFlow,
        onClickSearch = onClickSearch,
        onClickAvatar = onClickAvatar,
        onNetworkError = onNetworkError,
        onPackCreated = onPackCreated,
        onPackCreationEmptyName = onPackCreationEmptyName,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Kustom.localColors.current.background),
    ) {
        KTopBarHome(
            onClickSearch = { onClickSearch?.invoke() },
            onClickAvatar = { onClickAvatar?.invoke() },
            title = stringResource(R.string.kk_title),
            avatarUrl = "https://cdn.example/${state?.profileImgUrl}",
        )
        // A null state counts as empty: null?.hasItems is null, which is not true, so the
        // placeholder shows. In the else branch state is smart-cast to non-null, which is why the
        // list code reads its fields directly.
        if (state?.hasItems != true) {
            // No items state
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(96.dp))
                Image(
                    painter = painterResource(id = org.lansaza.widgets.R.drawable.kk_nopack),
                    contentDescription = stringResource(id = R.string.app_name),
                    modifier = Modifier
                        .height(54.dp)
                        .width(48.dp),
                )
                Spacer(modifier = Modifier.height(17.dp))
                KText18SemiBold(text = stringResource(id = R.string.kk_no_pack))
                KText12Regular(
                    text = stringResource(id = R.string.kk_no_pack_hint),
                    color = Kustom.localColors.current.onPrimary.copy(0.6f),
                )
                Spacer(modifier = Modifier.height(45.dp))
                ColorBorderButton(
                    modifier = Modifier
                        .padding()
                        .height(52.dp),
                    onClick = { newPackClicked?.invoke() },
                    text = stringResource(R.string.kk_new_pack),
                    iconLeft = painterResource(id = org.lansaza.widgets.R.drawable.kk_add),
                )
            }
        } else {
            // Items state
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ColorBorderButton(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    onClick = { newPackClicked?.invoke() },
                    text = stringResource(R.string.kk_new_pack),
                    iconLeft = painterResource(id = org.lansaza.widgets.R.drawable.kk_add),
                )
            }

            // Built as one flat sequence: each section header followed by its rows, in the order
            // published, unpublished, drafts, then a bottom spacer. Headers are emitted even for
            // empty sections. Rows carry no key, so they are identified by position.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp),
            ) {
                // PUBLISHED SECTION
                item {
                    PublishedHeader(state = state)
                }
                // items(size) yields indices 0 until size, so each lookup in PublishedItem stays
                // in range for this state; for example, 3 published packs give indices 0, 1 and 2,
                // and 0 packs give no rows.
                items(state.publishedItems.size) { index ->
                    PublishedItem(state = state, index = index, onClickListItem = onClickListItem)
                }
                // UNPUBLISHED SECTION
                item {
                    UnpublishedHeader(state = state)
                }
                items(state.unpublishedItems.size) { index ->
                    UnpublishedItem(state = state, index = index, onClickListItem = onClickListItem)
                }
                // DRAFT SECTION
                item {
                    DraftHeader(state = state)
                }
                items(state.draftItems.size) { index ->
                    DraftItem(state = state, index = index, onClickListItem = onClickListItem)
                }

                item {
                    // Bottom spacing after the list
                    Spacer(modifier = Modifier.height(128.dp))
                }
            }
        }
    }

        // Over the Column, not in it: inside, the popup only had the room the list left.
        // State is non-null here since showPopup was true, so newPackName is read without a null
        // check.
        if (state?.showPopup == true) {
            // The text field is controlled: typed text goes out through onFieldTextChange and
            // appears only once a new state comes back with that newPackName, so with a null
            // callback the field never changes. Create sends the newPackName of the state this
            // lambda was composed with. The popup closes only when the caller's state sets
            // showPopup to false; cancel and create hide nothing themselves.
            KKPopupNewPack(
                title = stringResource(R.string.kk_new_pack),
                cancel = stringResource(R.string.kk_cancel),
                next = stringResource(R.string.kk_create),
                cancelClick = {
                    newPackCancelClicked?.invoke()
                },
                doneClick = {
                    newPackCreateClicked?.invoke(state.newPackName)
                },
                packName = state.newPackName,
                packNameChanged = { newText ->
                    onFieldTextChange?.invoke(newText)
                },
                isError = true,
            )
        }
}

/**
 * Bridges the one-off effect stream into the composition; the collecting coroutine lives while
 * this composable is in composition and is cancelled when it leaves.
 */
@Composable
private fun EffectsListener(
    effectFlow: Flow<KustomKonsoleHomeContract.Effect>?,
    onClickSearch: (() -> Unit)?,
    onClickAvatar: (() -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onPackCreated: (suspend () -> Unit)?,
    onPackCreationEmptyName: (suspend () -> Unit)?,
) {
    // Constant key: the effect is launched once and never restarted
    LaunchedEffect(key1 = KKHOME_LISTEN_FOR_EFFECTS) {
        // A null flow skips collection entirely. onEach handles effects one at a time, so a
        // suspending callback such as onNetworkError holds back the next effect until it returns.
        effectFlow?.onEach { effect ->
            onEffect(
                effect = effect,
                onClickSearch = onClickSearch,
                onClickAvatar = onClickAvatar,
                onNetworkError = onNetworkError,
                onPackCreated = onPackCreated,
                onPackCreationEmptyName = onPackCreationEmptyName,
            )
        }?.collect()
    }
}

/**
 * Each header pairs its section label with that section's size, so an empty section still shows a
 * header with a count of 0.
 */
@Composable
private fun LazyItemScope.PublishedHeader(state: KustomKonsoleHomeContract.State) =
    SectionHeader(stringResource(R.string.kk_published), state.publishedItems.size)

/**
 * Indexes publishedItems directly, so the index must come from the items(publishedItems.size) call
 * on the same state. The unpublished and draft items follow the same pattern with their own lists.
 */
@Composable
private fun PublishedItem(
    state: KustomKonsoleHomeContract.State,
    index: Int,
    onClickListItem: ((KreatorPackageDomainModel) -> Unit)?,
) = PackItem(state.publishedItems[index], onClickListItem)

@Composable
private fun LazyItemScope.UnpublishedHeader(state: KustomKonsoleHomeContract.State) =
    SectionHeader(stringResource(R.string.kk_unpublished), state.unpublishedItems.size)

@Composable
private fun UnpublishedItem(
    state: KustomKonsoleHomeContract.State,
    index: Int,
    onClickListItem: ((KreatorPackageDomainModel) -> Unit)?,
) = PackItem(state.unpublishedItems[index], onClickListItem)

@Composable
private fun LazyItemScope.DraftHeader(state: KustomKonsoleHomeContract.State) =
    SectionHeader(stringResource(R.string.kk_drafts), state.draftItems.size)

@Composable
private fun DraftItem(
    state: KustomKonsoleHomeContract.State,
    index: Int,
    onClickListItem: ((KreatorPackageDomainModel) -> Unit)?,
) = PackItem(state.draftItems[index], onClickListItem)

// The section title with its pack count, below the list's shared 16dp gap.
@Composable
private fun LazyItemScope.SectionHeader(title: String, count: Int) {
    // The 16dp horizontal padding matches the pack rows' padding, so titles line up with the rows
    // below them.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Receives this header's item scope, which is why SectionHeader is an extension on
        // LazyItemScope.
        KustomKonsoleHomeSpacers.sectionTopGap(this@SectionHeader)
        // uppercase() uses the invariant locale; for example, a label of Drafts with 2 packs
        // renders as DRAFTS (2).
        KText12Medium(text = "${title.uppercase()} ($count)", color = colorWhiteAlpha60)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Each row has 4dp of vertical padding, so adjacent rows sit 8dp apart; a click hands this row's
 * pack object back to the caller.
 */
@Composable
private fun PackItem(pack: KreatorPackageDomainModel, onClickListItem: ((KreatorPackageDomainModel) -> Unit)?) =
    ListElement(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        onClick = { onClickListItem?.invoke(pack) },
        name = pack.name,
        description = pack.description,
        leftIcon = painterResource(id = org.lansaza.widgets.R.drawable.kk_assets_icon),
    )

/**
 * Maps each effect to exactly one callback; when that callback is null, the effect is consumed and
 * dropped. It runs in the collector's coroutine, so the non-suspend navigation callbacks run there
 * as well.
 */
private suspend fun onEffect(
    effect: KustomKonsoleHomeContract.Effect,
    onClickSearch: (() -> Unit)?,
    onClickAvatar: (() -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onPackCreated: (suspend () -> Unit)?,
    onPackCreationEmptyName: (suspend () -> Unit)?,
) {
    when (effect) {
        KustomKonsoleHomeContract.Effect.OnSearchView -> onClickSearch?.invoke()
        KustomKonsoleHomeContract.Effect.OnAccountView -> onClickAvatar?.invoke()
        KustomKonsoleHomeContract.Effect.OnNetworkError -> onNetworkError?.invoke()
        KustomKonsoleHomeContract.Effect.OnPackCreated -> onPackCreated?.invoke()
        KustomKonsoleHomeContract.Effect.OnCreateEmptyNameError -> onPackCreationEmptyName?.invoke()
    }
}
