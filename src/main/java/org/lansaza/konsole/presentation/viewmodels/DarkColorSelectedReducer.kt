/*
 * Applies a dark color chosen in the picker to the pack details state, closing the picker popup
 * and setting both the discard and update buttons from the changesMade flag the caller supplies.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Dark color selected
 *
 * @property event KKPackDetailsContract.Event
 * @property changesMade Boolean
 * @constructor
 */
internal class DarkColorSelectedReducer(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean
) :
    (KKPackDetailsContract.State) -> KKPackDetailsContract.State {

    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // Any other event type makes this cast throw ClassCastException.
        event as KKPackDetailsContract.Event.OnDarkColorSelected

        return state.copy(
            colorDark = event.selectedColor,
            showPickerPopup = false,
            isDiscardEnabled = changesMade,
            isUpdateEnabled = changesMade
        )
    }
}
