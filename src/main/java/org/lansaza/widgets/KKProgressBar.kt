/*
 * Lays out a text label and a linear bar side by side, turning an integer count and a float total
 * into the bar's fill fraction.
 */
package org.lansaza.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText12Regular
import org.lansaza.widgets.theme.WhiteAlpha30
import org.lansaza.widgets.theme.lightAccentGreen

/**
 * One row of a rating distribution: the label, then a bar filled to rating / steps.
 */
@Composable
fun KKProgressBar(rating: Int, steps: Float, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        KText12Regular(text = text)
        Spacer(modifier = Modifier.width(8.dp))
        // The division is in Float because steps is Float: rating 3 with steps 4 gives 0.75.
        // coerceIn caps 6 of 4 at 1 and raises a negative rating to 0.
        LinearProgressIndicator(
            progress = (rating / steps).coerceIn(0f, 1f),
            modifier = Modifier.fillMaxWidth(),
            color = lightAccentGreen,
            backgroundColor = WhiteAlpha30,
        )
    }
}
