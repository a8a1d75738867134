/*
 * Declares remote updates to the user's profile: the text fields in one call, and the picture and
 * the cover as files with a MIME type.
 */
package org.lansaza.domain.api.userInfo

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.UrlImgResponseDomainModel

/**
 * Each call returns a Flow of its result.
 */
interface UserInfoRepositoryApi {

    suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean>

    suspend fun uploadUserPicture(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel>

    suspend fun uploadUserCover(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel>
}
