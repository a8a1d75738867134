/*
 * Passed to catch on the icon upload flow. On any error it clears the icon loading flag, then
 * calls setNetworkError for the idle status and the network error effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.UrlImgResponseDomainModel

class UploadPackIconErrorHandler(
    private val viewModel: KKPackDetailsViewModel,
) : suspend (FlowCollector<UrlImgResponseDomainModel>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<UrlImgResponseDomainModel>,
        e: Throwable,
    ) {
        viewModel.setState { HideIconUploadingOnError(this) }
        viewModel.setNetworkError()
    }
}
