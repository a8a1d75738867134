/*
 * Copies the new description from an OnDescriptionChange event into the state, and enables or
 * disables discard and update together according to the caller's changesMade flag.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Description change reducer
 *
 * @property event KKPackDetailsContract.Event
 * @property changesMade Boolean
 * @constructor
 */
internal class DescriptionChangeReducer(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean
) :
    (KKPackDetailsContract.State) -> KKPackDetailsContract.State {

    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // Any other event type fails here with ClassCastException.
        event as KKPackDetailsContract.Event.OnDescriptionChange

        return state.copy(
            description = event.description,
            isDiscardEnabled = changesMade,
            isUpdateEnabled = changesMade
        )
    }
}
