/*
 * Provides GetUserInfo to Dagger by calling DomainModule.provideGetUserInfo with an
 * AuthRepositoryApi obtained from a provider. Each get repeats the lookup and the module call, and
 * the static helper refuses a null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.AuthRepositoryApi;
import org.lansaza.domain.auth.GetUserInfo;

/**
 * Dagger factory for DomainModule.provideGetUserInfo, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetUserInfoFactory implements Factory<GetUserInfo> {
  private final DomainModule module;

  // Requested on every get call; whether the repository is shared is left to the provider.
  private final Provider<AuthRepositoryApi> authRepositoryApiProvider;

  public DomainModule_ProvideGetUserInfoFactory(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    this.module = module;
    this.authRepositoryApiProvider = authRepositoryApiProvider;
  }

  @Override
  public GetUserInfo get() {
    // No caching: two calls reach the module method twice.
    return provideGetUserInfo(module, authRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetUserInfoFactory create(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    return new DomainModule_ProvideGetUserInfoFactory(module, authRepositoryApiProvider);
  }

  public static GetUserInfo provideGetUserInfo(DomainModule instance, AuthRepositoryApi authRepositoryApi) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserInfo(authRepositoryApi));
  }
}
