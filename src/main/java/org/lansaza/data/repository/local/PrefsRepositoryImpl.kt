/*
 * Adapts the domain preferences interface onto an injected preferences source by forwarding every
 * token, user-info, wallpaper-worker and package-update call unchanged, except that user info is
 * converted between the domain model and the repository model in both directions.
 */
package org.lansaza.data.repository.local

import java.util.UUID
import javax.inject.Inject
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.model.UserInfoRepositoryModel
import org.lansaza.data.model.toUserInfoDomainModel
import org.lansaza.domain.api.local.PrefsRepositoryApi
import org.lansaza.domain.model.UserInfoDomainModel

/**
 * Holds no state of its own, so any storage, defaults or missing-key behaviour comes from the
 * injected source, and each getter returns the source's result as it is.
 */
class PrefsRepositoryImpl @Inject constructor(
    private val preferencesSourceApi: PreferencesSourceApi
) : PrefsRepositoryApi {

    override fun saveAccessToken(accessToken: String) {
        preferencesSourceApi.saveAccessToken(accessToken)
    }

    override fun getAccessToken(): String? {
        return preferencesSourceApi.getAccessToken()
    }

    override fun saveRefreshToken(refreshToken: String) {
        preferencesSourceApi.saveRefreshToken(refreshToken)
    }

    override fun getRefreshToken(): String? {
        return preferencesSourceApi.getRefreshToken()
    }

    override fun getUserInfo(): UserInfoDomainModel? {
        // The safe call skips conversion whenever the source returns null, and the caller then
        // gets null.
        return preferencesSourceApi.getUserInfo()?.toUserInfoDomainModel()
    }

    override fun saveUserInfo(info: UserInfoDomainModel) {
        // Fields are passed by position, so their order must match the UserInfoRepositoryModel
        // constructor; reordering either side could swap values of the same type without a compile
        // error.
        preferencesSourceApi.saveUserInfo(
            UserInfoRepositoryModel(
                info.id,
                info.email,
                info.name,
                info.status,
                info.pictureUrl,
                info.description,
                info.coverUrl,
                info.website
            )
        )
    }

    override fun clearAccessToken() {
        preferencesSourceApi.clearAccessToken()
    }

    override fun clearRefreshToken() {
        preferencesSourceApi.clearRefreshToken()
    }

    override fun clearUserInfo() {
        preferencesSourceApi.clearUserInfo()
    }

    /**
     * Worker ids are keyed by packageId, so the save and get calls must use the same packageId to
     * pair up.
     */
    override fun getWallpaperWorkerId(packageId: String): UUID? {
        return preferencesSourceApi.getWallpaperWorkerId(packageId)
    }

    override fun saveWallpaperWorkerId(wId: UUID, packageId: String) {
        preferencesSourceApi.saveWallpaperWorkerId(wId, packageId)
    }

    /**
     * Takes no timestamp; the source decides what value is recorded, and getPackageLastUpdate
     * returns it as a String.
     */
    override fun savePackageLastUpdate(packageId: String) {
        preferencesSourceApi.savePackageLastUpdate(packageId)
    }

    override fun getPackageLastUpdate(packageId: String): String? {
        return preferencesSourceApi.getPackageLastUpdate(packageId)
    }
}
