/*
 * Builds the ClearUserInfo use case from a PrefsRepositoryApi. The DomainModule instance is kept
 * as a field, because its method is an instance method and the static provide call takes the
 * module as its first argument.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.ClearUserInfo;

/**
 * Dagger factory for DomainModule.provideClearUserInfo, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideClearUserInfoFactory implements Factory<ClearUserInfo> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideClearUserInfoFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearUserInfo get() {
    // Each call reuses the same module and fetches the repository from its provider, asking the
    // module for a new use case every time.
    return provideClearUserInfo(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideClearUserInfoFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideClearUserInfoFactory(module, prefsRepositoryApiProvider);
  }

  public static ClearUserInfo provideClearUserInfo(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClearUserInfo(prefsRepositoryApi));
  }
}
