/*
 * Produces a SavePrefUserInfo on every get() by asking its provider for a PrefsRepositoryApi and
 * passing it to DomainModule.provideSavePrefUserInfo. Nothing is cached here, so repeated get()
 * calls each run the module method anew.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SavePrefUserInfo;

/**
 * Dagger factory for DomainModule.provideSavePrefUserInfo, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideSavePrefUserInfoFactory implements Factory<SavePrefUserInfo> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  // Keeps the provider unresolved. The repository is requested only when get() is called.
  public DomainModule_ProvideSavePrefUserInfoFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SavePrefUserInfo get() {
    // Resolves the repository first, then builds the value through the static helper below.
    return provideSavePrefUserInfo(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSavePrefUserInfoFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSavePrefUserInfoFactory(module, prefsRepositoryApiProvider);
  }

  // Static entry to the module method. A null return from the module is turned into a
  // NullPointerException by checkNotNullFromProvides.
  public static SavePrefUserInfo provideSavePrefUserInfo(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavePrefUserInfo(prefsRepositoryApi));
  }
}
