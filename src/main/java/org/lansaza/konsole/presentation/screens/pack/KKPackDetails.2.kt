package org.lansaza.konsole.presentation.screens.pack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/*
 * Listens for one-off effects from the pack details flow and routes each of
 * them to the matching callback.
 */

@Composable
private fun EffectsListener(
    effectFlow: Flow<KKPackDetailsContract.Effect>?,
    onClickBack: () -> Unit,
    onPackageUpdated: suspend () -> Unit,
    onNetworkError: suspend () -> Unit,
    onIconUploaded: suspend () -> Unit,
    onBannerUploaded: suspend () -> Unit,
    onWrongDimImageError: suspend () -> Unit,
) {
    // The key is a constant, so the effect starts once and is not restarted when effectFlow or the
    // callbacks change; a later flow instance is never collected.
    LaunchedEffect("kkpackdetails-listen-to-effects") {
        // A null flow makes the whole chain null, so nothing is collected and the effect ends at
        // once.
        effectFlow?.onEach { effect ->
            when (effect) {
                // Callbacks run one at a time, so a slow suspend handler delays the next effect.
                KKPackDetailsContract.Effect.Exit -> onClickBack()
                is KKPackDetailsContract.Effect.PackageUpdated -> onPackageUpdated()
                is KKPackDetailsContract.Effect.PackageUpdateNetworkError -> onNetworkError()
                is KKPackDetailsContract.Effect.PresetIconUploaded -> onIconUploaded()
                is KKPackDetailsContract.Effect.PackageBannerIconUploaded -> onBannerUploaded()
                is KKPackDetailsContract.Effect.PackageBannerDimensionsError -> onWrongDimImageError()
                else -> Unit
            }
        }?.collect()
    }
}
