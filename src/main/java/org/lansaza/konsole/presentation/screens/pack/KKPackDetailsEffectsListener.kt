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
internal fun EffectsListener(
    effectFlow: Flow<KKPackDetailsContract.Effect>?,
    onClickBack: (() -> Unit)?,
    onPackageUpdated: (suspend () -> Unit)?,
    onNetworkError: (suspend () -> Unit)?,
    onIconUploaded: (suspend () -> Unit)?,
    onBannerUploaded: (suspend () -> Unit)?,
    onWrongDimImageError: (suspend () -> Unit)?,
) {
    // The key is a constant, so the effect starts once and is not restarted when effectFlow or the
    // callbacks change; a later flow instance is never collected.
    LaunchedEffect(KKPACKDETAILS_LISTEN_FOR_EFFECTS) {
        // A null flow makes the whole chain null, so nothing is collected and the effect ends at
        // once.
        effectFlow?.onEach { effect ->
            when (effect) {
                // Callbacks run one at a time, so a slow suspend handler delays the next effect.
                KKPackDetailsContract.Effect.OnClickBack -> onClickBack?.invoke()
                is KKPackDetailsContract.Effect.OnPackageUpdated -> onPackageUpdated?.invoke()
                is KKPackDetailsContract.Effect.OnNetworkError -> onNetworkError?.invoke()
                is KKPackDetailsContract.Effect.OnIconUploaded -> onIconUploaded?.invoke()
                is KKPackDetailsContract.Effect.OnBannerUploaded -> onBannerUploaded?.invoke()
                is KKPackDetailsContract.Effect.OnWrongDimImageError -> onWrongDimImageError?.invoke()
                else -> Unit
            }
        }?.collect()
    }
}
