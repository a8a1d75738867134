/*
 * Produces the OnNetworkError effect each time it is invoked; it takes no input and holds no
 * state.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Network error effect
 *
 * @constructor
 */
internal object NetworkErrorEffect : () -> KKPackDetailsContract.Effect {
    override fun invoke(): KKPackDetailsContract.Effect {
        return KKPackDetailsContract.Effect.OnNetworkError
    }
}
