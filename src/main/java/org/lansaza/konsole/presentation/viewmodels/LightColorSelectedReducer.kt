/*
 * Writes a color picked for light mode into colorLight, hides the picker popup and sets discard
 * and update enablement from changesMade, in the same way as the dark color reducer.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Light color selected reducer
 *
 * @property event KKPackDetailsContract.Event
 * @property changesMade Boolean
 * @constructor
 */
internal class LightColorSelectedReducer(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean
) :
    (KKPackDetailsContract.State) -> KKPackDetailsContract.State {

    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // Any other event type throws ClassCastException here.
        event as KKPackDetailsContract.Event.OnLightColorSelected

        return state.copy(
            colorLight = event.selectedColor,
            showPickerPopup = false,
            isDiscardEnabled = changesMade,
            isUpdateEnabled = changesMade
        )
    }
}
