/*
 * Builds the app's data and domain objects for tests by calling the Dagger providers by hand, in
 * dependency order. The order runs from the API client and preferences, through the Room database
 * and its DAOs, to the repositories over them, then the use cases. Every instance talks to the one
 * server that StandIns starts. Callers close db after each test, and signIn uses the use cases to
 * log in and keep the tokens for later calls.
 */
package org.lansaza.testing

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.lansaza.api.di.ApiModule
import org.lansaza.api.di.RoomModule
import org.lansaza.data.di.DataModule
import org.lansaza.domain.di.DomainModule

/**
 * The app's objects as its Dagger modules build them, wired by calling their provider functions,
 * against the API server stand-in.
 */
class TestGraph(context: Context) {
    /**
     * Touching baseUrl starts the server and sets the base URL property before provideBaseUrl is
     * called below.
     */
    init { StandIns.baseUrl }
    private val data = DataModule()
    private val domain = DomainModule()
    /**
     * Public because the assets view model takes it too. The same instance feeds the Retrofit
     * converter and the preferences source.
     */
    val gson = ApiModule.provideGson()
    /**
     * Retrofit is built from the HTTP builder, the Gson converter and the base URL, and every API
     * source below shares this one service.
     */
    private val apiService = ApiModule.provideApi(ApiModule.provideRetrofit(ApiModule.provideHttpBuilder(),
        ApiModule.provideRetrofitBuilder(ApiModule.provideGsonConverterFactory(gson), ApiModule.provideBaseUrl())))
    /**
     * Passed, with the service, to each API source below.
     */
    val preferences = ApiModule.providePrefsSourceApi(ApiModule.provideSharedPreferences(context), gson)
    val db = RoomModule.provideRoom(context)
    private val packageDao = RoomModule.provideKreatorPackageDao(db)
    private val assetDao = RoomModule.providePackageAssetDao(db)

    private val prefsRepository = data.providePrefRepository(preferences)
    private val roomRepository = data.provideRoomRepository(RoomModule.provideRoomSourceApi(gson, packageDao, assetDao))
    private val authRepository = data.provideAuthRepository(ApiModule.provideAuthSourceApi(apiService, preferences))
    /**
     * The packages API also takes both DAOs, alongside the service and preferences.
     */
    private val packagesRepository = data.provideKreatorPackagesRepository(
        ApiModule.provideKreatorPackagesApi(apiService, preferences, packageDao, assetDao))
    private val userInfoRepository = data.provideUserInfoRepository(ApiModule.provideUserInfoApi(apiService, preferences))
    private val keystoreRepository = data.provideKeystoreRepository(ApiModule.provideKeystoreApi(apiService, preferences))

    /**
     * Each use case is built from one repository, and tests pass them to view models as the app's
     * modules would.
     */
    val loginUserWithGoogle = domain.provideLoginUserWithGoogle(authRepository)
    val getUserInfo = domain.provideGetUserInfo(authRepository)
    val saveAccessToken = domain.provideSaveAccessToken(prefsRepository)
    val getAccessToken = domain.provideGetAccessToken(prefsRepository)
    val saveRefreshToken = domain.provideSaveRefreshToken(prefsRepository)
    val savePrefUserInfo = domain.provideSavePrefUserInfo(prefsRepository)
    val getPrefUserInfo = domain.provideGetPrefUserInfo(prefsRepository)
    val clearAccessToken = domain.provideClearAccessToken(prefsRepository)
    val saveWallpaperWorkerId = domain.provideSaveWallpaperWorkerId(prefsRepository)
    val getWallpaperWorkerId = domain.provideGetWallpaperWorkerId(prefsRepository)
    val saveLastPackageUpdate = domain.provideSaveLastPackageUpdate(prefsRepository)
    val getLastPackageUpdate = domain.provideGetLastPackageUpdate(prefsRepository)
    val getAllDbPackages = domain.provideGetAllDbPackages(roomRepository)
    val getDBPackageDetails = domain.provideGetDBPackageDetails(roomRepository)
    val storePackageAssets = domain.provideStorePackageAssets(roomRepository)
    val getKreatorPackages = domain.provideGetKreatorPackages(packagesRepository)
    val createPack = domain.provideCreatePack(packagesRepository)
    val getPackageDetails = domain.provideGetPackageDetails(packagesRepository)
    val updatePackageInfo = domain.provideUpdatePackageInfo(packagesRepository)
    val uploadPackIcon = domain.provideUploadPackIcon(packagesRepository)
    val uploadPackBanner = domain.provideUploadPackBanner(packagesRepository)
    val publishPackage = domain.providePublishPackage(packagesRepository)
    val unpublishPackage = domain.provideUnpublishPackage(packagesRepository)
    val getApkDownloadUrl = domain.provideGetApkDownloadUrl(packagesRepository)
    val getPackageAssets = domain.provideGetPackageAssets(packagesRepository)
    val createAsset = domain.provideCreateAsset(packagesRepository)
    val createWallpaperAsset = domain.provideCreateWallpaperAsset(packagesRepository)
    val deleteAsset = domain.provideDeleteAsset(packagesRepository)
    val updateUserInfo = domain.provideUpdateUserInfo(userInfoRepository)
    val uploadUserPicture = domain.provideUploadUserPicture(userInfoRepository)
    val uploadUserCover = domain.provideUploadUserCover(userInfoRepository)
    val getKeystores = domain.provideGetKeystores(keystoreRepository)
    val uploadKeystore = domain.provideUploadKeystore(keystoreRepository)
    val getKeystoreDownloadUrl = domain.provideGetKeystoreDownloadUrl(keystoreRepository)

    /** Signs [account] in on the server and stores its tokens, as onboarding does. */
    fun signIn(account: String = "kreator@example.com") = runBlocking {
        // Logs in with a Google id token built for the account. The first emission and both tokens
        // must be non-null, or the !! throws.
        val tokens = loginUserWithGoogle.execute(StandIns.googleIdToken(account)).first()!!
        // Both tokens are stored in preferences for the calls that follow.
        saveAccessToken.execute(tokens.idToken!!)
        saveRefreshToken.execute(tokens.refreshToken!!)
    }
}
