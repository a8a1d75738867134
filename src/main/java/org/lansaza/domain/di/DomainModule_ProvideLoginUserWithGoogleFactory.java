/*
 * Supplies LoginUserWithGoogle objects to Dagger by handing an AuthRepositoryApi from a provider
 * to DomainModule.provideLoginUserWithGoogle. get repeats the lookup and the module call every
 * time, and the static helper throws rather than returning null.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.AuthRepositoryApi;
import org.lansaza.domain.auth.LoginUserWithGoogle;

/**
 * Dagger factory for DomainModule.provideLoginUserWithGoogle, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideLoginUserWithGoogleFactory implements Factory<LoginUserWithGoogle> {
  private final DomainModule module;

  // Fetched once per get call, right before the module method is invoked.
  private final Provider<AuthRepositoryApi> authRepositoryApiProvider;

  public DomainModule_ProvideLoginUserWithGoogleFactory(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    this.module = module;
    this.authRepositoryApiProvider = authRepositoryApiProvider;
  }

  @Override
  public LoginUserWithGoogle get() {
    // Uses the static helper so both paths share the null check.
    return provideLoginUserWithGoogle(module, authRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideLoginUserWithGoogleFactory create(DomainModule module, Provider<AuthRepositoryApi> authRepositoryApiProvider) {
    return new DomainModule_ProvideLoginUserWithGoogleFactory(module, authRepositoryApiProvider);
  }

  public static LoginUserWithGoogle provideLoginUserWithGoogle(DomainModule instance, AuthRepositoryApi authRepositoryApi) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUserWithGoogle(authRepositoryApi));
  }
}
