/*
 * Turns a DomainModule and a PrefsRepositoryApi provider into GetAccessToken objects for Dagger.
 * get asks the provider for the repository and calls the module's provideGetAccessToken through
 * the static helper, which refuses a null return. Results are not cached.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetAccessToken;

/**
 * Dagger factory for DomainModule.provideGetAccessToken, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetAccessTokenFactory implements Factory<GetAccessToken> {
  private final DomainModule module;

  // Read on each get call rather than once at construction, so the repository is resolved lazily.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideGetAccessTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetAccessToken get() {
    return provideGetAccessToken(module, prefsRepositoryApiProvider.get());
  }

  // Same as calling the constructor; the arguments are kept exactly as passed.
  public static DomainModule_ProvideGetAccessTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetAccessTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static GetAccessToken provideGetAccessToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // checkNotNullFromProvides raises NullPointerException on a null result, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAccessToken(prefsRepositoryApi));
  }
}
