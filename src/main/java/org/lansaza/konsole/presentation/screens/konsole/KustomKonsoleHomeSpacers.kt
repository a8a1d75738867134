/*
 * Holds a reusable composable lambda for lazy list items that inserts a fixed vertical gap.
 */
package org.lansaza.konsole.presentation.screens.konsole

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object KustomKonsoleHomeSpacers {
    /**
     * The LazyItemScope receiver lets this be passed wherever lazy item content is expected; it
     * draws a 16 dp high spacer.
     */
    internal val sectionTopGap: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
