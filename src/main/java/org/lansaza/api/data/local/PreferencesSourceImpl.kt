/*
 * Keeps session tokens, user info and per-package wallpaper data in one SharedPreferences store
 * behind PreferencesSourceApi. Each save writes one key through an editor and apply. Each get
 * returns null when the key was never saved or has been cleared. User info is stored as Gson JSON
 * text, and the per-package values sit under a fixed prefix joined to the package id.
 */
package org.lansaza.api.data.local

import android.content.SharedPreferences
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.model.UserInfoRepositoryModel

class PreferencesSourceImpl @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson) : PreferencesSourceApi {
    private val AccessTokenKey = "access_token"
    private val RefreshTokenKey = "refresh_token"
    private val UserInfoKey = "user_info"
    /**
     * This and the next key are prefixes: the package id is appended directly, so package "p1"
     * uses wallpaper_worker_keyp1.
     */
    private val WallpaperWorkerKey = "wallpaper_worker_key"
    private val PackageLastUpdateKey = "package_last_update_key"

    /**
     * The method that is used to save the access token to shared preferences
     */
    override fun saveAccessToken(accessToken: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(AccessTokenKey, accessToken);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getAccessToken already sees the new token.
        preferences.apply();
    }

    override fun getAccessToken(): String? {
        return sharedPreferences.getString(AccessTokenKey, null);
    }

    /**
     * To save the refresh token to shared preferences
     */
    override fun saveRefreshToken(refreshToken: String) {
        val preferences = sharedPreferences.edit()
        preferences.putString(RefreshTokenKey, refreshToken);
        preferences.apply();
    }

    override fun getRefreshToken(): String? {
        return sharedPreferences.getString(RefreshTokenKey, null);
    }

    override fun saveUserInfo(info: UserInfoRepositoryModel) {
        val infoJson = gson.toJson(info)
        val preferences = sharedPreferences.edit()
        preferences.putString(UserInfoKey, infoJson)
        preferences.apply()
    }

    override fun getUserInfo(): UserInfoRepositoryModel? {
        val infoJson = sharedPreferences.getString(UserInfoKey, null)
        // When nothing is saved, infoJson is null, and Gson returns null for it instead of
        // throwing.
        return gson.fromJson(infoJson, UserInfoRepositoryModel::class.java)
    }

    override fun clearAccessToken() {
        sharedPreferences.edit().remove(AccessTokenKey).apply()
    }

    override fun clearRefreshToken() {
        sharedPreferences.edit().remove(RefreshTokenKey).apply()
    }

    override fun clearUserInfo() {
        sharedPreferences.edit().remove(UserInfoKey).apply()
    }

    override fun saveWallpaperWorkerId(wId: UUID, packageId: String) {
        sharedPreferences.edit().putString(WallpaperWorkerKey + packageId, wId.toString()).apply()
    }

    override fun getWallpaperWorkerId(packageId: String): UUID? {
        val stringUUID = sharedPreferences.getString(WallpaperWorkerKey + packageId, null)
        return if (stringUUID != null)
            // saveWallpaperWorkerId stores UUID.toString output, so that text parses back to the
            // same id.
            UUID.fromString(stringUUID) else
            null
    }

    override fun savePackageLastUpdate(packageId: String) {
        // Records the current local time as text. getPackageLastUpdate returns this string
        // unparsed.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        sharedPreferences.edit().putString(PackageLastUpdateKey + packageId, date).apply()
    }

    override fun getPackageLastUpdate(packageId: String): String? {
        return sharedPreferences.getString(PackageLastUpdateKey + packageId, null)
    }
}
