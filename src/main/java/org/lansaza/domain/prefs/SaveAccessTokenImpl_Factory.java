/*
 * Lets Dagger build SaveAccessTokenImpl: create stores a PrefsRepositoryApi provider, and get
 * resolves it each time and hands the repository to newInstance.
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
public final class SaveAccessTokenImpl_Factory implements Factory<SaveAccessTokenImpl> {
  // Resolved lazily in get, never in the constructor.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public SaveAccessTokenImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveAccessTokenImpl get() {
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static SaveAccessTokenImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new SaveAccessTokenImpl_Factory(prefsRepositoryApiProvider);
  }

  // Same construction as get, usable by callers that already hold a repository and have no
  // provider.
  public static SaveAccessTokenImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new SaveAccessTokenImpl(prefsRepositoryApi);
  }
}
