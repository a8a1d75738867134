/*
 * Produces a SavePackageLastUpdate on every get() by fetching a PrefsRepositoryApi from its
 * provider and passing it to DomainModule.provideSaveLastPackageUpdate. The factory keeps no built
 * instance, so each get() runs the module method again unless something wraps this factory.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SavePackageLastUpdate;

/**
 * Dagger factory for DomainModule.provideSaveLastPackageUpdate, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideSaveLastPackageUpdateFactory implements Factory<SavePackageLastUpdate> {
  private final DomainModule module;

  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  // Only stores the module and the provider. No repository is resolved until get() runs.
  public DomainModule_ProvideSaveLastPackageUpdateFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SavePackageLastUpdate get() {
    // The provider is called first, so a failure while building the repository surfaces here
    // before the module method runs.
    return provideSaveLastPackageUpdate(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveLastPackageUpdateFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideSaveLastPackageUpdateFactory(module, prefsRepositoryApiProvider);
  }

  // This is static, so the module method can be reached without a factory instance. A null return
  // from the module makes checkNotNullFromProvides throw a NullPointerException.
  public static SavePackageLastUpdate provideSaveLastPackageUpdate(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveLastPackageUpdate(prefsRepositoryApi));
  }
}
