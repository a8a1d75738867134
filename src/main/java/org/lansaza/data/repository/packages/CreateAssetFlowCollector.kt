package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.domain.model.AssetDomainModel

/**
 * Maps each emitted [AssetRepositoryModel] into an [AssetDomainModel] and forwards it
 * to the downstream collector
 */
class CreateAssetFlowCollector(
    private val collector: FlowCollector<AssetDomainModel>
) : FlowCollector<AssetRepositoryModel> {
    /**
     * Runs in the upstream's coroutine; whatever the conversion throws propagates upstream and
     * ends collection, with no item skipped silently.
     */
    override suspend fun emit(value: AssetRepositoryModel) {
        collector.emit(value.toAssetDomainModel())
    }
}
