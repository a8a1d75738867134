package org.lansaza.widgets.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import org.lansaza.widgets.KClickableIcon
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText14Medium

/**
 * A back arrow at the start and a menu icon at the end; popupMenuControl opens the menu, which
 * holds one entry reading text. Both the entry and a tap outside call onClickMenu.
 */
@Composable
fun KTopBarMenu(
    modifier: Modifier = Modifier,
    onClickBack: () -> Unit,
    onClickMenu: () -> Unit,
    text: String,
    popupMenuControl: Boolean,
) {
    // Only the caller's modifier applies here; the row adds no size or padding of its own.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        KClickableIcon(painter = painterResource(id = R.drawable.kk_arrow_left), onClick = onClickBack)
        Spacer(modifier = Modifier.weight(1f))
        // The Box anchors the DropdownMenu to the menu icon's position.
        Box {
            KClickableIcon(painter = painterResource(id = R.drawable.kk_menudots), onClick = onClickMenu)
            // The caller controls expanded. The icon, the entry and a dismiss all call
            // onClickMenu, so onClickMenu must toggle popupMenuControl or the menu never closes.
            DropdownMenu(expanded = popupMenuControl, onDismissRequest = onClickMenu) {
                DropdownMenuItem(onClick = onClickMenu) { KText14Medium(text = text) }
            }
        }
    }
}
