/*
 * One row showing the APK icon, a 16dp gap and the no-APK label from string resources.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.lansaza.konsole.R
import org.lansaza.widgets.labels.KText16Normal

/**
 * The caller's modifier applies to the row only; the icon and text keep their own sizes.
 */
@Composable
fun NoApkItem(modifier: Modifier = Modifier) {
    // Vertical centring keeps the label aligned with the icon, whatever their heights.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Same icon and gap as the ready item, with only the label to say there is no APK.
        Image(painterResource(id = org.lansaza.widgets.R.drawable.apk), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        KText16Normal(text = stringResource(id = R.string.apk_none))
    }
}
