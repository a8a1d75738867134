/*
 * Declares queries over the locally stored packages and assets. Single lookups have nullable
 * results, while list queries return a Flow of lists.
 */
package org.lansaza.data.api.local

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel

/**
 * Local database copy of the packages and assets fetched from the API.
 */
interface RoomSourceApi {

    suspend fun getKreatorPackageDetail(packId: String): KreatorPackageRepositoryModel?

    suspend fun storePackageAssets(assets: String)

    /**
     * Packages are selected by a key string here and by a status string in the next method.
     */
    suspend fun getPackagesByKey(key: String): Flow<List<KreatorPackageRepositoryModel>>

    suspend fun getPackagesByStatus(status: String): Flow<List<KreatorPackageRepositoryModel>>

    suspend fun getAsset(assetId: String): AssetRepositoryModel?

    suspend fun getAllPackages(): Flow<List<KreatorPackageRepositoryModel>>
}
