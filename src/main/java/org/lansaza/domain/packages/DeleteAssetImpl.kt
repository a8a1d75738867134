/*
 * Implements DeleteAsset by passing the asset id to KreatorPackagesRepositoryApi.deleteAsset and
 * returning its Boolean flow unchanged, through an injectable constructor.
 */
package org.lansaza.domain.packages

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi

class DeleteAssetImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : DeleteAsset {
    override suspend fun execute(assetId: String): Flow<Boolean> {
        return kreatorPackagesRepositoryApi.deleteAsset(assetId)
    }
}
