package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * A stateless object whose every call returns the same OnNetworkError effect.
 */
internal object NetworkErrorEffect : () -> KKPackDetailsContract.Effect {
    override fun invoke(): KKPackDetailsContract.Effect = KKPackDetailsContract.Effect.OnNetworkError
}
