/*
 * Creates GetPrefUserInfo objects for Dagger from a PrefsRepositoryApi provider and
 * DomainModule.provideGetPrefUserInfo. get resolves the repository and calls the module through
 * the static helper, which rejects null. No state is carried between calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.GetPrefUserInfo;

/**
 * Dagger factory for DomainModule.provideGetPrefUserInfo, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetPrefUserInfoFactory implements Factory<GetPrefUserInfo> {
  private final DomainModule module;

  // Kept unresolved until get, so the repository is looked up lazily.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideGetPrefUserInfoFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public GetPrefUserInfo get() {
    // Delegates to the static helper, keeping one null check for both paths.
    return provideGetPrefUserInfo(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPrefUserInfoFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    return new DomainModule_ProvideGetPrefUserInfoFactory(module, prefsRepositoryApiProvider);
  }

  public static GetPrefUserInfo provideGetPrefUserInfo(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrefUserInfo(prefsRepositoryApi));
  }
}
