package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

/**
 * Displays a 16px normal [Text] widget with custom theme formatting
 * @param text The text to display
 * @param modifier The [Modifier] to be applied to this component
 */
@Composable
fun KText16Normal(modifier: Modifier = Modifier, text: String = "", textAlign: TextAlign? = null) {
    // No color is passed, so it comes from the text16Normal style or the enclosing content color.
    // A null textAlign goes straight to Text unchanged.
    Text(
        modifier = modifier,
        text = text,
        textAlign = textAlign,
        style = Kustom.localTypography.current.text16Normal
    )
}
