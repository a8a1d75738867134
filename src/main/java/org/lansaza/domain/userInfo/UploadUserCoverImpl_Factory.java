/*
 * Builds UploadUserCoverImpl objects for Dagger; its only dependency is a UserInfoRepositoryApi,
 * resolved from the stored provider each time get runs and passed to newInstance.
 */
package org.lansaza.domain.userInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadUserCoverImpl_Factory implements Factory<UploadUserCoverImpl> {
  private final Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider;

  public UploadUserCoverImpl_Factory(
      Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    this.userInfoRepositoryApiProvider = userInfoRepositoryApiProvider;
  }

  @Override
  public UploadUserCoverImpl get() {
    // A fresh object per call; the repository instance may still be shared if its provider is
    // scoped.
    return newInstance(userInfoRepositoryApiProvider.get());
  }

  public static UploadUserCoverImpl_Factory create(
      Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    return new UploadUserCoverImpl_Factory(userInfoRepositoryApiProvider);
  }

  // Direct construction without a provider.
  public static UploadUserCoverImpl newInstance(UserInfoRepositoryApi userInfoRepositoryApi) {
    return new UploadUserCoverImpl(userInfoRepositoryApi);
  }
}
