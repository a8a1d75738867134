/*
 * Decorative icon that runs onClick when tapped; it has no content description, so accessibility
 * services do not announce it.
 */
package org.lansaza.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A 24dp icon with room around it to tap.
 */
@Composable
internal fun KClickableIcon(painter: Painter, onClick: () -> Unit) {
    // clickable before padding makes the tap target 12 + 24 + 12 = 48dp square, while the image
    // draws at 24dp.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(12.dp)
            .size(24.dp),
    )
}
