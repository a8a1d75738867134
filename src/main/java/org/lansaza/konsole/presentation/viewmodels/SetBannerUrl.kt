package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.domain.model.UrlImgResponseDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Holds the response from construction on. Only its url field is copied into bannerUrl.
 */
internal class SetBannerUrl(
    private val url: UrlImgResponseDomainModel
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State) = state.copy(bannerUrl = url.url)
}
