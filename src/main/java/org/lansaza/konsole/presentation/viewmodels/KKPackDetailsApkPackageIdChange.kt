package org.lansaza.konsole.presentation.viewmodels

import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

/**
 * Reducer for an application id edit; isUpdateEnabled follows the changesMade value the caller
 * passes in.
 */
internal class KKPackDetailsApkPackageIdChange(
    private val event: KKPackDetailsContract.Event,
    private val changesMade: Boolean,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        return state.copy(
            apkAppId = (event as KKPackDetailsContract.Event.OnApkPackageIdChange).value,
            isDiscardEnabled = changesMade,
            isUpdateEnabled = changesMade
        )
    }
}
