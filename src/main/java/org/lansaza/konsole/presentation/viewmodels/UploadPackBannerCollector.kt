/*
 * Handles each banner upload result: it clears the uploading flag, stores the returned URL through
 * SetBannerUrl and emits the banner uploaded effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.UrlImgResponseDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

class UploadPackBannerCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<UrlImgResponseDomainModel> {

    /**
     * The flag is cleared before the URL is set, so each result causes two state updates, and the
     * effect comes last.
     */
    override suspend fun emit(value: UrlImgResponseDomainModel) {
        viewModel.setState(ClearUploadingBanner)
        viewModel.setState(SetBannerUrl(value))
        viewModel.setEffect { KKPackDetailsContract.Effect.OnBannerUploaded }
    }
}
