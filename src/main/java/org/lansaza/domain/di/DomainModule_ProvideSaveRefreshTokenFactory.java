/*
 * Produces a SaveRefreshToken on each get() by taking a PrefsRepositoryApi from its provider and
 * passing it to DomainModule.provideSaveRefreshToken. The factory holds no result between calls,
 * so every get() runs the module method again.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SaveRefreshToken;

/**
 * Dagger factory for DomainModule.provideSaveRefreshToken, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideSaveRefreshTokenFactory implements Factory<SaveRefreshToken> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  // Stores the provider without calling it, so building this factory never builds the repository.
  public DomainModule_ProvideSaveRefreshTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveRefreshToken get() {
    // The provider is resolved before the module method is entered, through the static helper.
    return provideSaveRefreshToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveRefreshTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSaveRefreshTokenFactory(module, prefsRepositoryApiProvider);
  }

  // Callable without a factory instance. A null return from the module fails fast via
  // checkNotNullFromProvides.
  public static SaveRefreshToken provideSaveRefreshToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveRefreshToken(prefsRepositoryApi));
  }
}
