package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Maps each emitted [List] of [KreatorPackageRepositoryModel] into a [List] of
 * [KreatorPackageDomainModel] and forwards it to the downstream collector
 */
class KreatorPackagesFlowCollector(
    private val collector: FlowCollector<List<KreatorPackageDomainModel>>
) : FlowCollector<List<KreatorPackageRepositoryModel>> {
    /**
     * Converts the whole list before emitting, so an empty list is forwarded as an empty list and
     * one failing element fails the emission.
     */
    override suspend fun emit(value: List<KreatorPackageRepositoryModel>) {
        collector.emit(
            value.map { it.toKreatorPackagesDomainModel() }
        )
    }
}
