package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * The color default is re-read from the theme on each composition; text22SemiBold sets the size
 * and weight, color only the color.
 */
@Composable
fun KText22SemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = Kustom.localTypography.current.text22SemiBold
    )
}
