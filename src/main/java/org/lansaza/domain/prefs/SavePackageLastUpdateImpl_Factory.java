/*
 * Supplies SavePackageLastUpdateImpl instances to Dagger; the PrefsRepositoryApi they work through
 * comes from the stored provider, resolved anew on each get call.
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
public final class SavePackageLastUpdateImpl_Factory implements Factory<SavePackageLastUpdateImpl> {
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public SavePackageLastUpdateImpl_Factory(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SavePackageLastUpdateImpl get() {
    // Returns a new SavePackageLastUpdateImpl every call; sharing happens only if the provider
    // returns the same repository each time.
    return newInstance(prefsRepositoryApiProvider.get());
  }

  public static SavePackageLastUpdateImpl_Factory create(
      Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    // Plain wrap of the provider; create and the public constructor have the same effect.
    return new SavePackageLastUpdateImpl_Factory(prefsRepositoryApiProvider);
  }

  public static SavePackageLastUpdateImpl newInstance(PrefsRepositoryApi prefsRepositoryApi) {
    return new SavePackageLastUpdateImpl(prefsRepositoryApi);
  }
}
