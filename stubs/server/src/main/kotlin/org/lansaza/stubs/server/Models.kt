// Stand-in for the app's API server (which can't be had here), used by tests and the start command.
// JSON shapes of the API (Gson, JSON keys = property names), mirroring org.lansaza.api.model.
package org.lansaza.stubs.server

data class UserLogin(val idToken: String?, val refreshToken: String?)

data class UserProfile(
    val id: String? = null,
    var email: String? = null,
    var name: String? = null,
    var status: String? = null,
    var pictureUrl: String? = null,
    var description: String? = null,
    var coverUrl: String? = null,
    var website: String? = null,
)

data class UrlResponse(val url: String?)

data class Colors(val dark: String? = null, val light: String? = null)

data class AssetCount(val type: String, val count: Int)

data class Apk(val version: String, val targetSdk: Int, val filename: String)

data class Keystore(
    val id: String,
    val url: String,
    val name: String,
    val aliasPassword: String,
    val password: String,
    val isUsed: Boolean,
)

/** KreatorPackageModel: like KreatorPackageDBModel, with a nested keystore instead of keystoreId/keystoreName. */
data class Package(
    val name: String?,
    val id: String,
    val status: String?,
    val description: String?,
    val iconUrl: String?,
    val coverUrl: String?,
    val colors: Colors?,
    val assets: List<AssetCount>,
    val reviews: Any?,
    val appId: String?,
    val keystore: Keystore?,
    val apk: Apk?,
)

data class PackageUpdate(
    val name: String? = null,
    val description: String? = null,
    val colors: Colors? = null,
    val appId: String? = null,
    val keystoreId: String? = null,
)

data class Asset(
    val id: String,
    val packageId: String,
    val type: String,
    var name: String?,
    var description: String? = null,
    val thumbUrl: String? = null,
    val thumbLandscapeUrl: String? = null,
)

data class AssetUpdate(val name: String? = null, val description: String? = null)
