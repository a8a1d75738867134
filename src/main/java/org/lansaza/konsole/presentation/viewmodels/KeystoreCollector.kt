/*
 * Receives each keystore from a flow and writes it into the view model state through
 * SetKeystoreState, which also sets the status to idle.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.KeystoreDomainModel

internal class KeystoreCollector(
    private val viewModel: KKPackDetailsViewModel
) : FlowCollector<KeystoreDomainModel> {
    override suspend fun emit(model: KeystoreDomainModel) {
        viewModel.setState(SetKeystoreState(model))
    }
}
