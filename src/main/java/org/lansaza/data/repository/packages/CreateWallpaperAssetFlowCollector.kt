package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.domain.model.AssetDomainModel

/**
 * Maps each emitted [AssetRepositoryModel] into an [AssetDomainModel] and forwards it
 * to the downstream collector
 */
class CreateWallpaperAssetFlowCollector(
    private val collector: FlowCollector<AssetDomainModel>
) : FlowCollector<AssetRepositoryModel> {
    /**
     * Same conversion as the plain asset collector; an exception from the conversion or downstream
     * cancels the whole upstream collection.
     */
    override suspend fun emit(value: AssetRepositoryModel) {
        collector.emit(value.toAssetDomainModel())
    }
}
