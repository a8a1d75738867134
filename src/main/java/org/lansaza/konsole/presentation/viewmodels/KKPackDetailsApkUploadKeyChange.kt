package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer for the upload key; unlike other edits it leaves isDiscardEnabled and isUpdateEnabled
 * untouched.
 */
internal class KKPackDetailsApkUploadKeyChange(
    private val event: KKPackDetailsContract.Event,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            apkUploadKey = (event as KKPackDetailsContract.Event.OnApkUploadKeyChange).value,
        )
    }
}
