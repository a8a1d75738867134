/*
 * Reacts to a banner upload error by turning off the banner loading flag, then raising the view
 * model's network error.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.UrlImgResponseDomainModel

internal class BannerErrorHandler(
    private val viewModel: KKPackDetailsViewModel
) : suspend (FlowCollector<UrlImgResponseDomainModel>, Throwable) -> Unit {
    /**
     * Neither argument is used, and no value is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<UrlImgResponseDomainModel>, e: Throwable) {
        viewModel.setState(ClearUploadingBanner)
        viewModel.setNetworkError()
    }
}
