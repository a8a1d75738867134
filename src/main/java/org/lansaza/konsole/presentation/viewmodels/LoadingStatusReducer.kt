/*
 * Marks the pack details state as LOADING, returning a copy with only its status changed; the
 * object holds no state of its own.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Loading status reducer
 *
 * @constructor
 */
internal object LoadingStatusReducer : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(status = KKPackDetailsContract.Status.LOADING)
    }
}
