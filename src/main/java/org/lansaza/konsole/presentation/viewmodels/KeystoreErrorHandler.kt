/*
 * Handles a keystore flow error by returning the status to idle and then sending a network error
 * effect through the view model.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.KeystoreDomainModel

internal class KeystoreErrorHandler(
    private val viewModel: KKPackDetailsViewModel
) : suspend (FlowCollector<KeystoreDomainModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KeystoreDomainModel>, e: Throwable) {
        viewModel.setState(SetIdleState)
        viewModel.setEffect(NetworkErrorEffect)
    }
}
