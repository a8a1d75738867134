package com.landeto.android.colorpicker.harmony

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.godaddy.android.colorpicker.HsvColor

/**
 * Draws a circle filled with color and centered on position, which is in pixels and is converted
 * to Dp before the circle is shifted onto it.
 */
@Composable
fun Magnifier(position: Offset, color: HsvColor, diameter: Dp) {
    val density = LocalDensity.current

    // Center the selection circle on the given position
    val horizontalOffset = with(density) { position.x.toDp() } - diameter / 2
    // At density 2, y = 200px is 100dp; with a 40dp diameter the top edge lands at 80dp.
    val verticalOffset = with(density) { position.y.toDp() } - diameter / 2
    Column(
        modifier = Modifier
            .offset(horizontalOffset, verticalOffset)
            .size(diameter, diameter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The circle is the same size as the Column, so it fills it exactly and its center stays
        // on the offset point.
        MagnifierSelectionCircle(modifier = Modifier.size(diameter), color)
    }
}

@Composable
private fun MagnifierSelectionCircle(modifier: Modifier, color: HsvColor) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = color.toColor(),
        border = BorderStroke(2.dp, SolidColor(Color.White)),
        elevation = 4.dp
    ) { }
}
