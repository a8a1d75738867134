/*
 * Creates a PrefsRepositoryApi from a PreferencesSourceApi by calling providePrefRepository on the
 * stored DataModule. Only get() reads preferencesSourceApiProvider, and it does so fresh on each
 * call, then passes the result to the static method together with the module.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.data.api.local.PreferencesSourceApi;
import org.lansaza.domain.api.local.PrefsRepositoryApi;

public final class DataModule_ProvidePrefRepositoryFactory implements Factory<PrefsRepositoryApi> {
  private final DataModule module;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  public DataModule_ProvidePrefRepositoryFactory(DataModule module,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.module = module;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public PrefsRepositoryApi get() {
    // No repository is cached, so each call yields whatever the module method builds from the
    // current source.
    return providePrefRepository(module, preferencesSourceApiProvider.get());
  }

  public static DataModule_ProvidePrefRepositoryFactory create(DataModule module,
      Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new DataModule_ProvidePrefRepositoryFactory(module, preferencesSourceApiProvider);
  }

  public static PrefsRepositoryApi providePrefRepository(DataModule instance,
      PreferencesSourceApi sourceApi) {
    // The module is dereferenced directly, so a null instance argument fails here. A null
    // repository fails in the precondition check.
    return Preconditions.checkNotNullFromProvides(instance.providePrefRepository(sourceApi));
  }
}
