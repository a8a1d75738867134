/*
 * Callable object that yields the OnIconUploaded effect when invoked.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

object IconUploadedEffect {

    operator fun invoke() = KKPackDetailsContract.Effect.OnIconUploaded
}
