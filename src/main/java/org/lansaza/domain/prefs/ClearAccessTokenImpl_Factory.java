/*
 * Supplies ClearAccessTokenImpl instances to Dagger from a PrefsRepositoryApi provider: create
 * wraps the provider, get resolves it, and newInstance runs the constructor with the resolved
 * repository.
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
public final class ClearAccessTokenImpl_Factory implements Factory<ClearAccessTokenImpl> {
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public ClearAccessTokenImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public ClearAccessTokenImpl get() {
    // Each call builds a fresh ClearAccessTokenImpl; whether the repository behind it is shared
    // depends only on how the provider is scoped.
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static ClearAccessTokenImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new ClearAccessTokenImpl_Factory(prefsRepositoryApiProvider);
  }

  public static ClearAccessTokenImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new ClearAccessTokenImpl(prefsRepositoryApi);
  }
}
