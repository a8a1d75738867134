/*
 * Exposes an upstream flow of repository asset models as domain assets, converting items one at a
 * time during collection.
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
class CreateAssetFlow(
    private val upstream: Flow<AssetRepositoryModel>
) : Flow<AssetDomainModel> {
    override suspend fun collect(collector: FlowCollector<AssetDomainModel>) {
        // Suspends until the upstream completes, keeping item order with no buffering.
        upstream.collect(CreateAssetFlowCollector(collector))
    }
}
