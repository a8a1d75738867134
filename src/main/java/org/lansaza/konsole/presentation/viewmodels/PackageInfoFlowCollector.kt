/*
 * On each Boolean it receives, ignores the value and reloads the package details, sending errors
 * to the view model and results to PackageInfoCollector.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class PackageInfoFlowCollector(
    private val viewModel: KKPackDetailsViewModel,
    private val state: KKPackDetailsContract.State?
) : FlowCollector<Boolean> {
    /**
     * A null state or packageId requests an empty id.
     */
    override suspend fun emit(value: Boolean) = viewModel.getPackageDetails.execute(state?.packageId.orEmpty())
        .catch { viewModel.handleUpdatePackageInfoModelError(this, it) }
        .collect(PackageInfoCollector(viewModel))
}
