/*
 * Reducer that hides the keystore import dialog by clearing showImportKeystoreDialog; every other
 * state field is copied unchanged.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsCloseKeystoreDialog : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            showImportKeystoreDialog = false
        )
    }
}
