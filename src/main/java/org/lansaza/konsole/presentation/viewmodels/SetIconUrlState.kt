/*
 * Reducer built around one upload response; invoking it copies the state with iconUrl set to that
 * response's url.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.domain.model.UrlImgResponseDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

class SetIconUrlState(private val url: UrlImgResponseDomainModel) {

    operator fun invoke(state:KKPackDetailsContract.State) = state.copy(
        iconUrl = url.url
    )
}
