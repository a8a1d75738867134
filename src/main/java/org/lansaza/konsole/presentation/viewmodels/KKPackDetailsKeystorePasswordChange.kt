/*
 * Reducer for an edit of the keystore password in the import dialog: it stores the new password
 * and recomputes whether the import button is active.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsKeystorePasswordChange(
    private val event: KKPackDetailsContract.Event,
    private val viewModel: KKPackDetailsViewModel
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // Only the keystore password is passed to canConfirmKeystoreDialog, and its result sets
        // isKeystoreDialogImportBtnActive in the same copy.
        return state.copy(
            keystorePassword = (event as KKPackDetailsContract.Event.OnKeystorePasswordChange).password,
            isKeystoreDialogImportBtnActive = viewModel.canConfirmKeystoreDialog(keystorePassword = event.password)
        )
    }
}
