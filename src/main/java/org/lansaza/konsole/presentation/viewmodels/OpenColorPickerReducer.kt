package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Open color picker reducer: turns the color picker mode on
 *
 * @constructor
 */
internal object OpenColorPickerReducer : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    /**
     * Only opens the picker; which color it edits is set separately by the light or dark flag
     * reducers.
     */
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // copy keeps every other field, so calling it with the picker already open returns an
        // equal state.
        return state.copy(
            showPickerPopup = true
        )
    }
}
