/*
 * Tracks the color currently shown in the picker by copying the event's currentColorChange into
 * currentColor, leaving the popup and button flags untouched.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Picker color change reducer
 *
 * @property event KKPackDetailsContract.Event
 * @constructor
 */
internal class PickerColorChangeReducer(
    private val event: KKPackDetailsContract.Event
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {

    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        event as KKPackDetailsContract.Event.OnPickerColorChange

        return state.copy(
            currentColor = event.currentColorChange
        )
    }
}
