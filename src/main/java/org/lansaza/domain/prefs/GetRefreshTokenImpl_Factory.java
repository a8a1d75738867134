/*
 * Produces GetRefreshTokenImpl objects for Dagger by resolving a PrefsRepositoryApi from its
 * stored provider on each get and passing it to the static newInstance helper.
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
public final class GetRefreshTokenImpl_Factory implements Factory<GetRefreshTokenImpl> {
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public GetRefreshTokenImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetRefreshTokenImpl get() {
    // The repository is fetched per call, so get picks up whatever instance the provider hands out
    // at that time.
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static GetRefreshTokenImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new GetRefreshTokenImpl_Factory(prefsRepositoryApiProvider);
  }

  public static GetRefreshTokenImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new GetRefreshTokenImpl(prefsRepositoryApi);
  }
}
