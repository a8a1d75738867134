/*
 * For each upstream list, builds a new list of the same size and order by calling
 * toAssetDomainModel on every element, then emits it downstream. An empty list is forwarded as an
 * empty list.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.domain.model.AssetDomainModel

class PackageAssetsMapFlowCollector(private val collector: FlowCollector<List<AssetDomainModel>>) :
    FlowCollector<List<AssetRepositoryModel>> {
    override suspend fun emit(value: List<AssetRepositoryModel>) {
        collector.emit(value.map { it.toAssetDomainModel() })
    }
}
