/*
 * Produces a SaveWallpaperWorkerId on every get() by fetching a PrefsRepositoryApi from its
 * provider and passing it to DomainModule.provideSaveWallpaperWorkerId. It caches nothing, so two
 * get() calls run the module method twice.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SaveWallpaperWorkerId;

/**
 * Dagger factory for DomainModule.provideSaveWallpaperWorkerId, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideSaveWallpaperWorkerIdFactory implements Factory<SaveWallpaperWorkerId> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  // Only keeps references. The repository provider is not called until get().
  public DomainModule_ProvideSaveWallpaperWorkerIdFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveWallpaperWorkerId get() {
    // Order matters only in that the repository is obtained first, so its construction errors come
    // before the module method runs.
    return provideSaveWallpaperWorkerId(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveWallpaperWorkerIdFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSaveWallpaperWorkerIdFactory(module, prefsRepositoryApiProvider);
  }

  // Static, so callers need no factory. If the module returns null, checkNotNullFromProvides
  // throws a NullPointerException instead of handing null on.
  public static SaveWallpaperWorkerId provideSaveWallpaperWorkerId(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveWallpaperWorkerId(prefsRepositoryApi));
  }
}
