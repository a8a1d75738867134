/*
 * Builds the ClearRefreshToken use case from a PrefsRepositoryApi by calling
 * provideClearRefreshToken on the DomainModule instance held in this factory. That instance is
 * given to the constructor or create, so the module must exist before the factory does.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.ClearRefreshToken;

/**
 * Dagger factory for DomainModule.provideClearRefreshToken, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideClearRefreshTokenFactory implements Factory<ClearRefreshToken> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideClearRefreshTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearRefreshToken get() {
    // The stored module is reused across calls, while the repository provider is queried and the
    // module asked for a new use case each time.
    return provideClearRefreshToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideClearRefreshTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideClearRefreshTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static ClearRefreshToken provideClearRefreshToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // A null result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClearRefreshToken(prefsRepositoryApi));
  }
}
