package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

/**
 * Displays a 14px normal [Text] widget with custom theme formatting
 * @param text The text to display
 * @param modifier The [Modifier] to be applied to this component
 */
@Composable
fun KText14Regular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    // Alignment is always Center here and callers cannot override it. This differs from
    // KText14Bold, which starts aligned left. The text14Regular style and onPrimary color come
    // from the current theme.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = TextAlign.Center,
        style = Kustom.localTypography.current.text14Regular
    )
}
