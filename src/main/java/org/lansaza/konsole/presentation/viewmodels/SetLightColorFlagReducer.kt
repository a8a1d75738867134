/*
 * Prepares the picker to edit the light color by seeding currentColor from colorLight and setting
 * isEditingLightColor to true.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Set light color flag reducer
 *
 * @constructor
 */
internal object SetLightColorFlagReducer :
    (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            currentColor = state.colorLight,
            isEditingLightColor = true
        )
    }
}
