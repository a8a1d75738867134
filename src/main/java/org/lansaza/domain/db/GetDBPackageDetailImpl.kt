package org.lansaza.domain.db

import javax.inject.Inject
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

/**
 * Narrows the interface's nullable result to non-null, as RoomRepositoryApi does.
 */
class GetDBPackageDetailImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
) : GetDBPackageDetail {
    override suspend fun execute(packId: String): KreatorPackageDomainModel {
        return roomRepositoryApi.getPackageDetail(packId)
    }
}
