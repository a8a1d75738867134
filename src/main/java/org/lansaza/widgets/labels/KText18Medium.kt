/*
 * Draws one Material Text in the theme's text18Medium typography, colored with the theme's
 * onPrimary unless the caller passes a color.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText18Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    // With the default empty text, a Text is still composed and measured, so the label still takes
    // up layout space.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = Kustom.localTypography.current.text18Medium
    )
}
