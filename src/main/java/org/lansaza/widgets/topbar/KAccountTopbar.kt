/*
 * Builds a full-width bar 56 dp high with a leading tappable icon, an optional title, and an
 * optional trailing image that takes no taps.
 */
package org.lansaza.widgets.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.KClickableIcon
import org.lansaza.widgets.labels.KText18Medium

/**
 * A bar with the clickable icon at the start, then the title if any, and customIcon at the end.
 */
@Composable
fun KAccountTopbar(icon: Painter, onClick: () -> Unit, title: String? = null, customIcon: Painter? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        KClickableIcon(painter = icon, onClick = onClick)
        // Both branches take weight(1f), so customIcon stays at the end even when there is no
        // title.
        if (title != null) KText18Medium(modifier = Modifier.weight(1f), text = title) else Spacer(modifier = Modifier.weight(1f))
        customIcon?.let {
            // Padding before size gives the 24 dp image a 48 dp square footprint.
            Image(painter = it, contentDescription = null, modifier = Modifier.padding(12.dp).size(24.dp))
        }
    }
}
