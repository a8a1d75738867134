/*
 * Remote calls on the user's profile that update its text fields and upload profile and cover
 * images, each answered through a Flow.
 */
package org.lansaza.data.api.userInfo

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.UrlImgResponseRepositoryModel

interface UserInfoSourceApi {

    suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean>

    /**
     * Emits the uploaded image's URL.
     */
    suspend fun uploadUserImage(file: File, mimeType: String): Flow<UrlImgResponseRepositoryModel>

    /**
     * Same shape as uploadUserImage, for the cover image.
     */
    suspend fun uploadUserCover(file: File, mimeType: String): Flow<UrlImgResponseRepositoryModel>

}
