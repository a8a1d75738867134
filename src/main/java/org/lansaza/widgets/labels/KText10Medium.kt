/*
 * Reads the colour and style from the Kustom composition locals. Outside a provider, these fall
 * back to the locals' default factories.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import org.lansaza.widgets.theme.Kustom

/**
 * Draws one label in the theme's text10Medium style; a null textAlign means Start.
 */
@Composable
fun KText10Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary,
    textAlign: TextAlign? = null
) {
    // The arguments override only the colour and the alignment; every other text attribute comes
    // from text10Medium.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign ?: TextAlign.Start,
        style = Kustom.localTypography.current.text10Medium
    )
}
