package org.lansaza.konsole.presentation.screens.pack

/**
 * Each effect runs its matching callback; a null callback makes that effect a no-op, so callers
 * pass only what they handle.
 */
suspend fun handleEffect(
    effect: KustomKonsolePackContract.Effect,
    onNetworkError: (suspend () -> Unit)? = null,
    onPublishSuccess: (suspend () -> Unit)? = null,
    onUnpublishSuccess: (suspend () -> Unit)? = null,
    onApkDownloadStart: (suspend () -> Unit)? = null
) {
    // The when has no else branch, so a new Effect subclass is silently ignored here.
    when {
        effect is KustomKonsolePackContract.Effect.OnNetworkError -> onNetworkError?.invoke()
        effect is KustomKonsolePackContract.Effect.OnPackagePublished -> onPublishSuccess?.invoke()
        effect is KustomKonsolePackContract.Effect.OnUnpublishSuccess -> onUnpublishSuccess?.invoke()
        effect is KustomKonsolePackContract.Effect.OnApkDownloadStarted -> onApkDownloadStart?.invoke()
    }
}
