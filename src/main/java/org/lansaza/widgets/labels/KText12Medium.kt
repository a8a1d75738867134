/*
 * Draws a label in the text12Medium style, coloured onPrimary from Kustom.localColors unless a
 * colour is given.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.lansaza.widgets.theme.Kustom

/**
 * There is no textAlign parameter, so Text's own default alignment applies.
 */
@Composable
fun KText12Medium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = Kustom.localColors.current.onPrimary
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = Kustom.localTypography.current.text12Medium
    )
}
