/*
 * Declares suspend access to the local package database: assets are written as one string, package
 * lists come back as Flows, and single lookups return a nullable value directly.
 */
package org.lansaza.domain.api.local

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel

interface RoomRepositoryApi {

    suspend fun storePackageAssets(assets: String)

    suspend fun getAllPackages(): Flow<List<KreatorPackageDomainModel>>

    suspend fun getPackagesByStatus(status:String): Flow<List<KreatorPackageDomainModel>>

    suspend fun getPackagesByKey(key:String): Flow<List<KreatorPackageDomainModel>>

    /**
     * Null when the local database has no such package or asset.
     */
    suspend fun getPackageDetail(packId:String): KreatorPackageDomainModel?

    suspend fun getAsset(assetId:String): AssetDomainModel?
}
