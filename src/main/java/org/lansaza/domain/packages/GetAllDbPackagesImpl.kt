/*
 * Implements GetAllDbPackages by returning RoomRepositoryApi.getAllPackages directly. Its data
 * comes from RoomRepositoryApi rather than the KreatorPackagesRepositoryApi that
 * GetKreatorPackagesImpl uses.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

class GetAllDbPackagesImpl @Inject constructor(
    private val roomRepositoryApi: RoomRepositoryApi
) : GetAllDbPackages {

    override suspend fun execute(): Flow<List<KreatorPackageDomainModel>> {
        return roomRepositoryApi.getAllPackages()
    }
}
