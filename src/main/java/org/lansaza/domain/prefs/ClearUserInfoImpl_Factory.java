/*
 * Creates ClearUserInfoImpl objects on demand for Dagger, resolving a PrefsRepositoryApi from the
 * stored provider at the moment get is called rather than when the factory is built.
 */
package org.lansaza.domain.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.api.local.PrefsRepositoryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearUserInfoImpl_Factory implements Factory<ClearUserInfoImpl> {
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public ClearUserInfoImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearUserInfoImpl get() {
    return newInstance(prefsRepositoryApiProvider.get());
  }

  // Only stores the provider; nothing is resolved here, so the repository is not touched until get
  // runs.
  public static ClearUserInfoImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new ClearUserInfoImpl_Factory(prefsRepositoryApiProvider);
  }

  public static ClearUserInfoImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new ClearUserInfoImpl(prefsRepositoryApi);
  }
}
