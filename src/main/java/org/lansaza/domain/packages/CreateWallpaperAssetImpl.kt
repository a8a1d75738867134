/*
 * Implements CreateWallpaperAsset by forwarding all seven arguments to
 * KreatorPackagesRepositoryApi.createWallpaperAsset and returning that flow unchanged.
 */
package org.lansaza.domain.packages

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.AssetDomainModel

class CreateWallpaperAssetImpl(private val kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi) :
    CreateWallpaperAsset {

    override suspend fun execute(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel> {
        // Four of these arguments are Strings, so swapping fileName, mimeType, thumbName or
        // thumbMimeType would still compile. Keep this order matched to the repository signature.
        return kreatorPackagesRepositoryApi.createWallpaperAsset(
            file,
            fileName,
            mimeType,
            thumb,
            thumbName,
            thumbMimeType,
            packageId
        )
    }
}
