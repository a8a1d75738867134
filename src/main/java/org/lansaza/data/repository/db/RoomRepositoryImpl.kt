/*
 * Adapts a Room-backed source to the domain repository interface, converting each data-layer
 * package or asset into its domain model. Single lookups convert one nullable row, while list
 * queries return flows whose emitted lists are converted element by element. Every call runs
 * inside supervisorScope, and storePackageAssets forwards its string unchanged.
 */
package org.lansaza.data.repository.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.local.RoomSourceApi
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

class RoomRepositoryImpl(
    private val roomSourceApi: RoomSourceApi
) : RoomRepositoryApi {

    override suspend fun getPackageDetail(packId: String): KreatorPackageDomainModel? = supervisorScope {
        // A null from the source skips conversion and is returned as null.
        roomSourceApi.getKreatorPackageDetail(packId)?.toKreatorPackagesDomainModel()

    }

    override suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        // The map is lazy, so conversion runs on each emission when the flow is collected, after
        // supervisorScope has already returned.
        roomSourceApi.getPackagesByKey(key).map { it.map { it.toKreatorPackagesDomainModel() } }
    }


    override suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        roomSourceApi.getPackagesByStatus(status).map { it.map { it.toKreatorPackagesDomainModel() } }
    }

    override suspend fun storePackageAssets(assets: String): Unit = supervisorScope {
        roomSourceApi.storePackageAssets(assets)
    }

    override suspend fun getAsset(assetId: String): AssetDomainModel? = supervisorScope {
        roomSourceApi.getAsset(assetId)?.toAssetDomainModel()
    }

    override suspend fun getAllPackages(): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        roomSourceApi.getAllPackages().map { it.map { it.toKreatorPackagesDomainModel() } }
    }

}
