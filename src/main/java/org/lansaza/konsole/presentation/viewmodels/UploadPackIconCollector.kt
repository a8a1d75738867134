/*
 * Applies a finished icon upload through the view model: it clears isIconLoading, stores the
 * returned URL in iconUrl, logs it and emits OnIconUploaded.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.UrlImgResponseDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract
import timber.log.Timber

class UploadPackIconCollector(
    private val viewModel: KKPackDetailsViewModel,
) : FlowCollector<UrlImgResponseDomainModel> {

    /**
     * Each emitted value repeats these steps, so if the flow emits several URLs, the last one
     * stays in iconUrl.
     */
    override suspend fun emit(value: UrlImgResponseDomainModel) {
        viewModel.setState { HideIconUploading(this) }
        viewModel.setState { SetIconUrlState(value)(this) }
        Timber.d("ICONA EEEEEEE ----------> ${viewModel.viewState.value.iconUrl}")
        viewModel.setEffect { KKPackDetailsContract.Effect.OnIconUploaded }
    }
}
