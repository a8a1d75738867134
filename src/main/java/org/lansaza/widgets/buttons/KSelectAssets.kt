/*
 * Renders a full-width outlined tap target 56 dp tall, with its icon and label centred as one
 * group. A tap anywhere inside the outline calls onClick.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import org.lansaza.widgets.theme.WhiteAlpha30

/**
 * A full-width outlined area that opens a picker: the icon, then textToSet.
 */
@Composable
fun KSelectAssets(modifier: Modifier = Modifier, textToSet: String, icon: Painter, onClick: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    // fillMaxWidth and height are chained after the caller's modifier, so they work within
    // whatever constraints that modifier leaves. The border is 30% white and uses the same shape
    // as the clip.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(shape)
            .border(1.dp, WhiteAlpha30, shape)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image keeps the painter's own colours because no tint is applied.
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
        // The 8 dp gap sits inside the centred group, so the icon and the text move together when
        // the width changes.
        Spacer(modifier = Modifier.width(8.dp))
        KText14Bold(text = textToSet)
    }
}
