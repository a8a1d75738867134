/*
 * Renders a text label in the theme's 14 bold typography, defaulting to the theme's onPrimary
 * colour and start alignment.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

/**
 * The default colour is read from the theme's current local colours each time the label is
 * composed.
 */
@Composable
fun KText14Bold(
    modifier: Modifier = Modifier,
    text: String = "",
    textAlign: TextAlign? = null,
    color: Color = Kustom.localColors.current.onPrimary
) {
    // A null textAlign falls back to TextAlign.Start, so an alignment is always passed explicitly.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign ?: TextAlign.Start,
        style = Kustom.localTypography.current.text14Bold
    )
}
