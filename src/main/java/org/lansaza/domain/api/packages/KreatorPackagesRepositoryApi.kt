/*
 * Declares the remote operations on creator packages and their assets, each a suspend call that
 * returns a Flow. Uploads carry a File together with its MIME type, and change calls such as
 * update, delete, publish and unpublish report their result as a Boolean.
 */
package org.lansaza.domain.api.packages

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.domain.model.UrlImgResponseDomainModel

interface KreatorPackagesRepositoryApi {

    suspend fun getKreatorPackages(): Flow<List<KreatorPackageDomainModel>>

    suspend fun getPackageDetails(packId: String): Flow<KreatorPackageDomainModel>

    suspend fun createPackage(name: String): Flow<KreatorPackageDomainModel>

    suspend fun uploadPackageIcon(
        packageId: String,
        file: File, mimeType: String
    ): Flow<UrlImgResponseDomainModel>

    suspend fun uploadPackageBanner(
        packageId: String,
        file: File, mimeType: String
    ): Flow<UrlImgResponseDomainModel>

    suspend fun createAsset(file: File, fileName: String, packId: String): Flow<AssetDomainModel>
    /**
     * Sends the wallpaper file and its thumbnail in one call, each with its own name and MIME
     * type, under one package id.
     */
    suspend fun createWallpaperAsset(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel>

    suspend fun getPackageAssets(packId: String): Flow<List<AssetDomainModel>>

    suspend fun updatePackageAsset(
        assetId: String,
        name: String,
        description: String
    ): Flow<Boolean>

    suspend fun deleteAsset(assetId: String): Flow<Boolean>

    suspend fun publishPackage(packageId: String): Flow<Boolean>

    suspend fun unpublishPackage(packageId: String): Flow<Boolean>

    /**
     * Reuses the keystore download-URL model for the APK link.
     */
    suspend fun getApkDownloadUrl(packageId: String): Flow<KeystoreDownloadUrlDomainModel>

    /**
     * Every field is passed at once as a String, including both colors and the keystore id.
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
}
