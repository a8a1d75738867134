/*
 * Defines a text button with two styles, along with the enum that picks between them. Later
 * default parameters read earlier ones, so changing buttonStyle alone changes isSelect and both
 * colours. Disabling the button scales each colour's alpha instead of swapping colours.
 */
package org.lansaza.widgets.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.theme.White

/**
 * Only sets the default of isSelect in KustomButton: light makes it true and dark makes it false.
 */
enum class KustomButtonStyle { light, dark }

/**
 * A text button. The colours follow isSelect (light: white with dark text), which follows
 * buttonStyle unless given; a disabled button is faded and ignores clicks.
 */
@Composable
fun KustomButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonStyle: KustomButtonStyle = KustomButtonStyle.dark,
    isSelect: Boolean = buttonStyle == KustomButtonStyle.light,
    backgroundColor: Color = if (isSelect) White else White.copy(alpha = 0.08f),
    textColor: Color = if (isSelect) Color.Black.copy(alpha = 0.9f) else White,
    isEnabled: Boolean = true,
) {
    // This multiplier is applied to both colours. When disabled, the default dark background at
    // alpha 0.08 becomes 0.032, and the selected text at alpha 0.9 becomes 0.36.
    val alpha = if (isEnabled) 1f else 0.4f
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor.copy(alpha = backgroundColor.alpha * alpha))
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour's own alpha is kept and then scaled, so a translucent textColor fades
        // further when the button is disabled.
        KText14Bold(text = text, color = textColor.copy(alpha = textColor.alpha * alpha))
    }
}
