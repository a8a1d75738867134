/*
 * Draws a message in a dark rounded box stretched to its parent's width.
 */
package org.lansaza.widgets.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Medium
import org.lansaza.widgets.theme.Color2A

/**
 * A full-width message bar kept in the layout (not a transient snackbar).
 */
@Composable
fun KustomSnackBar(message: String) {
    // The first padding sits outside the clip and the background, which leaves a clear 16 dp gap
    // below the box. The second padding spaces the text inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color2A)
            .padding(16.dp)
    ) {
        KText14Medium(text = message)
    }
}
