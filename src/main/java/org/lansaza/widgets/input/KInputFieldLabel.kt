package org.lansaza.widgets.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Medium

/**
 * The label above a full-width field; a change that would make the value longer than maxLength is
 * dropped.
 */
@Composable
fun KInputFieldLabel(label: String, value: String, onValueChange: (String) -> Unit, maxLength: Int = Int.MAX_VALUE) {
    Column {
        KText14Medium(text = label)
        Spacer(modifier = Modifier.height(6.dp))
        // The empty label keeps any hint out of the box. An over-long change is dropped whole, not
        // trimmed: at maxLength 5, pasting "ef" onto "abcd" leaves "abcd".
        KInputField(
            modifier = Modifier.fillMaxWidth(),
            label = "",
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        )
    }
}
