package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Null when the package is not in the local database, as RoomRepositoryApi gives it.
 */
class GetDBPackageDetailImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
) : GetDBPackageDetail {
    override suspend fun execute(packId: String): KreatorPackageDomainModel? {
        return roomRepositoryApi.getPackageDetail(packId)
    }
}
