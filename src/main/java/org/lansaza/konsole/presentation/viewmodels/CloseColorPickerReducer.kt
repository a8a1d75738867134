package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Close color picker reducer: turns the color picker mode off
 *
 * @constructor
 */
internal object CloseColorPickerReducer : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    /**
     * Leaves every other field as it was, so colors picked so far survive closing the picker.
     */
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // copy() leaves the previous state object untouched, so anyone still holding it sees the
        // picker open.
        return state.copy(
            showPickerPopup = false
        )
    }
}
