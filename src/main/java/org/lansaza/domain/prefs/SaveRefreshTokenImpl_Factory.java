/*
 * Factory through which Dagger obtains SaveRefreshTokenImpl: the PrefsRepositoryApi provider is
 * kept, and each get resolves it and calls the constructor via newInstance.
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
public final class SaveRefreshTokenImpl_Factory implements Factory<SaveRefreshTokenImpl> {
  // Kept unresolved so the repository is looked up only when a SaveRefreshTokenImpl is actually
  // requested.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public SaveRefreshTokenImpl_Factory(Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveRefreshTokenImpl get() {
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static SaveRefreshTokenImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new SaveRefreshTokenImpl_Factory(prefsRepositoryApiProvider);
  }

  // Static entry that skips the provider when a repository is already in hand.
  public static SaveRefreshTokenImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new SaveRefreshTokenImpl(prefsRepositoryApi);
  }
}
