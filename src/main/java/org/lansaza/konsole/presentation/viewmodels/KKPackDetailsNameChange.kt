/*
 * Reducer for a pack name edit: it stores the new name and sets both the discard and update flags
 * to the changesMade value the caller computed.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsNameChange(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            packName = (event as KKPackDetailsContract.Event.OnNameChange).name,
            isDiscardEnabled = changesMade,
            isUpdateEnabled = changesMade
        )
    }
}
