/*
 * Builds the ClearAccessToken use case from a PrefsRepositoryApi. Unlike the ApiModule factories,
 * this one gets DomainModule as an instance and calls the method on that instance, so it keeps the
 * module next to the repository provider.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.ClearAccessToken;

/**
 * Dagger factory for DomainModule.provideClearAccessToken, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideClearAccessTokenFactory implements Factory<ClearAccessToken> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideClearAccessTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearAccessToken get() {
    // The same module object is used on every call, while the repository is fetched from its
    // provider each time and a new use case is asked of the module.
    return provideClearAccessToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideClearAccessTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideClearAccessTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static ClearAccessToken provideClearAccessToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideClearAccessToken(prefsRepositoryApi));
  }
}
