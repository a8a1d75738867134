/*
 * Implements CreateAsset by handing the file, name and pack id unchanged to
 * KreatorPackagesRepositoryApi.createAsset and returning that flow as is. No validation or mapping
 * happens here, and the constructor is marked for injection.
 */
package org.lansaza.domain.packages

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.AssetDomainModel

class CreateAssetImpl @Inject constructor(
    private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi
) : CreateAsset {
    override suspend fun execute(file: File, fileName: String, packId: String): Flow<AssetDomainModel> {
        return kreatorPackagesRepositoryApi.createAsset(file, fileName, packId)
    }
}
