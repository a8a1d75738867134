/*
 * Reducer that sets status to LOADING and nothing else; KKPackDetailsKeystoresLoaded is the
 * reducer that sets IDLE again once a keystore list arrives.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsSetKeystoresLoading : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            status = KKPackDetailsContract.Status.LOADING
        )
    }
}
