/*
 * Holds a lifecycle callback that does nothing: both its ON_RESUME branch and its else branch are
 * empty, so calling it has no effect.
 */
package org.lansaza.konsole.presentation.screens.pack

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal var KustomKonsolePackLifecycleHandler = { _: LifecycleOwner, event: Lifecycle.Event ->
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
        }

        else -> {}
    }
}
