/*
 * Declares plain, non-suspending storage for the user's info, the access and refresh tokens, and
 * values kept per package; each getter has a nullable result.
 */
package org.lansaza.domain.api.local

import java.util.UUID
import org.lansaza.domain.model.UserInfoDomainModel

interface PrefsRepositoryApi {

    fun saveUserInfo(info: UserInfoDomainModel)

    fun getUserInfo(): UserInfoDomainModel?

    fun clearUserInfo()

    fun saveAccessToken(accessToken: String)

    fun getAccessToken(): String?

    fun saveRefreshToken(refreshToken: String)

    fun getRefreshToken(): String?

    fun clearAccessToken()

    fun clearRefreshToken()

    /**
     * Takes the package id as the key, the same key that getWallpaperWorkerId reads with.
     */
    fun saveWallpaperWorkerId(wId: UUID, packageId: String)

    fun getWallpaperWorkerId(packageId: String): UUID?

    fun savePackageLastUpdate(packageId: String)

    fun getPackageLastUpdate(packageId: String): String?
}
