package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer for a keystore pick; it stores both id and name together, closes the pick-up popup and
 * sets isUpdateEnabled to equal changesMade.
 */
internal class KKPackDetailsKeystoreSelected(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            isDiscardEnabled = changesMade,
            isUpdateEnabled = changesMade,
            showApkPickUpPopup = false,
            keystoreId = (event as KKPackDetailsContract.Event.OnKeystoreSelected).keystoreId,
            keystoreName = event.keystoreName,
        )
    }
}
