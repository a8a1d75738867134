/*
 * Draws a rounded thumbnail fetched from a URL next to a heading, with a bundled drawable shown
 * while the image loads or when it fails.
 */
package org.lansaza.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText22SemiBold

/**
 * The icon loaded from url, then the title beside it.
 */
@Composable
fun KTitleWithIcon(modifier: Modifier = Modifier, title: String, url: String) {
    // Only this Row takes the caller's modifier, so the image's size and clipping stay fixed.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Clipping comes after size, so the 56 dp square gets 12 dp corners.
        KUrlImage(
            url = url,
            placeHolder = R.drawable.pack_demo_img,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(12.dp)),
        )
        Spacer(modifier = Modifier.width(16.dp))
        KText22SemiBold(text = title)
    }
}
