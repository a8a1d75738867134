/*
 * Lays out one row of an asset list: a rounded remote thumbnail, a name taking the spare width,
 * and two icon buttons whose taps go to separate callbacks. The row itself is not clickable.
 */
package org.lansaza.widgets.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.KClickableIcon
import org.lansaza.widgets.KUrlImage
import org.lansaza.widgets.R
import org.lansaza.widgets.labels.KText16Regular

/**
 * One asset: its thumbnail (demoIcon until it loads), its name, then the edit and delete icons.
 */
@Composable
fun AssetsListItem(
    onEditClick: () -> Unit,
    assetName: String,
    thumbUrl: String,
    @DrawableRes demoIcon: Int,
    onClickDelete: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // demoIcon is passed as KUrlImage's placeHolder, so it also shows when thumbUrl fails to
        // load.
        KUrlImage(
            url = thumbUrl,
            placeHolder = demoIcon,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp)),
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) takes the width left after the 56 dp image, the 16 dp gap and the two icons.
        // A long name gets less room but never pushes the icons out of the row.
        KText16Regular(modifier = Modifier.weight(1f), text = assetName)
        KClickableIcon(painter = painterResource(id = R.drawable.kk_pen), onClick = onEditClick)
        KClickableIcon(painter = painterResource(id = R.drawable.kk_delete), onClick = onClickDelete)
    }
}
