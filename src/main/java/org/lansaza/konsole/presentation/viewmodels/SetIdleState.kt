/*
 * Reducer that copies the state with status IDLE; KeystoreErrorHandler applies it before sending
 * its network error effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal object SetIdleState : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State) = state.copy(status = KKPackDetailsContract.Status.IDLE)
}
