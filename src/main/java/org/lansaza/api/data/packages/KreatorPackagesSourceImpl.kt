/*
 * Wraps the authenticated package API for a creator's packages and their assets, turning each
 * remote call into a cached, observable result. Each public method sends one request through
 * makeAuthorizedCall with the token it supplies and maps the response into repository models. Some
 * methods also write through the package or asset DAO. The result is then emitted into a
 * per-operation MutableStateFlow, and the method returns that flow's read-only view. Because the
 * flows are fields of the instance, repeated calls of one operation share one flow, and collectors
 * see only the latest result. Any exception is logged with Timber and rethrown, so a failed call
 * emits nothing and returns no flow.
 */
package org.lansaza.api.data.packages

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.lansaza.api.ApiService
import org.lansaza.api.data.BaseAuthSourceImpl
import org.lansaza.api.data.db.dao.KreatorPackageDao
import org.lansaza.api.data.db.dao.PackageAssetDao
import org.lansaza.api.model.AssetModel
import org.lansaza.api.model.KreatorPackageColors
import org.lansaza.api.model.KreatorPackageModel
import org.lansaza.api.model.KreatorPackageUpdateModel
import org.lansaza.api.model.toAssetRepositoryModel
import org.lansaza.api.model.toKeystoreDownloadUrlRepositoryModel
import org.lansaza.api.model.toKreatorPackageDbModel
import org.lansaza.api.model.toKreatorPackagesRepositoryModel
import org.lansaza.api.model.toUrlImgResponseRepositoryModel
import org.lansaza.data.api.local.PreferencesSourceApi
import org.lansaza.data.api.packages.KreatorPackagesSourceApi
import org.lansaza.data.model.AssetRepositoryModel
import org.lansaza.data.model.KeystoreDownloadUrlRepositoryModel
import org.lansaza.data.model.KreatorPackageRepositoryModel
import org.lansaza.data.model.UrlImgResponseRepositoryModel
import timber.log.Timber

/**
 * apiService and prefs are also handed to BaseAuthSourceImpl, which provides the
 * makeAuthorizedCall used by every method below.
 */
