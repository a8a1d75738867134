/*
 * Prepares the picker to edit the dark color: the working currentColor starts from the stored
 * colorDark, and isEditingLightColor becomes false.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Set dark color flag reducer
 *
 * @constructor
 */
internal object SetDarkColorFlagReducer :
    (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            currentColor = state.colorDark,
            isEditingLightColor = false
        )
    }
}
