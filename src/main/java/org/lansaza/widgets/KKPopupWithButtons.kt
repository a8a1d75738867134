/*
 * Stateless popup laid out inside KPopupCard: the caller supplies the texts, the icon and both
 * actions. It has no close action of its own, so whether it goes away is up to those actions.
 */
package org.lansaza.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import org.lansaza.widgets.labels.KText14Bold
import org.lansaza.widgets.labels.KText16Regular
import org.lansaza.widgets.labels.KText22SemiBold
import org.lansaza.widgets.popup.KPopupCard
import org.lansaza.widgets.theme.colorF87D
import org.lansaza.widgets.theme.colorWhiteAlpha60

/**
 * A confirmation popup: icon, title, description, then the first button at the start and the
 * second, highlighted, at the end.
 */
@Composable
fun KKPopupWithButtons(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    description: String,
    firstButtonText: String,
    invokeFirstAction: () -> Unit,
    secondButtonText: String,
    invokeSecondAction: () -> Unit,
) {
    // The caller's modifier goes to the card only, and CenterHorizontally is passed to the card
    // for its content.
    KPopupCard(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Spacing is 20dp above the icon and between the icon, title and description, with 40dp
        // before the actions.
        Spacer(modifier = Modifier.height(20.dp))
        // The icon is forced to 48dp, whatever the painter's own size.
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.height(20.dp))
        KText22SemiBold(text = title)
        Spacer(modifier = Modifier.height(20.dp))
        KText16Regular(text = description)
        Spacer(modifier = Modifier.height(40.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The actions are clickable text, not buttons. clickable precedes padding, so the 16dp
            // around each label is part of its tap target.
            KText14Bold(
                modifier = Modifier.clickable(onClick = invokeFirstAction).padding(16.dp),
                text = firstButtonText,
                color = colorWhiteAlpha60,
            )
            // Same pattern as the first action; only its colour and callback differ.
            KText14Bold(
                modifier = Modifier.clickable(onClick = invokeSecondAction).padding(16.dp),
                text = secondButtonText,
                color = colorF87D,
            )
        }
    }
}
