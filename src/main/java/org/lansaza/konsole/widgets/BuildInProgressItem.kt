/*
 * Shows a single row with a dots icon and a green label saying a new APK build is queued; it takes
 * no data or callbacks, only the caller's modifier.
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
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.theme.lightAccentGreen

@Composable
fun BuildInProgressItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon has a null content description, so screen readers skip it.
        Image(painter = painterResource(id = org.lansaza.widgets.R.drawable.dots_horizontal_blue), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        // The label is tinted with the shared light accent green instead of the default text
        // color.
        KText16Regular(text = stringResource(id = R.string.apk_new_queued), color = lightAccentGreen)
    }
}
