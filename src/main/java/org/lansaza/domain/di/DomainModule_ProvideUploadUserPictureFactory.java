/*
 * Produces an UploadUserPicture on every get() by fetching a UserInfoRepositoryApi from its
 * provider and passing it to DomainModule.provideUploadUserPicture. The factory stores no built
 * instance, so each get() reruns the module method.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.userInfo.UploadUserPicture;

/**
 * Dagger factory for DomainModule.provideUploadUserPicture, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUploadUserPictureFactory implements Factory<UploadUserPicture> {
  private final DomainModule module;

  private final Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider;

  // Only stores references. Creating the factory does not resolve the repository.
  public DomainModule_ProvideUploadUserPictureFactory(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    this.module = module;
    this.userInfoRepositoryApiProvider = userInfoRepositoryApiProvider;
  }

  @Override
  public UploadUserPicture get() {
    // The provider is called first, so repository construction errors surface before the module
    // method runs.
    return provideUploadUserPicture(module, userInfoRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadUserPictureFactory create(DomainModule module, Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    return new DomainModule_ProvideUploadUserPictureFactory(module, userInfoRepositoryApiProvider);
  }

  // Static, so the module method can be reached without a factory. A null result makes
  // checkNotNullFromProvides throw a NullPointerException.
  public static UploadUserPicture provideUploadUserPicture(DomainModule instance, UserInfoRepositoryApi userInfoRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadUserPicture(userInfoRepositoryApi));
  }
}
