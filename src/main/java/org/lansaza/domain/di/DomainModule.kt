/*
 * Supplies Dagger with each domain use case the app injects, binding each use-case interface to
 * its implementation class. Every provider takes exactly one repository interface from the graph
 * and passes it to the implementation's constructor. When code requests a use case, Dagger calls
 * the matching method here, and the returned object then delegates to the repository it was built
 * with. Six repository interfaces are used: preferences, Room, Kreator packages, auth, user info
 * and keystore. The module keeps no state and needs no call order; anything the use cases share
 * lives behind the repository instances they receive.
 */
package org.lansaza.domain.di

import dagger.Module
import dagger.Provides
import dagger.Reusable

import org.lansaza.domain.api.AuthRepositoryApi
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi
import org.lansaza.domain.api.local.PrefsRepositoryApi
import org.lansaza.domain.api.local.RoomRepositoryApi
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi
import org.lansaza.domain.auth.CreatePack
import org.lansaza.domain.auth.CreatePackImpl
import org.lansaza.domain.auth.GetUserInfo
import org.lansaza.domain.auth.GetUserInfoImpl
import org.lansaza.domain.auth.LoginUserWithGoogle
import org.lansaza.domain.auth.LoginUserWithGoogleImpl
import org.lansaza.domain.db.GetDBPackageDetail
import org.lansaza.domain.db.GetDBPackageDetailImpl
import org.lansaza.domain.db.GetPackageAsset
import org.lansaza.domain.db.GetPackageAssetImpl
import org.lansaza.domain.db.StorePackageAssets
import org.lansaza.domain.db.StorePackageAssetsImpl
import org.lansaza.domain.keystore.DeleteKeystore
import org.lansaza.domain.keystore.DeleteKeystoreImpl
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl
import org.lansaza.domain.keystore.GetKeystoreDownloadUrlImpl
import org.lansaza.domain.keystore.GetKeystores
import org.lansaza.domain.keystore.GetKeystoresImpl
import org.lansaza.domain.keystore.UploadKeystore
import org.lansaza.domain.keystore.UploadKeystoreImpl
import org.lansaza.domain.packages.CreateAsset
import org.lansaza.domain.packages.CreateAssetImpl
import org.lansaza.domain.packages.CreateWallpaperAsset
import org.lansaza.domain.packages.CreateWallpaperAssetImpl
import org.lansaza.domain.packages.DeleteAsset
import org.lansaza.domain.packages.DeleteAssetImpl
import org.lansaza.domain.packages.GetAllDbPackages
import org.lansaza.domain.packages.GetAllDbPackagesImpl
import org.lansaza.domain.packages.GetApkDownloadUrl
import org.lansaza.domain.packages.GetApkDownloadUrlImpl
import org.lansaza.domain.packages.GetDBPackagesByStatus
import org.lansaza.domain.packages.GetDBPackagesByStatusImpl
import org.lansaza.domain.packages.GetKreatorPackages
import org.lansaza.domain.packages.GetKreatorPackagesImpl
import org.lansaza.domain.packages.GetPackageAssets
import org.lansaza.domain.packages.GetPackageAssetsImpl
import org.lansaza.domain.packages.GetPackageDetails
import org.lansaza.domain.packages.GetPackageDetailsImpl
import org.lansaza.domain.packages.GetPackagesByKey
import org.lansaza.domain.packages.GetPackagesByKeyImpl
import org.lansaza.domain.packages.PublishPackage
import org.lansaza.domain.packages.PublishPackageImpl
import org.lansaza.domain.packages.UnpublishPackage
import org.lansaza.domain.packages.UnpublishPackageImpl
import org.lansaza.domain.packages.UpdatePackageAsset
import org.lansaza.domain.packages.UpdatePackageAssetImpl
import org.lansaza.domain.packages.UpdatePackageInfo
import org.lansaza.domain.packages.UpdatePackageInfoImpl
import org.lansaza.domain.packages.UploadPackBanner
import org.lansaza.domain.packages.UploadPackBannerImpl
import org.lansaza.domain.packages.UploadPackIcon
import org.lansaza.domain.packages.UploadPackIconImpl
import org.lansaza.domain.prefs.ClearAccessToken
import org.lansaza.domain.prefs.ClearAccessTokenImpl
import org.lansaza.domain.prefs.ClearRefreshToken
import org.lansaza.domain.prefs.ClearRefreshTokenImpl
import org.lansaza.domain.prefs.ClearUserInfo
import org.lansaza.domain.prefs.ClearUserInfoImpl
import org.lansaza.domain.prefs.GetAccessToken
import org.lansaza.domain.prefs.GetAccessTokenImpl
import org.lansaza.domain.prefs.GetPackageLastUpdate
import org.lansaza.domain.prefs.GetPackageLastUpdateImpl
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.GetPrefUserInfoImpl
import org.lansaza.domain.prefs.GetWallpaperWorkerId
import org.lansaza.domain.prefs.GetWallpaperWorkerIdImpl
import org.lansaza.domain.prefs.SaveAccessToken
import org.lansaza.domain.prefs.SaveAccessTokenImpl
import org.lansaza.domain.prefs.SavePackageLastUpdate
import org.lansaza.domain.prefs.SavePackageLastUpdateImpl
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.prefs.SavePrefUserInfoImpl
import org.lansaza.domain.prefs.SaveRefreshToken
import org.lansaza.domain.prefs.SaveRefreshTokenImpl
import org.lansaza.domain.prefs.SaveWallpaperWorkerId
import org.lansaza.domain.prefs.SaveWallpaperWorkerIdImpl
import org.lansaza.domain.userInfo.UpdateUserInfo
import org.lansaza.domain.userInfo.UpdateUserInfoImpl
import org.lansaza.domain.userInfo.UploadUserCover
import org.lansaza.domain.userInfo.UploadUserCoverImpl
import org.lansaza.domain.userInfo.UploadUserPicture
import org.lansaza.domain.userInfo.UploadUserPictureImpl

