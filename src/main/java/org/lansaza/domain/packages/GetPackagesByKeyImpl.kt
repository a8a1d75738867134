/*
 * Implements GetPackagesByKey by passing the key unchanged to RoomRepositoryApi.getPackagesByKey.
 * How the key matches packages is decided there.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

class GetPackagesByKeyImpl(private val roomRepositoryApi: RoomRepositoryApi): GetPackagesByKey {
    override suspend fun execute(key: String): Flow<List<KreatorPackageDomainModel>> {
        return roomRepositoryApi.getPackagesByKey(key)
    }
}
