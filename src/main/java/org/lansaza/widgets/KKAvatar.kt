package org.lansaza.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * A round picture loaded from the URL in painter; placeHolder shows while it loads and when it
 * fails.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KKAvatar(painter: String, @DrawableRes placeHolder: Int, modifier: Modifier = Modifier) {
    GlideImage(
        model = painter,
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop,
        loading = placeholder(placeHolder),
        failure = placeholder(placeHolder),
    )
}
