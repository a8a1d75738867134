package org.lansaza.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Five stars: full up to the rating, a half star for a remainder of at least .5, the rest empty.
 */
@Composable
fun StarRatingBar(rating: Double) {
    Row {
        for (star in 1..5) {
            // For example, 3.7 gives three full, one half and one empty; 3.4 gives three full and
            // two empty, since 3.4 < 3.5. Above 5 all are full.
            val icon = when {
                rating >= star -> R.drawable.full_star
                rating >= star - 0.5 -> R.drawable.kk_half_star
                else -> R.drawable.kk_empty_star
            }
            Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}
