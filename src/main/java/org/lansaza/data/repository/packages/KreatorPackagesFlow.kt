package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Maps a [Flow] of [List] of [KreatorPackageRepositoryModel] into a
 * [Flow] of [List] of [KreatorPackageDomainModel]
 */
class KreatorPackagesFlow(
    private val upstream: Flow<List<KreatorPackageRepositoryModel>>
) : Flow<List<KreatorPackageDomainModel>> {
    /**
     * Each upstream list yields exactly one downstream list of equal size and order; collecting
     * again reruns the upstream from the start.
     */
    override suspend fun collect(collector: FlowCollector<List<KreatorPackageDomainModel>>) {
        upstream.collect(KreatorPackagesFlowCollector(collector))
    }
}
