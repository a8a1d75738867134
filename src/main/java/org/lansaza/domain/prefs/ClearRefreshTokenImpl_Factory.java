/*
 * Wires ClearRefreshTokenImpl into Dagger: the provider handed to create is stored unresolved, and
 * each get call pulls a PrefsRepositoryApi from it and passes it to newInstance.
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
public final class ClearRefreshTokenImpl_Factory implements Factory<ClearRefreshTokenImpl> {
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public ClearRefreshTokenImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearRefreshTokenImpl get() {
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static ClearRefreshTokenImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new ClearRefreshTokenImpl_Factory(prefsRepositoryApiProvider);
  }

  // Static, so code already holding a resolved repository can build the object directly without a
  // provider; get goes through this same path.
  public static ClearRefreshTokenImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new ClearRefreshTokenImpl(prefsRepositoryApi);
  }
}
