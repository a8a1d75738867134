/*
 * Hands GetWallpaperWorkerId objects to Dagger, built by DomainModule.provideGetWallpaperWorkerId
 * from a PrefsRepositoryApi that a provider supplies. get performs the lookup, the module call and
 * the null check on each invocation and stores nothing.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetWallpaperWorkerId;

/**
 * Dagger factory for DomainModule.provideGetWallpaperWorkerId, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetWallpaperWorkerIdFactory implements Factory<GetWallpaperWorkerId> {
  private final DomainModule module;

  // Resolved only inside get, never at construction.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  // Arguments are stored as given; a null argument fails only once get dereferences it.
  public DomainModule_ProvideGetWallpaperWorkerIdFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetWallpaperWorkerId get() {
    // The repository lookup comes before the module call, so a provider failure stops before the
    // module runs.
    return provideGetWallpaperWorkerId(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetWallpaperWorkerIdFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetWallpaperWorkerIdFactory(module, prefsRepositoryApiProvider);
  }

  public static GetWallpaperWorkerId provideGetWallpaperWorkerId(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWallpaperWorkerId(prefsRepositoryApi));
  }
}
