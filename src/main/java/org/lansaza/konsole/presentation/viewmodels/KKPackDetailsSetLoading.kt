/*
 * Reducer that sets status to LOADING and copies all other fields; KKPackDetailsApplyPackage sets
 * status back to IDLE.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsSetLoading : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            status = KKPackDetailsContract.Status.LOADING
        )
    }
}
