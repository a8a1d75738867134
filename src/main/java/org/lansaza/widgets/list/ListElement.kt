/*
 * Renders a tappable card row with a white-tinted icon on the left, a middle column and a trailing
 * arrow. The middle either runs the caller's content slot or falls back to a name and description
 * pair.
 */
package org.lansaza.widgets.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText12Regular
import org.lansaza.widgets.labels.KText18Regular
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.White
import org.lansaza.widgets.theme.colorWhiteAlpha60

/**
 * A card row: the icon, then content (or else name over description), then an arrow.
 */
@Composable
fun ListElement(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    name: String? = null,
    description: String? = null,
    leftIcon: Painter,
    content: (@Composable () -> Unit)? = null,
) {
    // clickable(enabled) turns off the ripple and the callback when enabled is false, but the card
    // looks the same either way.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(KCard)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = leftIcon, contentDescription = null, tint = White, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the column take the width between the two 24 dp images, which keeps the
        // arrow at the end.
        Column(modifier = Modifier.weight(1f)) {
            // When content is given, name and description are ignored even if they are set.
            if (content != null) {
                content()
            } else {
                // A null name or description is skipped. With both null, the column is empty but
                // still takes its width.
                name?.let { KText18Regular(text = it) }
                description?.let { KText12Regular(text = it, color = colorWhiteAlpha60) }
            }
        }
        Image(painter = painterResource(id = R.drawable.kk_arrow_right), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}
