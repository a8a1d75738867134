/*
 * Draws a compact outlined button whose width follows its content unless the caller's modifier
 * sets it. The clipping, the border and the press ripple share one rounded shape.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.theme.lightAccentGreen

/**
 * A button outlined in the accent colour, with an icon before its text.
 */
@Composable
fun ColorBorderButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String, iconLeft: Painter) {
    // Using one shape value for both clip and border keeps the outline and the clipped ripple on
    // the same 12 dp corners.
    val shape = RoundedCornerShape(12.dp)
    // The caller's modifier comes first, so any size it sets frames the clipped, bordered area
    // from outside.
    Row(
        modifier = modifier
            .clip(shape)
            .border(1.dp, lightAccentGreen, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image, unlike Icon, draws the painter's own colours with no tint.
        Image(painter = iconLeft, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(8.dp))
        KText14Bold(text = text)
    }
}
