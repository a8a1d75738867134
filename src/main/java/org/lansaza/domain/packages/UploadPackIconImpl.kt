package org.lansaza.domain.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.UrlImgResponseDomainModel

/**
 * Thin use case that hands all three arguments straight to the repository, with no checks here.
 */
internal class UploadPackIconImpl(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi,
) : UploadPackIcon {
    override suspend fun execute(
        packId: String,
        file: File,
        mimeType: String,
    ): Flow<UrlImgResponseDomainModel> {
        // The repository's flow is returned as is, so upload errors reach collectors unchanged.
        return packagesRepositoryApi.uploadPackageIcon(packId, file, mimeType)
    }
}
