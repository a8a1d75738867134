package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.AssetDomainModel

/**
 * Narrows the nullable result to non-null, matching RoomRepositoryApi.
 */
class GetPackageAssetImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
) : GetPackageAsset {
    override suspend fun execute(assetId: String): AssetDomainModel {
        return roomRepositoryApi.getAsset(assetId)
    }
}
