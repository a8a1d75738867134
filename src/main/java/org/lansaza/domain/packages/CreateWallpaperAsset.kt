/*
 * Declares a suspending operation that takes a main file and a thumbnail, each with its own name
 * and MIME type, plus a package id, and yields a Flow of AssetDomainModel.
 */
package org.lansaza.domain.packages

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.AssetDomainModel

interface CreateWallpaperAsset {
    suspend fun execute(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel>
}
