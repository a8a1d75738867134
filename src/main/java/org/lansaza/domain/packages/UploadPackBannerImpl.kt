/*
 * Implements UploadPackBanner by forwarding pack id, file and MIME type to
 * KreatorPackagesRepositoryApi.uploadPackageBanner and returning that flow unchanged. Nothing here
 * checks that the file exists or that the MIME type fits it.
 */
package org.lansaza.domain.packages

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.UrlImgResponseDomainModel

class UploadPackBannerImpl @Inject constructor(
    private val packagesRepositoryApi: KreatorPackagesRepositoryApi
) : UploadPackBanner {

    override suspend fun execute(
        packId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> {
        return packagesRepositoryApi.uploadPackageBanner(packId, file, mimeType)
    }
}
