/*
 * Produces an UploadUserCover on every get() by taking a UserInfoRepositoryApi from its provider
 * and passing it to DomainModule.provideUploadUserCover. Nothing is cached, so each get() goes
 * back through the provider and the module method.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.userInfo.UploadUserCover;

/**
 * Dagger factory for DomainModule.provideUploadUserCover, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUploadUserCoverFactory implements Factory<UploadUserCover> {
  private final DomainModule module;

  private final Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider;

  // Keeps the provider unresolved. The repository is fetched only in get().
  public DomainModule_ProvideUploadUserCoverFactory(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    this.module = module;
    this.userInfoRepositoryApiProvider = userInfoRepositoryApiProvider;
  }

  @Override
  public UploadUserCover get() {
    // Obtains the repository before calling the module method through the static helper.
    return provideUploadUserCover(module, userInfoRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadUserCoverFactory create(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    return new DomainModule_ProvideUploadUserCoverFactory(module, userInfoRepositoryApiProvider);
  }

  // Usable without a factory instance. A null return is rejected by checkNotNullFromProvides with
  // a NullPointerException.
  public static UploadUserCover provideUploadUserCover(DomainModule instance, UserInfoRepositoryApi userInfoRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadUserCover(userInfoRepositoryApi));
  }
}
