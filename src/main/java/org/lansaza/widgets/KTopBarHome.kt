/*
 * Builds a full-width header row 64 dp high. The title takes the free width and pushes the search
 * button and the avatar to the end, and each tap target forwards to the callback passed in.
 */
package org.lansaza.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText22SemiBold

/**
 * The home bar: title at the start, then the search icon and the avatar.
 */
@Composable
fun KTopBarHome(onClickSearch: () -> Unit, onClickAvatar: () -> Unit, title: String, avatarUrl: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width that the fixed-size icon and avatar leave, so a
        // long title gets less room rather than pushing them off the row.
        KText22SemiBold(modifier = Modifier.weight(1f), text = title)
        KClickableIcon(painter = painterResource(id = R.drawable.kk_search), onClick = onClickSearch)
        Spacer(modifier = Modifier.width(4.dp))
        // clickable comes after size, so the tap area is the 32 dp avatar itself.
        KKAvatar(
            url = avatarUrl,
            placeHolder = R.drawable.avatar_image,
            modifier = Modifier
                .size(32.dp)
                .clickable(onClick = onClickAvatar),
        )
    }
}
