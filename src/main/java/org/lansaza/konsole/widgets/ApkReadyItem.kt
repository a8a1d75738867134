/*
 * Shows a single row telling the user an APK is ready: a fixed icon, a title over an optional
 * version line, and a dark download button at the end that forwards taps to the caller's callback.
 */
package org.lansaza.konsole.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import org.lansaza.widgets.buttons.KustomButton
import org.lansaza.widgets.buttons.KustomButtonStyle
import org.lansaza.widgets.labels.KText16Normal

import org.lansaza.widgets.labels.KText12Regular

@Composable
fun ApkReadyItem(
    modifier: Modifier = Modifier,
    apkVersion: String? = null,
    onDownloadAction: (() -> Unit?)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painterResource(id = org.lansaza.widgets.R.drawable.apk), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f makes the text column take all width left after the icon, spacer and button,
        // so the button always sits at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            KText16Normal(text = stringResource(id = R.string.apk_ready))
            // A null version renders as empty text rather than skipping the label.
            KText12Regular(text = apkVersion ?: "")
        }

        KustomButton(
            text = stringResource(id = R.string.apk_download),
            buttonStyle = KustomButtonStyle.dark,
            onClick = { onDownloadAction?.invoke() }
        )
    }
}
