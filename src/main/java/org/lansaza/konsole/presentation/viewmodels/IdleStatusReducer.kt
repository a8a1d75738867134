/*
 * Resets the status of a pack details state to IDLE through copy, changing no other field.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Idle status reducer
 *
 * @constructor
 */
internal object IdleStatusReducer : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(status = KKPackDetailsContract.Status.IDLE)
    }
}
