package org.lansaza.widgets

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * An image loaded from url and cropped to its bounds; placeHolder shows while it loads and when
 * it fails.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun KUrlImage(url: String, @DrawableRes placeHolder: Int, modifier: Modifier) {
    // Crop keeps the aspect ratio, fills the bounds and cuts off the overflow. The same drawable
    // serves as both loading and failure placeholder.
    GlideImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = placeholder(placeHolder),
        failure = placeholder(placeHolder),
    )
}
