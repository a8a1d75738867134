package org.lansaza.konsole.presentation.viewmodels

import androidx.compose.ui.graphics.toArgb
import com.godaddy.android.colorpicker.HsvColor

/**
 * Drops alpha: an opaque red HSV color gives "#FF0000", always six uppercase hex digits.
 */
fun HsvColor.toHexString(): String {
    // Convert HSV to a Compose color
    val color = this.toColor()
    // Format the RGB part (alpha dropped) as a hexadecimal string
    return String.format("#%06X", (0xFFFFFF and color.toArgb()))
}
