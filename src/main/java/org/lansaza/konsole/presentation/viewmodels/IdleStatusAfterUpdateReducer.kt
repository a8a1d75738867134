/*
 * Returns the given state with its status set to IDLE and every other field left unchanged; it
 * holds no fields of its own.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Idle status after update
 *
 * @constructor
 */
internal object IdleStatusAfterUpdateReducer : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            status = KKPackDetailsContract.Status.IDLE
        )
    }
}
