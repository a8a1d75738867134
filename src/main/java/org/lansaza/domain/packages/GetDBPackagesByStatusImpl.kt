/*
 * Implements GetDBPackagesByStatus by passing the status string unchanged to
 * RoomRepositoryApi.getPackagesByStatus. Any matching or checking of the status happens there.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

class GetDBPackagesByStatusImpl(private val roomRepositoryApi: RoomRepositoryApi): GetDBPackagesByStatus {
    override suspend fun execute(status: String): Flow<List<KreatorPackageDomainModel>> {
        return roomRepositoryApi.getPackagesByStatus(status)
    }
}
