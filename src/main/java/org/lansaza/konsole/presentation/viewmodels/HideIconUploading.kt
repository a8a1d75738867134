/*
 * Returns a copy of the pack details state with isIconLoading set to false.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

object HideIconUploading {

    operator fun invoke(state:KKPackDetailsContract.State) = state.copy(
        isIconLoading = false,
    )
}
