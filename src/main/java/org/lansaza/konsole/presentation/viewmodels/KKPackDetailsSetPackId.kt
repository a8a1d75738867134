/*
 * Reducer that stores the given pack id in packageId, leaving every other field, including any
 * loaded package data, unchanged.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsSetPackId(
    private val packId: String,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            packageId =
            packId
        )
    }
}
