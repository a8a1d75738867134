/*
 * Implements GetPackageAssets by forwarding the package id to
 * KreatorPackagesRepositoryApi.getPackageAssets. It returns that flow of AssetDomainModel lists
 * unchanged, through an injectable constructor.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.AssetDomainModel

class GetPackageAssetsImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : GetPackageAssets {

    override suspend fun execute(packageId: String): Flow<List<AssetDomainModel>> {
        return packagesRepositoryApi.getPackageAssets(packageId)
    }

}
