/*
 * Produces GetPackageLastUpdate objects for Dagger via DomainModule.provideGetLastPackageUpdate,
 * given a PrefsRepositoryApi taken from a provider. Each get fetches the repository, calls the
 * module through the static helper and rejects a null result, reusing nothing between calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetPackageLastUpdate;

/**
 * Dagger factory for DomainModule.provideGetLastPackageUpdate, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetLastPackageUpdateFactory implements Factory<GetPackageLastUpdate> {
  private final DomainModule module;

  // Its get runs on every factory get, so provider scoping alone decides whether the repository is
  // shared.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideGetLastPackageUpdateFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetPackageLastUpdate get() {
    // Routes through the static helper so the null check is the same on both paths.
    return provideGetLastPackageUpdate(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetLastPackageUpdateFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetLastPackageUpdateFactory(module, prefsRepositoryApiProvider);
  }

  public static GetPackageLastUpdate provideGetLastPackageUpdate(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastPackageUpdate(prefsRepositoryApi));
  }
}
