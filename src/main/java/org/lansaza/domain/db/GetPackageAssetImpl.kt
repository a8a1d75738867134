package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.AssetDomainModel

/**
 * Null when the asset is not in the local database, matching RoomRepositoryApi.
 */
class GetPackageAssetImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
) : GetPackageAsset {
    override suspend fun execute(assetId: String): AssetDomainModel? {
        return roomRepositoryApi.getAsset(assetId)
    }
}
