/*
 * Dagger factory for GetPrefUserInfoImpl: it keeps a PrefsRepositoryApi provider, and on each get
 * resolves the repository and constructs a new object around it via newInstance.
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
public final class GetPrefUserInfoImpl_Factory implements Factory<GetPrefUserInfoImpl> {
  // Final and set once in the constructor; the same provider serves every get call for the
  // factory's lifetime.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public GetPrefUserInfoImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetPrefUserInfoImpl get() {
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static GetPrefUserInfoImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new GetPrefUserInfoImpl_Factory(prefsRepositoryApiProvider);
  }

  public static GetPrefUserInfoImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new GetPrefUserInfoImpl(prefsRepositoryApi);
  }
}
