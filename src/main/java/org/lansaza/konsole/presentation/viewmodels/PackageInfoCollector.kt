/*
 * For each refreshed package, saves its last update, then sets the status to idle and emits the
 * package-updated effect.
 */
package org.lansaza.konsole.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.domain.prefs.SavePackageLastUpdate

internal class PackageInfoCollector(
    private val viewModel: KKPackDetailsViewModel
) : FlowCollector<KreatorPackageDomainModel> {
    override suspend fun emit(model: KreatorPackageDomainModel) {
        // A null id skips the save, but the state and effect still change.
        model.id?.let { viewModel.savePackageLastUpdate.execute(it) }
        viewModel.setState(IdleStatusAfterUpdateReducer)
        viewModel.setEffect(PackageUpdatedEffect)
    }
}
