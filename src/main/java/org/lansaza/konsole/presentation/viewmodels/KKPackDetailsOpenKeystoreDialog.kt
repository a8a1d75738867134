package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Resets keystoresLoaded on opening, so the dialog waits for a fresh keystore list.
 */
internal class KKPackDetailsOpenKeystoreDialog : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            keystoresLoaded = false,
            dialogKeystore = true
        )
    }
}
