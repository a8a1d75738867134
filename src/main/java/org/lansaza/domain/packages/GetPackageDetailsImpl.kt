/*
 * Implements GetPackageDetails by forwarding the pack id to
 * KreatorPackagesRepositoryApi.getPackageDetails. It returns that flow unchanged, with no extra
 * mapping or caching.
 */
package org.lansaza.domain.packages

import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.KreatorPackageDomainModel

class GetPackageDetailsImpl(private val packagesRepositoryApi: KreatorPackagesRepositoryApi): GetPackageDetails {
    override suspend fun execute(packId: String): Flow<KreatorPackageDomainModel> {
        return packagesRepositoryApi.getPackageDetails(packId)
    }

}
