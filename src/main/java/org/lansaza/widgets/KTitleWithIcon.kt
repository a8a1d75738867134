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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import org.lansaza.widgets.labels.KText22SemiBold

/**
 * The icon loaded from url, then the title beside it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KTitleWithIcon(modifier: Modifier = Modifier, title: String, url: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        GlideImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
            failure = placeholder(R.drawable.pack_demo_img),
        )
        Spacer(modifier = Modifier.width(16.dp))
        KText22SemiBold(text = title)
    }
}
