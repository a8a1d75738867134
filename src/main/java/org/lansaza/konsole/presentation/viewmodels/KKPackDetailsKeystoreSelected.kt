package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer for a keystore pick; it stores both id and name together and sets canSave to equal
 * changesMade.
 */
internal class KKPackDetailsKeystoreSelected(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            changesMade = changesMade,
            canSave = changesMade,
            packKeystoreId = (event as KKPackDetailsContract.Event.OnKeystoreSelected).keystoreId,
            packKeystoreName = (event as KKPackDetailsContract.Event.OnKeystoreSelected).keystoreName,
        )
    }
}
