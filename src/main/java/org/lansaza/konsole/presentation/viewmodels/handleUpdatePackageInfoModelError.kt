/*
 * Handles a failed update whose flow would emit a KreatorPackageDomainModel by setting the view
 * model's network error.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector

import org.lansaza.domain.model.KreatorPackageDomainModel

internal suspend fun KKPackDetailsViewModel.handleUpdatePackageInfoModelError(
    collector: FlowCollector<KreatorPackageDomainModel>,
    e: Throwable
) {
    setNetworkError()
}
