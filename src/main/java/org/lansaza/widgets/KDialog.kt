/*
 * Draws a dialog-style card: a full-screen tinted layer centers a rounded column holding an
 * optional title, an optional message and up to two text buttons. Which sections appear depends
 * only on which parameters are non-null, so callers shape the dialog by leaving arguments out.
 */
package org.lansaza.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.theme.black111Alpha30
import org.lansaza.widgets.theme.color2A
import org.lansaza.widgets.theme.colorF87D
import org.lansaza.widgets.theme.colorWhiteAlpha60

/**
 * Keeps no state and renders inline in the caller's composition, so showing or hiding it is up to
 * the caller.
 */
@Composable
fun KDialog(
    title: String? = null,
    message: String? = null,
    negativeText: String? = null,
    negativeAction: (() -> Unit)? = null,
    positiveText: String? = null,
    positiveAction: (() -> Unit)? = null,
) {
    // Fills the available space, tints it with the scrim colour and centers the card, with 20dp
    // padding keeping the card off the edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black111Alpha30)
            .padding(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Clipping comes before the background, so the fill takes the 20dp rounded shape instead
        // of painting square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(color2A)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each optional block brings its own 20dp spacer, so a null title or message leaves no
            // empty gap.
            title?.let {
                Spacer(modifier = Modifier.height(20.dp))
                KText22SemiBold(
                    text = title,
                    color = colorF87D
                )
            }
            message?.let {
                Spacer(modifier = Modifier.height(20.dp))
                KText16Regular(
                    text = message,
                    color = Color.White
                )
            }
            // This 40dp gap is always drawn, even when both title and message are null.
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A button appears only when both its label and its action are given; a label
                // without an action is dropped.
                if (negativeAction != null && negativeText != null) {
                    // Because clickable is applied before padding, the 40dp inset is part of the
                    // tap target.
                    KText14Bold(
                        modifier = Modifier.clickable(onClick = negativeAction).padding(start = 40.dp),
                        text = negativeText,
                        color = colorWhiteAlpha60,
                    )
                }
                // The weighted spacer takes all leftover width, pushing the positive button to the
                // right end even when no negative button is shown.
                Spacer(modifier = Modifier.weight(1f))
                if (positiveAction != null && positiveText != null) {
                    KText14Bold(
                        modifier = Modifier.clickable(onClick = positiveAction).padding(end = 40.dp),
                        text = positiveText,
                        color = colorF87D,
                    )
                }
            }
        }
    }
}
