/*
 * Adapts the user-info source to the domain repository interface, passing profile text edits
 * straight through and converting each image-upload response into the domain URL model.
 */
package org.lansaza.data.repository.userInfo

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope

import org.lansaza.data.api.userInfo.UserInfoSourceApi
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi
import org.lansaza.domain.model.UrlImgResponseDomainModel

/**
 * Holds no state of its own; every call delegates to the injected source.
 */
class UserInfoRepositoryImpl @Inject constructor(
    private val userInfoSourceApi: UserInfoSourceApi
): UserInfoRepositoryApi {

    /**
     * Returns the source's Boolean flow unchanged, with no mapping or added error handling.
     */
    override suspend fun updateUserInfo(
        name: String,
        description: String,
        website: String
    ): Flow<Boolean> = supervisorScope {
        userInfoSourceApi.updateUserInfo(
            name = name,
            description = description,
            website = website,
        )
    }

    override suspend fun uploadUserPicture(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> = supervisorScope {
        // map is lazy, so the domain conversion runs for each response only when the returned flow
        // is collected.
        userInfoSourceApi.uploadUserImage(
            file = file,
            mimeType = mimeType,
        ).map { it.toUrlImgResponseDomainModel() }
    }

    /**
     * Same path as the picture upload, but through the source's cover upload call.
     */
    override suspend fun uploadUserCover(
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> = supervisorScope {
        userInfoSourceApi.uploadUserCover(
            file = file,
            mimeType = mimeType,
        ).map { it.toUrlImgResponseDomainModel() }
    }
}
