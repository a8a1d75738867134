package org.lansaza.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.lansaza.widgets.theme.White
import org.lansaza.widgets.theme.black111Alpha30

/**
 * A full-screen scrim with a spinner in the middle; drawn last, it covers the screen below.
 */
@Composable
fun KLoading() {
    // fillMaxSize covers only the bounds of the layout it is placed in, not necessarily the whole
    // window.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black111Alpha30),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = White)
    }
}