class KreatorPackagesSourceImpl @Inject constructor(
    internal val apiService: ApiService,
    private val prefs: PreferencesSourceApi,
    private val kreatorPackageDao: KreatorPackageDao,
    private val packageAssetDao: PackageAssetDao
) : BaseAuthSourceImpl(apiService, prefs), KreatorPackagesSourceApi {
    /**
     * Holds the latest package list; it starts empty and is replaced as a whole by each successful
     * getKreatorPackages, never merged.
     */
    private val _kreatorPackagesFlow =
        MutableStateFlow<List<KreatorPackageRepositoryModel>>(listOf())
    /**
     * This is a read-only view of a StateFlow, so it still replays the current value to each new
     * collector, and callers get the fresh list at once.
     */
    private val kreatorPackagesFlow: SharedFlow<List<KreatorPackageRepositoryModel>> =
        _kreatorPackagesFlow.asSharedFlow()

    private val _createPackageFlow =
        MutableStateFlow(KreatorPackageRepositoryModel())
    private val createPackageFlow = _createPackageFlow.asSharedFlow()

    private val _createAssetFlow =
        MutableStateFlow(AssetRepositoryModel())
    private val createAssetFlow = _createAssetFlow.asSharedFlow()

    /**
     * Holds the assets of whichever package was fetched last; calls for two different packageIds
     * overwrite each other here.
     */
    private val _getPackageAssets =
        MutableStateFlow(listOf<AssetRepositoryModel>())
    private val getPackageAssets = _getPackageAssets.asSharedFlow()

    private val _getPackageDetails =
        MutableStateFlow(KreatorPackageRepositoryModel())
    private val getPackageDetails = _getPackageDetails.asSharedFlow()

    /**
     * The Boolean flows start false and are only ever set to true. After the first success they
     * stay true for the life of this instance, and a later success emits nothing new to existing
     * collectors.
     */
    private val _updatePackageInfo =
        MutableStateFlow(false)
    private val updatePackageInfo = _updatePackageInfo.asSharedFlow()

    private val _uploadPackIcon =
        MutableStateFlow(UrlImgResponseRepositoryModel())
    private val uploadPackIcon = _uploadPackIcon.asSharedFlow()

    private val _uploadPackBanner =
        MutableStateFlow(UrlImgResponseRepositoryModel())
    private val uploadPackBanner = _uploadPackBanner.asSharedFlow()

    private val _updatePackAsset =
        MutableStateFlow(false)
    private val updatePackAsset = _updatePackAsset.asSharedFlow()

    private val _deleteAsset =
        MutableStateFlow(false)
    private val deleteAsset = _deleteAsset.asSharedFlow()

    private val _publishPackage =
        MutableStateFlow(false)
    private val publishPackage = _publishPackage.asSharedFlow()

    private val _unpublishPackage =
        MutableStateFlow(false)
    private val unpublishPackage = _unpublishPackage.asSharedFlow()

    private val _createWallpaperAsset =
        MutableStateFlow(AssetRepositoryModel())
    private val createWallpaperAsset = _createWallpaperAsset.asSharedFlow()

    private val _apkDownloadUrl =
        MutableStateFlow(KeystoreDownloadUrlRepositoryModel(""))
    private val apkDownloadUrl = _apkDownloadUrl.asSharedFlow()

    /**
     * Fetches all packages, stores them in the local database, then publishes them. Example: a
     * response of three packages becomes three rows through insertAll and one emitted list of
     * three repository models.
     */
    override suspend fun getKreatorPackages(): Flow<List<KreatorPackageRepositoryModel>> {
        try {
            val response: List<KreatorPackageModel> =
                makeAuthorizedCall { token -> apiService.getKreatorPackages(token) }
            // The database write runs before the emit, so if insertAll throws, the list is not
            // published and the error reaches the caller.
            kreatorPackageDao.insertAll(response.map { it.toKreatorPackageDbModel() })
            _kreatorPackagesFlow.emit(response.map { it.toKreatorPackagesRepositoryModel() })
        } catch (error: Exception) {
            Timber.d(error)
            throw error
        }
        // distinctUntilChanged gives collectors the current value, then only values that differ
        // from the one before.
        return kreatorPackagesFlow.distinctUntilChanged()
    }

    /**
     * Creates a package by name on the server; the returned model replaces any previously created
     * package in the shared flow.
     */
    override suspend fun createPackage(name: String): Flow<KreatorPackageRepositoryModel> {
        try {
            val response = makeAuthorizedCall { token ->
                apiService.createPackage(token, name)
            }
            _createPackageFlow.emit(response.toKreatorPackagesRepositoryModel())
        } catch (error: Exception) {
            Timber.d(error)
            throw error
        }
        return createPackageFlow.distinctUntilChanged()
    }

    /**
     * Uploads a wallpaper and its thumbnail to the given package in one multipart request.
     */
    override suspend fun createAssetWallpaper(
        file: File,
        fileName: String,
        mimeType: String,
        thumb: File,
        thumbName: String,
        thumbMimeType: String,
        packageId: String
    ): Flow<AssetRepositoryModel> {
        try {
            // toMediaTypeOrNull yields null for a MIME string it cannot parse; the part is then
            // sent without a content type rather than failing here.
            val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
            // The form field names "file" and "thumb" are part of the request payload, so renaming
            // them changes what the server receives.
            val filePart = MultipartBody.Part.createFormData("file", fileName, requestBody)
            val thumbBody = thumb.asRequestBody(thumbMimeType.toMediaTypeOrNull())
            val thumbPart = MultipartBody.Part.createFormData("thumb", thumbName, thumbBody)

            val response = makeAuthorizedCall { token ->
                apiService.createAssetWallpaper(token, packageId, filePart, thumbPart)
            }.toAssetRepositoryModel()
            _createWallpaperAsset.emit(response)
        } catch (error: Exception) {
            Timber.d(error)
            throw error
        }
        return createWallpaperAsset.distinctUntilChanged()
    }

    /**
     * Uploads an archive asset; unlike createAssetWallpaper, the content type is fixed here rather
     * than taken from the caller.
     */
    override suspend fun createAsset(
        file: File, fileName: String, packageId: String
    ): Flow<AssetRepositoryModel> {
        try {
            val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            // The part is sent under the field name "zip", with the caller's fileName as the file
            // name.
            val filePart = MultipartBody.Part.createFormData("zip", fileName, requestFile)

            val response = makeAuthorizedCall { token ->
                apiService.createAsset(token, packageId, filePart)
            }.toAssetRepositoryModel()
            _createAssetFlow.emit(response)
        } catch (error: Exception) {
            Timber.d(error)
            throw error
        }
        return createAssetFlow.distinctUntilChanged()
    }

    /**
     * Assets are only mapped and emitted; unlike packages, they are not written to the database
     * here.
     */
    override suspend fun getPackageAssets(packageId: String): Flow<List<AssetRepositoryModel>> {
        try {
            val response = makeAuthorizedCall { token ->
                apiService.getPackageAssets(token, packageId)
            }
            _getPackageAssets.emit(response.map { it.toAssetRepositoryModel() })
        } catch (e: Exception) {
            // From here on, errors are logged at error level, whereas the methods above log them
            // at debug level.
            Timber.e(e)
            throw e
        }
        return getPackageAssets.distinctUntilChanged()
    }

    /**
     * Fetches one package and upserts it locally with updateOrCreate, so an existing row is
     * refreshed and a missing one is added. The emit happens only after the database write
     * succeeds.
     */
    override suspend fun getPackageDetails(packageId: String): Flow<KreatorPackageRepositoryModel> {
        try {
            val response = makeAuthorizedCall { token ->
                apiService.getPackageDetails(token, packageId)
            }
            kreatorPackageDao.updateOrCreate(response.toKreatorPackageDbModel())
            _getPackageDetails.emit(response.toKreatorPackagesRepositoryModel())
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return getPackageDetails.distinctUntilChanged()
    }

    /**
     * Sends the edited fields as a single update body; the response value is discarded, and
     * success is signalled only by emitting true.
     */
    override suspend fun updatePackageInfo(
        packageId: String,
        name: String,
        description: String,
        darkColor: String,
        lightColor: String,
        apkAppId: String,
        keystoreId: String
    ): Flow<Boolean> {
        try {
            // The two colours are grouped into one colours object, and the keystore id is sent as
            // keystoreId.
            val packageUpdateModel = KreatorPackageUpdateModel(
                description = description,
                name = name,
                colors = KreatorPackageColors(darkColor, lightColor)
                , appId = apkAppId, keystoreId = keystoreId
            )
            makeAuthorizedCall { token ->
                apiService.updatePackageDetails(token, packageId, packageUpdateModel)
            }
            _updatePackageInfo.emit(true)
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return updatePackageInfo.distinctUntilChanged()
    }

    /**
     * Sends the raw file as the request body, not as multipart, and publishes the returned image
     * URL model.
     */
    override suspend fun uploadPackIcon(
        packageId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel> {
        // The File is interpolated through its path, so the log shows the local file path.
        Timber.d("uploadPackIcon: $packageId $file type:$mimeType")
        try {
            val icon = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val response = makeAuthorizedCall { token ->
                apiService.uploadPackageIcon(token, packageId, icon)
            }
            _uploadPackIcon.emit(response.toUrlImgResponseRepositoryModel())
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return uploadPackIcon.distinctUntilChanged()
    }

    /**
     * Follows the same steps as uploadPackIcon but uses the banner endpoint and the banner flow.
     */
    override suspend fun uploadPackBanner(
        packageId: String,
        file: File,
        mimeType: String
    ): Flow<UrlImgResponseRepositoryModel> {
        Timber.d("uploadPackBanner: $packageId $file type:$mimeType")
        try {
            val banner = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val response = makeAuthorizedCall { token ->
                apiService.uploadPackageBanner(token, packageId, banner)
            }
            _uploadPackBanner.emit(response.toUrlImgResponseRepositoryModel())
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return uploadPackBanner.distinctUntilChanged()
    }

    /**
     * The asset id goes both into the request path and into the body model, which carries only id,
     * name and description.
     */
    override suspend fun updatePackAsset(
        assetId: String, name: String, description: String
    ): Flow<Boolean> {
        try {
            val assetUpdate = AssetModel(id = assetId, name = name, description = description)
            makeAuthorizedCall { token ->
                apiService.updatePackageAsset(token, assetId, assetUpdate)
            }
            _updatePackAsset.emit(true)
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return updatePackAsset.distinctUntilChanged()
    }

    /**
     * If deleteById throws after the server call has returned, the error is rethrown without an
     * emit, even though the server request has already been sent.
     */
    override suspend fun deleteAsset(assetId: String): Flow<Boolean> {
        Timber.d("assets Id = $assetId")
        try {
            makeAuthorizedCall { token ->
                apiService.deleteAsset(token, assetId)
            }
            // The local row is removed only once the server has deleted the asset.
            packageAssetDao.deleteById(assetId)
            _deleteAsset.emit(true)
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return deleteAsset.distinctUntilChanged()
    }

    /**
     * Publishing has no local side effect; only the flow is set.
     */
    override suspend fun publishPackage(packageId: String): Flow<Boolean> {
        try {
            makeAuthorizedCall { token ->
                apiService.publishPackage(token, packageId)
            }
            _publishPackage.emit(true)
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return publishPackage.distinctUntilChanged()
    }

    /**
     * Mirrors publishPackage with its own flow, so publish and unpublish results are tracked
     * separately and both can read true at the same time.
     */
    override suspend fun unpublishPackage(packageId: String): Flow<Boolean> {
        try {
            makeAuthorizedCall { token ->
                apiService.unpublishPackage(token, packageId)
            }
            _unpublishPackage.emit(true)
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return unpublishPackage.distinctUntilChanged()
    }

    /**
     * Maps the response to a download URL model and emits it, replacing any URL fetched earlier
     * for another package.
     */
    override suspend fun getApkDownloadUrl(packageId: String): Flow<KeystoreDownloadUrlRepositoryModel> {
        try {
            val response = makeAuthorizedCall { token ->
                apiService.getApkDownloadUrl(token, packageId)
            }.toKeystoreDownloadUrlRepositoryModel()
            _apkDownloadUrl.emit(response)
        } catch (error: Exception) {
            Timber.e(error)
            throw error
        }
        return apkDownloadUrl.distinctUntilChanged()
    }
}
