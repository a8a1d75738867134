/*
 * Supplies the banner-uploaded effect as a no-argument function that returns the same effect on
 * every call.
 */
package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal object BannerUploadedEffect : () -> KKPackDetailsContract.Effect {
    override fun invoke(): KKPackDetailsContract.Effect = KKPackDetailsContract.Effect.OnBannerUploaded
}
