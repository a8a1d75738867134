/*
 * Reducer for an edit of the keystore alias password in the import dialog: it stores the new
 * password and recomputes whether the dialog's import button is active.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsKeystoreAliasPasswordChange(
    private val event: KKPackDetailsContract.Event,
    private val viewModel: KKPackDetailsViewModel,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // Only the new alias password is passed to canConfirmKeystoreDialog; the event is
        // smart-cast by the cast on the line above, so any other event type throws
        // ClassCastException.
        return state.copy(
            keystoreAliasPassword = (event as KKPackDetailsContract.Event.OnKeystoreAliasPasswordChange).password,
            isKeystoreDialogImportBtnActive = viewModel.canConfirmKeystoreDialog(keystoreAliasPassword = event.password)
        )
    }
}
