/*
 * Builds OnBoardingScreenViewModel from seven use cases covering Google login, remote user info,
 * access and refresh token storage, and locally stored user info. The constructor and create only
 * keep the providers. Each get call resolves all seven and passes them to the module's
 * provideOnboardingViewModel in the signature's order. The static provide method accepts resolved
 * use cases directly and throws when the module returns null.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.auth.GetUserInfo;
import org.lansaza.domain.auth.LoginUserWithGoogle;
import org.lansaza.domain.prefs.GetAccessToken;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.domain.prefs.SaveAccessToken;
import org.lansaza.domain.prefs.SavePrefUserInfo;
import org.lansaza.domain.prefs.SaveRefreshToken;
import org.lansaza.konsole.presentation.viewmodels.OnBoardingScreenViewModel;

/**
 * Dagger factory for ViewModelsModule.provideOnboardingViewModel, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_ProvideOnboardingViewModelFactory implements Factory<OnBoardingScreenViewModel> {
  // Module whose method builds the view model; it is kept for every get call.
  private final ViewModelsModule module;

  private final Provider<LoginUserWithGoogle> loginUserWithGoogleProvider;

  // Its type comes from the auth package and is a different type from the one in
  // getPrefUserInfoProvider, which comes from the prefs package.
  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<SaveAccessToken> saveAccessTokenProvider;

  // Reading and saving the access token are separate use cases, each with its own provider.
  private final Provider<GetAccessToken> getAccessTokenProvider;

  private final Provider<SaveRefreshToken> saveRefreshTokenProvider;

  private final Provider<SavePrefUserInfo> savePrefUserInfoProvider;

  private final Provider<GetPrefUserInfo> getPrefUserInfoProvider;

  public ViewModelsModule_ProvideOnboardingViewModelFactory(ViewModelsModule module, Provider<LoginUserWithGoogle> loginUserWithGoogleProvider, Provider<GetUserInfo> getUserInfoProvider, Provider<SaveAccessToken> saveAccessTokenProvider, Provider<GetAccessToken> getAccessTokenProvider, Provider<SaveRefreshToken> saveRefreshTokenProvider, Provider<SavePrefUserInfo> savePrefUserInfoProvider, Provider<GetPrefUserInfo> getPrefUserInfoProvider) {
    this.module = module;
    this.loginUserWithGoogleProvider = loginUserWithGoogleProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.saveAccessTokenProvider = saveAccessTokenProvider;
    this.getAccessTokenProvider = getAccessTokenProvider;
    this.saveRefreshTokenProvider = saveRefreshTokenProvider;
    this.savePrefUserInfoProvider = savePrefUserInfoProvider;
    this.getPrefUserInfoProvider = getPrefUserInfoProvider;
  }

  @Override
  public OnBoardingScreenViewModel get() {
    // Resolves every provider on each call. All seven argument types differ, so the compiler
    // catches any swap in this positional list.
    return provideOnboardingViewModel(module, loginUserWithGoogleProvider.get(), getUserInfoProvider.get(), saveAccessTokenProvider.get(), getAccessTokenProvider.get(), saveRefreshTokenProvider.get(), savePrefUserInfoProvider.get(), getPrefUserInfoProvider.get());
  }

  public static ViewModelsModule_ProvideOnboardingViewModelFactory create(ViewModelsModule module, Provider<LoginUserWithGoogle> loginUserWithGoogleProvider, Provider<GetUserInfo> getUserInfoProvider, Provider<SaveAccessToken> saveAccessTokenProvider, Provider<GetAccessToken> getAccessTokenProvider, Provider<SaveRefreshToken> saveRefreshTokenProvider, Provider<SavePrefUserInfo> savePrefUserInfoProvider, Provider<GetPrefUserInfo> getPrefUserInfoProvider) {
    return new ViewModelsModule_ProvideOnboardingViewModelFactory(module, loginUserWithGoogleProvider, getUserInfoProvider, saveAccessTokenProvider, getAccessTokenProvider, saveRefreshTokenProvider, savePrefUserInfoProvider, getPrefUserInfoProvider);
  }

  public static OnBoardingScreenViewModel provideOnboardingViewModel(ViewModelsModule instance, LoginUserWithGoogle loginUserWithGoogle, GetUserInfo getUserInfo, SaveAccessToken saveAccessToken, GetAccessToken getAccessToken, SaveRefreshToken saveRefreshToken, SavePrefUserInfo savePrefUserInfo, GetPrefUserInfo getPrefUserInfo) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(loginUserWithGoogle, getUserInfo, saveAccessToken, getAccessToken, saveRefreshToken, savePrefUserInfo, getPrefUserInfo));
  }
}
