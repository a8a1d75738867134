/*
 * Error handler shaped like a catch action for the keystore flow: on any throwable it calls
 * setNetworkError, ignoring both the collector and the exception itself.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.KeystoreDomainModel

internal class KKPackDetailsKeystoresError(
    private val viewModel: KKPackDetailsViewModel,
) : suspend (FlowCollector<List<KeystoreDomainModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<KeystoreDomainModel>>, throwable: Throwable) {
        viewModel.setNetworkError()
    }
}
