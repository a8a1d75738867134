/*
 * Reducer that shows the keystore import dialog; other state, including the keystore password
 * fields, is copied unchanged, so earlier dialog input stays in place.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Opening the import dialog closes the keystore pick-up popup.
 */
internal class KKPackDetailsOpenKeystoreDialog : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            showApkPickUpPopup = false,
            showImportKeystoreDialog = true
        )
    }
}
