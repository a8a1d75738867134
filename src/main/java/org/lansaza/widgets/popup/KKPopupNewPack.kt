/*
 * Composes the new pack dialog from KPopupCard, KInputField and two KustomButtons. It keeps no
 * state, so the caller holds packName, updates it through packNameChanged, and decides both
 * isError and when to close the popup.
 */
package org.lansaza.widgets.popup

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.input.KInputField
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.kError

/**
 * The new pack popup: a name field, then the cancel button, which calls cancelClick,
 * and the next button, which calls doneClick. isError outlines the field in the error colour.
 */
@Composable
fun KKPopupNewPack(
    title: String,
    cancel: String,
    next: String,
    cancelClick: () -> Unit,
    doneClick: () -> Unit,
    packName: String,
    packNameChanged: (String) -> Unit,
    isError: Boolean = false,
) {
    KPopupCard {
        KText22SemiBold(text = title)
        Spacer(modifier = Modifier.height(20.dp))
        // title is reused as the field's hint, shown only while packName is empty. The error
        // border is added through then after fillMaxWidth, and its 12 dp corners match the field's
        // own clip.
        KInputField(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (isError) Modifier.border(1.dp, kError, RoundedCornerShape(12.dp)) else Modifier),
            label = title,
            value = packName,
            onValueChange = packNameChanged,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Arrangement.End packs both buttons at the right edge, with cancel first.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            KustomButton(onClick = cancelClick, text = cancel)
            Spacer(modifier = Modifier.width(16.dp))
            // The light style sets isSelect, giving this button a white background with dark text.
            KustomButton(onClick = doneClick, text = next, buttonStyle = KustomButtonStyle.light)
        }
    }
}
