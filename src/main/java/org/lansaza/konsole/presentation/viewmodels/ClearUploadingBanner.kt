/*
 * Reducer applied when a banner upload fails: it copies the state with isBannerLoading set to
 * false and keeps everything else.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal object ClearUploadingBanner : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State) = state.copy(isBannerLoading = false)
}
