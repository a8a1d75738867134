/*
 * Declares local storage for the access and refresh tokens, the user profile and values per
 * package. Getters have nullable returns, so callers must handle a missing value.
 */
package org.lansaza.data.api.local

import java.util.UUID

import org.lansaza.data.model.UserInfoRepositoryModel

/**
 * Local key-value store for the tokens, the signed-in user and per-package bookkeeping.
 */
interface PreferencesSourceApi {

    fun saveAccessToken(accessToken: String)

    fun getAccessToken(): String?

    fun saveRefreshToken(refreshToken: String)

    fun getRefreshToken(): String?

    fun saveUserInfo(info: UserInfoRepositoryModel)

    fun getUserInfo(): UserInfoRepositoryModel?

    fun clearAccessToken()

    fun clearRefreshToken()

    fun clearUserInfo()

    /**
     * Worker ids and last-update values are keyed by package id, and each getter returns one value
     * per package.
     */
    fun saveWallpaperWorkerId(wId: UUID, packageId: String)

    fun getWallpaperWorkerId(packageId: String): UUID?

    fun savePackageLastUpdate(packageId: String)

    fun getPackageLastUpdate(packageId: String): String?
}
