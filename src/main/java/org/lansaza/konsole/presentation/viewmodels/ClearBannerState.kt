package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer that returns a copy of the state with the banner loading flag off; other fields stay
 * unchanged.
 */
internal object ClearBannerState : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State) = state.copy(isBannerLoading = false)
}
