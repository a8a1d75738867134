/*
 * Renders a tappable, full-width card row holding a 24 dp tinted icon and a label. The whole row,
 * not just the icon, calls invokeClickButton.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.White

/**
 * A full-width card button: the icon, tinted colorIcon, then the text.
 */
@Composable
fun ButtonWithIcons(
    iconButtonPainter: Painter,
    textButton: String,
    invokeClickButton: () -> Unit,
    colorIcon: Color = White,
) {
    // Modifier order matters here. clip comes before background and clickable, so the fill and the
    // press ripple stay inside the 16 dp rounded corners. padding comes last, so the inner 16 dp
    // is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(KCard)
            .clickable(onClick = invokeClickButton)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon applies tint to the whole painter, so a multicoloured painter is drawn in the
        // single colour colorIcon.
        Icon(painter = iconButtonPainter, contentDescription = null, tint = colorIcon, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(16.dp))
        KText16Regular(text = textButton)
    }
}
