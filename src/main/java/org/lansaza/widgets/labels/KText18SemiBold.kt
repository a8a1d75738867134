/*
 * Draws a label in the text18SemiBold style. No colour is passed, so Material Text takes the
 * colour from the style or else from the current content colour.
 */
package org.lansaza.widgets.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.lansaza.widgets.theme.Kustom

@Composable
fun KText18SemiBold(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    Text(
        text = text,
        modifier = modifier,
        style = Kustom.localTypography.current.text18SemiBold
    )
}
