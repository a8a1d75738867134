package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Maps each emitted [KreatorPackageRepositoryModel] into a [KreatorPackageDomainModel] and
 * forwards it to the downstream collector
 */
class CreatePackageFlowCollector(
    private val collector: FlowCollector<KreatorPackageDomainModel>
) : FlowCollector<KreatorPackageRepositoryModel> {
    /**
     * One output per input, in order; suspending here applies backpressure, since the upstream
     * waits until the downstream collector returns.
     */
    override suspend fun emit(value: KreatorPackageRepositoryModel) {
        collector.emit(
            value.toKreatorPackagesDomainModel()
        )
    }
}
