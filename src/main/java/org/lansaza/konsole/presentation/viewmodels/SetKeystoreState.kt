/*
 * Reducer built from a keystore model that copies the keystore's id and name into the state and
 * sets the status to IDLE, all in one copy.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.domain.model.KeystoreDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class SetKeystoreState(private val newKeystore: KeystoreDomainModel) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State) = state.copy(
        status = KKPackDetailsContract.Status.IDLE,
        keystoreId = newKeystore.id,
        keystoreName = newKeystore.name
    )
}
