/*
 * Declares a suspending upload of a banner file and its MIME type for a pack id, yielding a Flow
 * of UrlImgResponseDomainModel.
 */
package org.lansaza.domain.packages

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UrlImgResponseDomainModel

interface UploadPackBanner {
    suspend fun execute(packId: String, file: File, mimeType: String): Flow<UrlImgResponseDomainModel>
}
