/*
 * Produces the OnPackageUpdated effect on every call, with no input and no state of its own.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Package updated effect
 *
 * @constructor
 */
internal object PackageUpdatedEffect : () -> KKPackDetailsContract.Effect {
    override fun invoke(): KKPackDetailsContract.Effect {
        return KKPackDetailsContract.Effect.OnPackageUpdated
    }
}
