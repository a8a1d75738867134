package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * Displays a 14px medium [Text] widget with custom theme formatting
 * @param text The text to display
 * @param modifier The [Modifier] to be applied to this component
 */
@Composable
fun KText14Medium(modifier: Modifier = Modifier,
                  text: String = "",
                  color: Color = Kustom.localColors.current.onPrimary) {
    // No textAlign is passed, so alignment comes from the text14Medium style or Text's own
    // default. The color default is read from the theme's local colors when the caller gives none.
    Text(modifier = modifier,
        text = text,
        color = color,
        style = Kustom.localTypography.current.text14Medium
    )
}
