/*
 * Stores the keystore alias name the user typed and asks the view model whether that same name
 * makes the keystore dialog's import button active.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Keystore alias name change reducer
 *
 * @property event KKPackDetailsContract.Event
 * @property viewModel KKPackDetailsViewModel
 * @constructor
 */
internal class KeystoreAliasNameChangeReducer(
    private val event: KKPackDetailsContract.Event,
    private val viewModel: KKPackDetailsViewModel
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // The cast throws ClassCastException for any event other than OnKeystoreAliasNameChange.
        event as KKPackDetailsContract.Event.OnKeystoreAliasNameChange

        return state.copy(
            keystoreAliasName = event.name,
            isKeystoreDialogImportBtnActive = viewModel.canConfirmKeystoreDialog(event.name)
        )
    }
}
