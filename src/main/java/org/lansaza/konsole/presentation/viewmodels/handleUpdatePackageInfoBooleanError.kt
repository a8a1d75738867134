/*
 * Turns a failed Boolean package-info update into a network error on the view model.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KKPackDetailsViewModel.handleUpdatePackageInfoBooleanError(
    collector: FlowCollector<Boolean>,
    e: Throwable
) {
    setNetworkError()
}
