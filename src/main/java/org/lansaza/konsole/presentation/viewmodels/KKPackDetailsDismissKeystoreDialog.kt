/*
 * Reducer that hides the keystore import dialog and leaves every other field as it was; its state
 * change matches KKPackDetailsCloseKeystoreDialog.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsDismissKeystoreDialog : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            showImportKeystoreDialog = false
        )
    }
}
