/*
 * Implements GetKreatorPackages by returning KreatorPackagesRepositoryApi.getKreatorPackages as
 * is. Unlike GetAllDbPackagesImpl, it does not read from RoomRepositoryApi.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

class GetKreatorPackagesImpl(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetKreatorPackages {
    override suspend fun execute(): Flow<List<KreatorPackageDomainModel>> {
        return kreatorPackagesRepositoryApi.getKreatorPackages()
    }
}
