/*
 * Flow collector for the keystore list: each emitted list is handed to the view model through
 * setState as a KKPackDetailsKeystoresLoaded reducer.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.KeystoreDomainModel

internal class KKPackDetailsKeystoresCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<List<KeystoreDomainModel>> {
    override suspend fun emit(value: List<KeystoreDomainModel>) {
        viewModel.setState(KKPackDetailsKeystoresLoaded(value))
    }
}
