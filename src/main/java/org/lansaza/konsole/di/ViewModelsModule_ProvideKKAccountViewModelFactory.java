/*
 * Produces a KKAccountViewModel on each get() by resolving its four use-case providers and passing
 * them to ViewModelsModule.provideKKAccountViewModel. It keeps no instance, so every get() builds
 * a new view model and fetches each dependency afresh. The static provideKKAccountViewModel wraps
 * the module call in a null check.
 */
package org.lansaza.konsole.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.prefs.ClearAccessToken;
import org.lansaza.domain.prefs.ClearRefreshToken;
import org.lansaza.domain.prefs.ClearUserInfo;
import org.lansaza.domain.prefs.GetPrefUserInfo;
import org.lansaza.konsole.presentation.viewmodels.KKAccountViewModel;

/**
 * Dagger factory for ViewModelsModule.provideKKAccountViewModel, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelsModule_ProvideKKAccountViewModelFactory implements Factory<KKAccountViewModel> {
  private final ViewModelsModule module;

  // Holds a GetPrefUserInfo provider. The field is named after the module's getUserInfo parameter,
  // not after its type.
  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<ClearAccessToken> clearAccessTokenProvider;

  private final Provider<ClearRefreshToken> clearRefreshTokenProvider;

  private final Provider<ClearUserInfo> clearUserInfoProvider;

  // Stores all five references without calling any provider.
  public ViewModelsModule_ProvideKKAccountViewModelFactory(ViewModelsModule module, Provider<GetPrefUserInfo> getUserInfoProvider, Provider<ClearAccessToken> clearAccessTokenProvider, Provider<ClearRefreshToken> clearRefreshTokenProvider, Provider<ClearUserInfo> clearUserInfoProvider) {
    this.module = module;
    this.getUserInfoProvider = getUserInfoProvider;
    this.clearAccessTokenProvider = clearAccessTokenProvider;
    this.clearRefreshTokenProvider = clearRefreshTokenProvider;
    this.clearUserInfoProvider = clearUserInfoProvider;
  }

  @Override
  public KKAccountViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order. A
    // failure in an earlier provider stops the later ones from running.
    return provideKKAccountViewModel(module, getUserInfoProvider.get(), clearAccessTokenProvider.get(), clearRefreshTokenProvider.get(), clearUserInfoProvider.get());
  }

  public static ViewModelsModule_ProvideKKAccountViewModelFactory create(ViewModelsModule module, Provider<GetPrefUserInfo> getUserInfoProvider, Provider<ClearAccessToken> clearAccessTokenProvider, Provider<ClearRefreshToken> clearRefreshTokenProvider, Provider<ClearUserInfo> clearUserInfoProvider) {
    return new ViewModelsModule_ProvideKKAccountViewModelFactory(module, getUserInfoProvider, clearAccessTokenProvider, clearRefreshTokenProvider, clearUserInfoProvider);
  }

  // Static, so the module method can be reached without a factory. A null return throws a
  // NullPointerException from checkNotNullFromProvides.
  public static KKAccountViewModel provideKKAccountViewModel(ViewModelsModule instance, GetPrefUserInfo getUserInfo, ClearAccessToken clearAccessToken, ClearRefreshToken clearRefreshToken, ClearUserInfo clearUserInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideKKAccountViewModel(getUserInfo, clearAccessToken, clearRefreshToken, clearUserInfo));
  }
}
