package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.domain.model.KeystoreDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer applied once keystores arrive; it clears LOADING and sets keystoresLoaded, which opening
 * the dialog resets.
 */
internal class KKPackDetailsKeystoresLoaded(
    private val keystores: List<KeystoreDomainModel>,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            status = KKPackDetailsContract.Status.IDLE,
            keystoresLoaded = true,
            keystores = keystores,
        )
    }
}
