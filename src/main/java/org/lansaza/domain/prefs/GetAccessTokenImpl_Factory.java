/*
 * Builds GetAccessTokenImpl for Dagger; get resolves a PrefsRepositoryApi from prefRepoProvider
 * and forwards it through newInstance to the constructor.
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
public final class GetAccessTokenImpl_Factory implements Factory<GetAccessTokenImpl> {
  private final Provider<PrefsRepositoryApi> prefRepoProvider;

  public GetAccessTokenImpl_Factory(Provider<PrefsRepositoryApi> prefRepoProvider) {
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public GetAccessTokenImpl get() {
    // No caching here: two get calls give two distinct GetAccessTokenImpl objects, which may wrap
    // the same repository if its provider is scoped.
    return newInstance(prefRepoProvider.get());
  }

  public static GetAccessTokenImpl_Factory create(Provider<PrefsRepositoryApi> prefRepoProvider) {
    return new GetAccessTokenImpl_Factory(prefRepoProvider);
  }

  public static GetAccessTokenImpl newInstance(PrefsRepositoryApi prefRepo) {
    return new GetAccessTokenImpl(prefRepo);
  }
}
