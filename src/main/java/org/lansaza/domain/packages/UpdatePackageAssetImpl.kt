/*
 * Implements UpdatePackageAsset by forwarding asset id, name and description, in that order, to
 * KreatorPackagesRepositoryApi.updatePackageAsset. All three are Strings, so the compiler does not
 * check their order.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi

class UpdatePackageAssetImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : UpdatePackageAsset {
    override suspend fun execute(assetId: String, name: String, description: String): Flow<Boolean> {
        return kreatorPackagesRepositoryApi.updatePackageAsset(assetId, name, description)
    }
}
