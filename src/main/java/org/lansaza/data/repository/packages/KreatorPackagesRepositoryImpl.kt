/*
 * Adapts the package source API to the domain repository interface. Each method forwards its
 * arguments unchanged to one source call and, where the source emits data models, maps every
 * emission to the matching domain model. Boolean results pass straight through. The only state is
 * the injected source API, and no method depends on another having run first.
 */
package org.lansaza.data.repository.packages

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import org.lansaza.data.api.packages.KreatorPackagesSourceApi
import org.lansaza.data.model.toAssetDomainModel
import org.lansaza.data.model.toKeystoreDownloadUrlDomainModel
import org.lansaza.data.model.toKreatorPackagesDomainModel
import org.lansaza.data.model.toUrlImgResponseDomainModel
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.model.AssetDomainModel
import org.lansaza.domain.model.KeystoreDownloadUrlDomainModel
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.domain.model.UrlImgResponseDomainModel

class KreatorPackagesRepositoryImpl @Inject constructor(
    private val packagesSourceApi: KreatorPackagesSourceApi
) : KreatorPackagesRepositoryApi {

    /**
     * Flow.map is lazy, so supervisorScope only covers the source call that builds the flow, and
     * the domain conversion runs later when the caller collects. Each emitted list is converted
     * element by element, so an empty list is emitted as an empty list.
     */
    override suspend fun getKreatorPackages(): Flow<List<KreatorPackageDomainModel>> = supervisorScope {
        packagesSourceApi.getKreatorPackages()
            .map { packages -> packages.map { it.toKreatorPackagesDomainModel() } }
    }

    override suspend fun createPackage(name: String): Flow<KreatorPackageDomainModel> = supervisorScope {
        packagesSourceApi.createPackage(name)
            .map { it.toKreatorPackagesDomainModel() }
    }

    override suspend fun createAsset(
        file: File,
        fileName: String,
        packId: String
    ): Flow<AssetDomainModel> = supervisorScope {
        packagesSourceApi.createAsset(file, fileName, packId)
            .map { it.toAssetDomainModel() }
    }

    override suspend fun createWallpaperAsset(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetDomainModel> = supervisorScope {
        // Arguments are positional and all but the two files are Strings, so their order must
        // match the source signature exactly: main file, its name and MIME type, then the
        // thumbnail's three, then the package id. A swap would still compile.
        packagesSourceApi.createAssetWallpaper(
            file,
            fileName,
            mimeType,
            thumb,
            thumbName,
            thumbMimeType,
            packageId
        )
            .map { it.toAssetDomainModel() }
    }

    override suspend fun getPackageAssets(packId: String): Flow<List<AssetDomainModel>> = supervisorScope {
        packagesSourceApi.getPackageAssets(packId)
            .map { assets -> assets.map { it.toAssetDomainModel() } }
    }

    override suspend fun getPackageDetails(packId: String): Flow<KreatorPackageDomainModel> = supervisorScope {
        packagesSourceApi.getPackageDetails(packId)
            .map { it.toKreatorPackagesDomainModel() }
    }

    override suspend fun updatePackageInfo(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId:String,
        keystoreId:String
    ): Flow<Boolean> = supervisorScope {
        // The source flow is returned as is and its Boolean is not inspected here. The colour, app
        // id and keystore strings are positional, so swapping darkColor and lightColor would
        // compile and send the wrong values.
        packagesSourceApi.updatePackageInfo(packageId, name, description, darkColor, lightColor,apkAppId,keystoreId)
    }

    override suspend fun uploadPackageIcon(
        packageId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> = supervisorScope {
        packagesSourceApi.uploadPackIcon(packageId, file, mimeType)
            .map { it.toUrlImgResponseDomainModel() }
    }

    override suspend fun uploadPackageBanner(
        packageId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseDomainModel> = supervisorScope {
        packagesSourceApi.uploadPackBanner(packageId, file, mimeType)
            .map { it.toUrlImgResponseDomainModel() }
    }

    override suspend fun updatePackageAsset(
        assetId: String,
        name: String,
        description: String
    ): Flow<Boolean> = supervisorScope {
        packagesSourceApi.updatePackAsset(assetId, name, description)
    }

    /**
     * Whatever this flow emits or throws reaches the collector unchanged, as with the update and
     * publish calls.
     */
    override suspend fun deleteAsset(assetId: String): Flow<Boolean> = supervisorScope {
        packagesSourceApi.deleteAsset(assetId)
    }

    override suspend fun publishPackage(packageId: String): Flow<Boolean> = supervisorScope {
        packagesSourceApi.publishPackage(packageId)
    }

    override suspend fun unpublishPackage(packageId: String): Flow<Boolean> = supervisorScope {
        packagesSourceApi.unpublishPackage(packageId)
    }

    /**
     * Each emitted response becomes one KeystoreDownloadUrlDomainModel, and the package id goes to
     * the source unchanged.
     */
    override suspend fun getApkDownloadUrl(packageId: String): Flow<KeystoreDownloadUrlDomainModel> = supervisorScope {
        packagesSourceApi.getApkDownloadUrl(packageId)
            .map { it.toKeystoreDownloadUrlDomainModel() }
    }
}
