/*
 * Draws the pack search screen from a KKSearchContract.State and turns each tap or keystroke into
 * a call to one of the optional callbacks, leaving all filtering to whoever supplies the state. A
 * null state draws an empty text field, all three toggles in the dark style and no packs. A null
 * callback makes its control do nothing. The status strings passed to the toggles must match those
 * held in State.statuses, or a toggle never shows as active.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import org.lansaza.konsole.R
import org.lansaza.konsole.presentation.screens.search.KKSearchContract
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.list.ListElement
import org.lansaza.widgets.theme.KBackgroundApp
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.White
import org.lansaza.widgets.theme.colorWhiteAlpha60
import org.lansaza.widgets.topbar.KAccountTopbar
import org.lansaza.widgets.R as WidgetsR

/**
 * Search over the locally stored packs: a text field, the published / unpublished / drafts
 * toggles and the matching packs. The view model sends no effect yet, so effect is not collected.
 */
@Composable
fun KustomKonsoleSearch(
    state: KKSearchContract.State? = null,
    effect: Flow<KKSearchContract.Effect>,
    onPublishedToggle: (() -> Unit)? = null,
    onUnpublishedToggle: (() -> Unit)? = null,
    onDraftsToggle: (() -> Unit)? = null,
    onSearchTextChange: ((String) -> Unit)? = null,
    onClearClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(KBackgroundApp),
    ) {
        // The top bar's arrow calls onCloseClick; the screen itself does not navigate.
        KAccountTopbar(
            icon = painterResource(WidgetsR.drawable.kk_arrow_left),
            onClick = { onCloseClick?.invoke() },
        )
        // The field shows state.searchText and only reports edits, so typed text appears only once
        // the caller feeds it back through the state; the trailing icon reports a clear request
        // the same way.
        TextField(
            value = state?.searchText ?: "",
            onValueChange = { onSearchTextChange?.invoke(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            placeholder = { Text(stringResource(R.string.kk_search), color = colorWhiteAlpha60) },
            trailingIcon = {
                IconButton(onClick = { onClearClick?.invoke() }, content = KustomKonsoleSearchIcons.clearIcon)
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(textColor = White, backgroundColor = KCard, cursorColor = White),
        )
        // The toggles sit in one row, each followed by the 8dp spacer that StatusToggle adds.
        Row(modifier = Modifier.padding(16.dp)) {
            StatusToggle(stringResource(R.string.kk_published), state, "published", onPublishedToggle)
            StatusToggle(stringResource(R.string.kk_unpublished), state, "unpublished", onUnpublishedToggle)
            StatusToggle(stringResource(R.string.kk_drafts), state, "draft", onDraftsToggle)
        }
        LazyColumn {
            // The item count is zero when state or its results are null, so the body below, which
            // forces state non-null, only runs with a state present; for five results it reads
            // indices 0 to 4.
            items(state?.results?.size ?: 0) { index ->
                val pack = state!!.results[index]
                // Rows are disabled and have a no-op click, so matches are display only.
                ListElement(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    enabled = false,
                    onClick = {},
                    name = pack.name,
                    description = pack.description,
                    leftIcon = painterResource(WidgetsR.drawable.kk_assets_icon),
                )
            }
            // A 128dp spacer always follows the last pack, even with no results, leaving blank
            // space at the end of the list.
            item { Spacer(modifier = Modifier.height(128.dp)) }
        }
    }
}

@Composable
private fun StatusToggle(text: String, state: KKSearchContract.State?, status: String, onToggle: (() -> Unit)?) {
    // The button is light when status is in state.statuses and dark otherwise, including when
    // state is null; with statuses {"draft"} only the drafts toggle is light.
    KustomButton(
        onClick = { onToggle?.invoke() },
        text = text,
        buttonStyle = if (state?.statuses?.contains(status) == true) KustomButtonStyle.light else KustomButtonStyle.dark,
    )
    Spacer(modifier = Modifier.width(8.dp))
}
