/*
 * Builds the account, profile-editing, home and onboarding view models by passing the use cases
 * Dagger resolves straight into their constructors. The module holds no state, but its methods are
 * instance methods, so Dagger needs a ViewModelsModule instance to call them. None of the methods
 * carries a scope annotation, so each request yields a new view model.
 */
package org.lansaza.konsole.di

import dagger.Module
import dagger.Provides
import org.lansaza.domain.auth.CreatePack
import org.lansaza.domain.auth.GetUserInfo
import org.lansaza.domain.auth.LoginUserWithGoogle
import org.lansaza.domain.packages.GetKreatorPackages
import org.lansaza.domain.prefs.ClearAccessToken
import org.lansaza.domain.prefs.ClearRefreshToken
import org.lansaza.domain.prefs.ClearUserInfo
import org.lansaza.domain.prefs.GetAccessToken
import org.lansaza.domain.prefs.GetPrefUserInfo
import org.lansaza.domain.prefs.SaveAccessToken
import org.lansaza.domain.prefs.SavePrefUserInfo
import org.lansaza.domain.prefs.SaveRefreshToken
import org.lansaza.domain.userInfo.UpdateUserInfo
import org.lansaza.domain.userInfo.UploadUserCover
import org.lansaza.domain.userInfo.UploadUserPicture
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel
import org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel
import org.lansaza.konsole.presentation.viewmodels.KustomKonsoleViewModel
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel

/**
 * Builds the view models of the account, profile, home and onboarding screens from their use cases.
 */
@Module
class ViewModelsModule {

    /**
     * The parameter named getUserInfo is typed GetPrefUserInfo, so this view model reads the
     * stored user info. It also gets the three clear use cases for access token, refresh token and
     * user info.
     */
    @Provides
    fun provideKKAccountViewModel(
        getUserInfo: GetPrefUserInfo,
        clearAccessToken: ClearAccessToken,
        clearRefreshToken: ClearRefreshToken,
        clearUserInfo: ClearUserInfo
    ) = KKAccountViewModel(getUserInfo, clearAccessToken, clearRefreshToken, clearUserInfo)

    /**
     * Despite the method name, this returns KKEditDevPageViewModel. It combines reading and saving
     * the stored user info with the remote update and the two image uploads.
     */
    @Provides
    fun provideKKEditProfileViewModel(
        getUserInfo: GetPrefUserInfo,
        updateUserInfo: UpdateUserInfo,
        savePrefUserInfo: SavePrefUserInfo,
        uploadUserCover: UploadUserCover,
        uploadUserPicture: UploadUserPicture
    ) = KKEditDevPageViewModel(getUserInfo, updateUserInfo, savePrefUserInfo, uploadUserCover, uploadUserPicture)

    /**
     * The return type is inferred from the expression body, so Dagger binds
     * KustomKonsoleViewModel.
     */
    @Provides
    fun provideKustomKonsoleHomeViewModel(
        getKreatorPackages: GetKreatorPackages,
        createPack: CreatePack,
        getPrefUserInfo: GetPrefUserInfo
    ) = KustomKonsoleViewModel(getKreatorPackages, createPack, getPrefUserInfo)

    /**
     * Here getUserInfo is the GetUserInfo use case, a different type from GetPrefUserInfo, which
     * is passed separately as the last argument. Arguments are positional, so their order must
     * follow the constructor's.
     */
    @Provides
    fun provideOnboardingViewModel(
        loginUserWithGoogle: LoginUserWithGoogle,
        getUserInfo: GetUserInfo,
        saveAccessToken: SaveAccessToken,
        getAccessToken: GetAccessToken,
        saveRefreshToken: SaveRefreshToken,
        savePrefUserInfo: SavePrefUserInfo,
        getPrefUserInfo: GetPrefUserInfo
    ) = OnBoardingScreenViewModel(
        loginUserWithGoogle, getUserInfo, saveAccessToken, getAccessToken, saveRefreshToken, savePrefUserInfo,
        getPrefUserInfo
    )
}
