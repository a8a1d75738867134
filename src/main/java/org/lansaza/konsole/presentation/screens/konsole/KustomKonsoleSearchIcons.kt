/*
 * Provides a composable lambda that draws a fixed-size trailing icon image taken from the widgets
 * module's drawables.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.lansaza.konsole.R
import org.lansaza.widgets.R as WidgetsR

object KustomKonsoleSearchIcons {
    /**
     * The image is 20 by 20 dp; its content description comes from this module's app_name string,
     * while the drawable comes from the aliased widgets R class, so the two resources resolve from
     * different modules.
     */
    internal val clearIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = WidgetsR.drawable.kk_trailing_icon),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier
                .height(20.dp)
                .width(20.dp)
        )
    }
}
