/*
 * Centres a rounded, full-width column over a dim backdrop that fills all the space available.
 * Callers fill the column through content, which runs in ColumnScope.
 */
package org.lansaza.widgets.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.black111Alpha30
import org.lansaza.widgets.theme.color2A

/**
 * The card of a popup, centred over a full-screen scrim; modifier applies to the scrim.
 */
@Composable
fun KPopupCard(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The 20 dp padding comes after background, so the scrim also covers the margin and the card
    // stays at least 20 dp from each edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(black111Alpha30)
            .padding(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth comes after padding, so the card spans the width inside the 20 dp margin
        // with 16 dp of inner padding, and its height follows its content.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(color2A)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}
