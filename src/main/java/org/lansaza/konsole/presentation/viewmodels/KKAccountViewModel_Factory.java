/*
 * Builds KKAccountViewModel instances for Dagger. The four providers given to the constructor or
 * to create() are kept. Every get() asks each provider for a value and hands the four values to
 * newInstance, which calls the view model constructor. create() does the same as the constructor,
 * and newInstance can be called directly when the dependencies are already at hand.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.prefs.ClearAccessToken;
import org.lansaza.domain.prefs.ClearRefreshToken;
import org.lansaza.domain.prefs.ClearUserInfo;
import org.lansaza.domain.prefs.GetPrefUserInfo;

public final class KKAccountViewModel_Factory implements Factory<KKAccountViewModel> {
  private final Provider<GetPrefUserInfo> getUserInfoProvider;

  private final Provider<ClearAccessToken> clearAccessTokenProvider;

  private final Provider<ClearRefreshToken> clearRefreshTokenProvider;

  private final Provider<ClearUserInfo> clearUserInfoProvider;

  public KKAccountViewModel_Factory(Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<ClearAccessToken> clearAccessTokenProvider,
      Provider<ClearRefreshToken> clearRefreshTokenProvider,
      Provider<ClearUserInfo> clearUserInfoProvider) {
    this.getUserInfoProvider = getUserInfoProvider;
    this.clearAccessTokenProvider = clearAccessTokenProvider;
    this.clearRefreshTokenProvider = clearRefreshTokenProvider;
    this.clearUserInfoProvider = clearUserInfoProvider;
  }

  @Override
  public KKAccountViewModel get() {
    // Each call builds a new view model. Whether the four dependencies are shared between calls
    // depends only on what their providers return.
    return newInstance(getUserInfoProvider.get(), clearAccessTokenProvider.get(), clearRefreshTokenProvider.get(), clearUserInfoProvider.get());
  }

  public static KKAccountViewModel_Factory create(
      Provider<GetPrefUserInfo> getUserInfoProvider,
      Provider<ClearAccessToken> clearAccessTokenProvider,
      Provider<ClearRefreshToken> clearRefreshTokenProvider,
      Provider<ClearUserInfo> clearUserInfoProvider) {
    return new KKAccountViewModel_Factory(getUserInfoProvider, clearAccessTokenProvider, clearRefreshTokenProvider, clearUserInfoProvider);
  }

  public static KKAccountViewModel newInstance(GetPrefUserInfo getUserInfo,
      ClearAccessToken clearAccessToken, ClearRefreshToken clearRefreshToken,
      ClearUserInfo clearUserInfo) {
    // Arguments go to the constructor by position, so this order must match its parameter list.
    return new KKAccountViewModel(getUserInfo, clearAccessToken, clearRefreshToken, clearUserInfo);
  }
}
