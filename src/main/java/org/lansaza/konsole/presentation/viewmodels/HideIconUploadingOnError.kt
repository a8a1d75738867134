/*
 * Copies the state with isIconLoading cleared; UploadPackIconErrorHandler applies it when an icon
 * upload fails.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

object HideIconUploadingOnError {

    operator fun invoke(state:KKPackDetailsContract.State) = state.copy(
        isIconLoading = false,
    )
}
