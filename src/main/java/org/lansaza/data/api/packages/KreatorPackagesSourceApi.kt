/*
 * Declares the remote calls for creator packages: reading packages, details, assets and an APK
 * download URL, uploading images and asset files, editing fields, creating and deleting packages
 * and assets, and publishing. Every method suspends to produce a Flow, which the caller then
 * collects for the result.
 */
package org.lansaza.data.api.packages

import java.io.File

import kotlinx.coroutines.flow.Flow

import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.UrlImgResponseRepositoryModel

/**
 * Remote source for creator packages and their assets; each call returns a Flow, and a failed
 * call throws instead of returning it.
 */
interface KreatorPackagesSourceApi {

    suspend fun getKreatorPackages(): Flow<List<KreatorPackageRepositoryModel>>

    suspend fun getPackageDetails(
        packageId: String
    ): Flow<KreatorPackageRepositoryModel>

    /**
     * Yields a model whose url field toKeystoreDownloadUrlDomainModel passes on to the domain
     * layer.
     */
    suspend fun getApkDownloadUrl(
        packageId: String
    ): Flow<KeystoreDownloadUrlRepositoryModel>

    suspend fun getPackageAssets(
        packageId: String
    ): Flow<List<AssetRepositoryModel>>

    suspend fun uploadPackIcon(
        packageId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel>

    suspend fun uploadPackBanner(
        packageId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel>

    /**
     * Sends a single asset file under the given name, with no MIME type, unlike
     * createAssetWallpaper.
     */
    suspend fun createAsset(
        file: File,
        fileName: String,
        packageId: String
    ): Flow<AssetRepositoryModel>

    /**
     * Uploads the wallpaper and its thumbnail together, each with its own name and MIME type, and
     * yields the created asset.
     */
    suspend fun createAssetWallpaper(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetRepositoryModel>

    suspend fun updatePackAsset(
        assetId: String,
        name: String,
        description: String
    ): Flow<Boolean>

    /**
     * Sends only a name; description, colors, app id and keystore id are set through
     * updatePackageInfo.
     */
    suspend fun createPackage(
        name: String
    ): Flow<KreatorPackageRepositoryModel>

    suspend fun deleteAsset(
        assetId: String
    ): Flow<Boolean>

    /**
     * Sends the package's text, color, app id and keystore id fields together in one call; colors
     * travel as plain strings.
     */
    suspend fun updatePackageInfo(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String,
        keystoreId: String
    ): Flow<Boolean>

    suspend fun publishPackage(packageId: String): Flow<Boolean>

    suspend fun unpublishPackage(packageId: String): Flow<Boolean>
}
