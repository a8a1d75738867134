/*
 * Shows a remote wallpaper preview in a rounded cell of fixed portrait shape.
 */
package org.lansaza.widgets.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.KUrlImage

/**
 * A portrait wallpaper thumbnail filling its grid cell; demoIcon shows until it loads.
 */
@Composable
fun WallpaperListElement(url: String, @DrawableRes demoIcon: Int) {
    // aspectRatio 0.5 makes the height twice the width, so a cell 100 dp wide is 200 dp tall, and
    // the Crop scaling in KUrlImage fills it.
    KUrlImage(
        url = url,
        placeHolder = demoIcon,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.5f)
            .clip(RoundedCornerShape(8.dp)),
    )
}
