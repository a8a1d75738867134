package org.lansaza.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * A round picture loaded from url; placeHolder shows while it loads and when it fails.
 */
@Composable
fun KKAvatar(url: String, @DrawableRes placeHolder: Int, modifier: Modifier = Modifier) {
    // The circle clip comes after the caller's modifier, so a size the caller sets is cut to a
    // circle.
    KUrlImage(url = url, placeHolder = placeHolder, modifier = modifier.clip(CircleShape))
}
