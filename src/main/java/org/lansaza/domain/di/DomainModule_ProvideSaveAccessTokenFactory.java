/*
 * Gives Dagger SaveAccessToken objects created by DomainModule.provideSaveAccessToken from a
 * PrefsRepositoryApi that a provider supplies. get resolves the repository, calls the module and
 * null-checks the result on every invocation, and caches nothing.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.PrefsRepositoryApi;
import org.lansaza.domain.prefs.SaveAccessToken;

/**
 * Dagger factory for DomainModule.provideSaveAccessToken, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideSaveAccessTokenFactory implements Factory<SaveAccessToken> {
  private final DomainModule module;

  // Requested anew on every get call, so whether the repository is shared depends on the
  // provider's scope.
  private final Provider<PrefsRepositoryApi> prefsRepositoryApiProvider;

  public DomainModule_ProvideSaveAccessTokenFactory(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    this.module = module;
    this.prefsRepositoryApiProvider = prefsRepositoryApiProvider;
  }

  @Override
  public SaveAccessToken get() {
    return provideSaveAccessToken(module, prefsRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideSaveAccessTokenFactory create(DomainModule module, Provider<PrefsRepositoryApi> prefsRepositoryApiProvider) {
    // Equivalent to the constructor, with no argument checks.
    return new DomainModule_ProvideSaveAccessTokenFactory(module, prefsRepositoryApiProvider);
  }

  public static SaveAccessToken provideSaveAccessToken(DomainModule instance, PrefsRepositoryApi prefsRepositoryApi) {
    // Throws NullPointerException if the module method returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAccessToken(prefsRepositoryApi));
  }
}
