package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.domain.model.KeystoreDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer applied once keystores arrive; it clears LOADING and shows them in the pick-up popup, which
 * opening the import dialog closes.
 */
internal class KKPackDetailsKeystoresLoaded(
    private val keystores: List<KeystoreDomainModel>,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            status = KKPackDetailsContract.Status.IDLE,
            showApkPickUpPopup = true,
            keystores = keystores,
        )
    }
}
