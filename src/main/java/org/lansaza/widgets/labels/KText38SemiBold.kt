/*
 * Draws one Material Text in the theme's text38SemiBold typography. With no color parameter, its
 * color comes from that style or, failing that, from the local content color.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText38SemiBold(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    Text(
        text = text,
        modifier = modifier,
        style = Kustom.localTypography.current.text38SemiBold
    )
}
