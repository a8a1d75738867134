/*
 * Exposes an upstream flow of repository asset models as domain assets, converting each item as it
 * is collected.
 */
package org.lansaza.data.repository.packages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.domain.model.AssetDomainModel

/**
 * Maps a [Flow] of [AssetRepositoryModel] into a [Flow] of
 * [AssetDomainModel]
 */
class CreateWallpaperAssetFlow(
    private val upstream: Flow<AssetRepositoryModel>
) : Flow<AssetDomainModel> {
    override suspend fun collect(collector: FlowCollector<AssetDomainModel>) {
        // The upstream's emit returns only after the downstream has handled the converted item.
        upstream.collect(CreateWallpaperAssetFlowCollector(collector))
    }
}
