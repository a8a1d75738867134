/*
 * Sets isIconLoading in a state copy; uploadPackIcon applies it right before the upload starts.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

object ShowIconUploading {

    operator fun invoke(state:KKPackDetailsContract.State) = state.copy(
        isIconLoading = true
    )
}
