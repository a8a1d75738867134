/*
 * Wraps a bare text field in a rounded card, taking its text and hint styles from the Kustom
 * typography local. The caller owns the text through value and onValueChange.
 */
package org.lansaza.widgets.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.theme.KCard
import org.lansaza.widgets.theme.Kustom
import org.lansaza.widgets.theme.White

/**
 * A one-line text field on a card; label is the hint shown while the value is empty.
 */
@Composable
fun KInputField(modifier: Modifier = Modifier, label: String, value: String, onValueChange: (String) -> Unit) {
    // The typography is read once here, so the text style and the hint style come from the same
    // object that Kustom.localTypography currently provides.
    val typography = Kustom.localTypography.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(KCard),
        textStyle = typography.inputFieldStyle,
        singleLine = true,
        cursorBrush = SolidColor(White),
        decorationBox = { field ->
            Box(modifier = Modifier.padding(16.dp)) {
                // The hint is drawn before field(), so the field lies over it inside the same
                // padded Box. The hint goes away as soon as value holds any character.
                if (value.isEmpty()) Text(text = label, style = typography.inputFieldHintStyle)
                field()
            }
        },
    )
}
