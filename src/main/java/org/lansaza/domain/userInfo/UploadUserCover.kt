package org.lansaza.domain.userInfo

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UrlImgResponseDomainModel

/**
 * Uploads the user's cover image and emits the resulting image URL model.
 */
interface UploadUserCover {
    /**
     * Must be called from a coroutine; the URL model arrives through the returned Flow.
     */
    suspend fun execute(file: File, mimeType: String): Flow<UrlImgResponseDomainModel>
}
