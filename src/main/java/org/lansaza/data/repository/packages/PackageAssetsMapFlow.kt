/*
 * Adapts a flow of AssetRepositoryModel lists into a flow of AssetDomainModel lists. Nothing runs
 * until collect is called, and each collect call collects the upstream anew through
 * PackageAssetsMapFlowCollector.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.domain.model.AssetDomainModel

class PackageAssetsMapFlow(private val flow: Flow<List<AssetRepositoryModel>>) :
    Flow<List<AssetDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<AssetDomainModel>>) {
        flow.collect(PackageAssetsMapFlowCollector(collector))
    }
}