/**
 * The module has no constructor arguments and no fields, so Dagger can create it on its own. Its
 * providers are instance methods, not companion or static ones, so Dagger calls them on that
 * created module.
 */
@Module
class DomainModule {

    @Provides
    @Reusable
    fun provideGetWallpaperWorkerId(prefsRepositoryApi: PrefsRepositoryApi): GetWallpaperWorkerId {
        return GetWallpaperWorkerIdImpl(prefsRepositoryApi)
    }

    /**
     * The save and get halves are separate objects. An id saved through one is seen by the other
     * only through the PrefsRepositoryApi each is given, never through this module.
     */
    @Provides
    @Reusable
    fun provideSaveWallpaperWorkerId(prefsRepositoryApi: PrefsRepositoryApi): SaveWallpaperWorkerId {
        return SaveWallpaperWorkerIdImpl(prefsRepositoryApi)
    }

    /**
     * Wallpaper asset creation depends on KreatorPackagesRepositoryApi, not on the preferences
     * repository used by the worker-id providers above. The two are independent bindings.
     */
    @Provides
    @Reusable
    fun provideCreateWallpaperAsset(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): CreateWallpaperAsset {
        return CreateWallpaperAssetImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The cover and picture uploads both need UserInfoRepositoryApi. Any component that injects
     * either must be able to supply that interface, or Dagger fails at compile time with a
     * missing-binding error.
     */
    @Provides
    @Reusable
    fun provideUploadUserCover(userInfoRepositoryApi: UserInfoRepositoryApi): UploadUserCover {
        return UploadUserCoverImpl(userInfoRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUploadUserPicture(userInfoRepositoryApi: UserInfoRepositoryApi): UploadUserPicture {
        return UploadUserPictureImpl(userInfoRepositoryApi)
    }

    /**
     * The Room-backed providers start here. Dagger selects a provider by return type alone, so
     * names like providePackagesByStatus and providePackagesByKey, which drop the Get prefix, have
     * no effect on what gets injected.
     */
    @Provides
    @Reusable
    fun provideGetAllDbPackages(roomRepositoryApi: RoomRepositoryApi): GetAllDbPackages {
        return GetAllDbPackagesImpl(roomRepositoryApi)
    }

    @Provides
    @Reusable
    fun providePackagesByStatus(roomRepositoryApi: RoomRepositoryApi): GetDBPackagesByStatus {
        return GetDBPackagesByStatusImpl(roomRepositoryApi)
    }

    @Provides
    @Reusable
    fun providePackagesByKey(roomRepositoryApi: RoomRepositoryApi): GetPackagesByKey {
        return GetPackagesByKeyImpl(roomRepositoryApi)
    }

    @Provides
    @Reusable
    fun providePublishPackage(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): PublishPackage {
        return PublishPackageImpl(kreatorPackagesRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUnpublishPackage(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): UnpublishPackage {
        return UnpublishPackageImpl(kreatorPackagesRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUpdatePackageAsset(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): UpdatePackageAsset {
        return UpdatePackageAssetImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The return type is written fully qualified even though StorePackageAssets is imported. Both
     * name the same interface, so the binding key is unchanged.
     */
    @Provides
    @Reusable
    fun provideStorePackageAssets(roomRepository: RoomRepositoryApi): org.lansaza.domain.db.StorePackageAssets {
        return StorePackageAssetsImpl(roomRepository)
    }

    /**
     * GetPackageAsset is built on RoomRepositoryApi, while the plural GetPackageAssets below uses
     * KreatorPackagesRepositoryApi. They are distinct types with distinct bindings, so injecting
     * one instead of the other puts a different repository behind the call.
     */
    @Provides
    @Reusable
    fun provideGetPackageAsset(roomRepositoryApi: RoomRepositoryApi): GetPackageAsset {
        return GetPackageAssetImpl(roomRepositoryApi)
    }

    /**
     * Banner, icon and info updates share the package repository under the parameter name
     * packageRepositoryApi. Parameter names are not part of a Dagger binding key; only the type
     * is.
     */
    @Provides
    @Reusable
    fun provideUploadPackBanner(packageRepositoryApi: KreatorPackagesRepositoryApi): UploadPackBanner {
        return UploadPackBannerImpl(packageRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUploadPackIcon(packageRepositoryApi: KreatorPackagesRepositoryApi): UploadPackIcon {
        return UploadPackIconImpl(packageRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUpdatePackageInfo(packageRepositoryApi: KreatorPackagesRepositoryApi): UpdatePackageInfo {
        return UpdatePackageInfoImpl(packageRepositoryApi)
    }

    /**
     * Two detail lookups follow. GetDBPackageDetail reads through RoomRepositoryApi, whereas
     * GetPackageDetails uses KreatorPackagesRepositoryApi, so the type a caller injects decides
     * which repository answers.
     */
    @Provides
    @Reusable
    fun provideGetDBPackageDetails(roomRepositoryApi: RoomRepositoryApi): GetDBPackageDetail {
        return GetDBPackageDetailImpl(roomRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetPackageDetails(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): GetPackageDetails {
        return GetPackageDetailsImpl(kreatorPackagesRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetPackageAssets(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): GetPackageAssets {
        return GetPackageAssetsImpl(kreatorPackagesRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideCreateAsset(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): CreateAsset {
        return CreateAssetImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * SaveRefreshToken is listed apart from the other token providers. Like SaveAccessToken and
     * the Clear providers, it takes only PrefsRepositoryApi.
     */
    @Provides
    @Reusable
    fun provideSaveRefreshToken(prefsRepositoryApi: PrefsRepositoryApi): SaveRefreshToken {
        return SaveRefreshTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetKreatorPackages(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): GetKreatorPackages {
        return GetKreatorPackagesImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The login and user-info lookups are the only providers that take AuthRepositoryApi. If that
     * binding is removed from the graph, only these two stop compiling.
     */
    @Provides
    @Reusable
    fun provideLoginUserWithGoogle(authRepositoryApi: AuthRepositoryApi): LoginUserWithGoogle {
        return LoginUserWithGoogleImpl(authRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetUserInfo(authRepositoryApi: AuthRepositoryApi): GetUserInfo {
        return GetUserInfoImpl(authRepositoryApi)
    }

    /**
     * The access-token get, save and clear use cases are three separate instances. A token cleared
     * through one shows up in the others only by way of the preferences repository they all wrap.
     */
    @Provides
    @Reusable
    fun provideGetAccessToken(prefsRepositoryApi: PrefsRepositoryApi): GetAccessToken {
        return GetAccessTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideSaveAccessToken(prefsRepositoryApi: PrefsRepositoryApi): SaveAccessToken {
        return SaveAccessTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetPrefUserInfo(prefsRepositoryApi: PrefsRepositoryApi): GetPrefUserInfo {
        return GetPrefUserInfoImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideSavePrefUserInfo(prefsRepositoryApi: PrefsRepositoryApi): SavePrefUserInfo {
        return SavePrefUserInfoImpl(prefsRepositoryApi)
    }

    /**
     * CreatePack is imported from the auth package yet is built from KreatorPackagesRepositoryApi,
     * not AuthRepositoryApi. Its package path does not decide its dependency.
     */
    @Provides
    @Reusable
    fun provideCreatePack(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): CreatePack {
        return CreatePackImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The three Clear providers each wrap PrefsRepositoryApi on their own. Nothing here runs them
     * together, so a caller that needs the access token, refresh token and user info all cleared
     * must invoke each one.
     */
    @Provides
    @Reusable
    fun provideClearAccessToken(prefsRepositoryApi: PrefsRepositoryApi): ClearAccessToken {
        return ClearAccessTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideClearRefreshToken(prefsRepositoryApi: PrefsRepositoryApi): ClearRefreshToken {
        return ClearRefreshTokenImpl(prefsRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideClearUserInfo(prefsRepositoryApi: PrefsRepositoryApi): ClearUserInfo {
        return ClearUserInfoImpl(prefsRepositoryApi)
    }

    /**
     * UpdateUserInfo takes UserInfoRepositoryApi, like the upload providers, while GetUserInfo
     * takes AuthRepositoryApi. Reading and updating user info therefore go through different
     * repositories.
     */
    @Provides
    @Reusable
    fun provideUpdateUserInfo(userRepositoryApi: UserInfoRepositoryApi): UpdateUserInfo {
        return UpdateUserInfoImpl(userRepositoryApi)
    }

    /**
     * Asset deletion uses the same package repository as CreateAsset and UpdatePackageAsset.
     * Changing that binding affects all three together.
     */
    @Provides
    @Reusable
    fun provideDeleteAsset(kreatorPackagesRepositoryApi: KreatorPackagesRepositoryApi): DeleteAsset {
        return DeleteAssetImpl(kreatorPackagesRepositoryApi)
    }

    /**
     * The four keystore providers are the only ones depending on KeystoreRepositoryApi. Each gets
     * its own implementation object around that shared interface type.
     */
    @Provides
    @Reusable
    fun provideGetKeystores(keystoreRepositoryApi: KeystoreRepositoryApi): GetKeystores {
        return GetKeystoresImpl(keystoreRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideUploadKeystore(keystoreRepositoryApi: KeystoreRepositoryApi): UploadKeystore {
        return UploadKeystoreImpl(keystoreRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideDeleteKeystore(keystoreRepositoryApi: KeystoreRepositoryApi): DeleteKeystore {
        return DeleteKeystoreImpl(keystoreRepositoryApi)
    }

    @Provides
    @Reusable
    fun provideGetKeystoreDownloadUrl(keystoreRepositoryApi: KeystoreRepositoryApi): GetKeystoreDownloadUrl {
        return GetKeystoreDownloadUrlImpl(keystoreRepositoryApi)
    }

    /**
     * APK download URLs come from KreatorPackagesRepositoryApi, while the keystore download URL
     * provider above draws on KeystoreRepositoryApi. The two URL use cases never share a
     * repository.
     */
    @Provides
    @Reusable
    fun provideGetApkDownloadUrl(packagesRepositoryApi: KreatorPackagesRepositoryApi): GetApkDownloadUrl {
        return GetApkDownloadUrlImpl(packagesRepositoryApi)
    }

    /**
     * The method names put the words in a different order than the types SavePackageLastUpdate and
     * GetPackageLastUpdate. Dagger matches on the return type, so this mismatch does not change
     * what is injected.
     */
    @Provides
    @Reusable
    fun provideSaveLastPackageUpdate(prefsRepositoryApi: PrefsRepositoryApi): SavePackageLastUpdate {
        return SavePackageLastUpdateImpl(prefsRepositoryApi)
    }

    /**
     * The getter is paired with the saver above through PrefsRepositoryApi. It receives its own
     * implementation instance, so a value saved by the other is readable here only through that
     * repository.
     */
    @Provides
    @Reusable
    fun provideGetLastPackageUpdate(prefsRepositoryApi: PrefsRepositoryApi): GetPackageLastUpdate {
        return GetPackageLastUpdateImpl(prefsRepositoryApi)
    }
}
