/*
 * Gives Dagger UploadUserPictureImpl objects, each wired to a UserInfoRepositoryApi that get
 * resolves from the stored provider at call time and hands to newInstance.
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
public final class UploadUserPictureImpl_Factory implements Factory<UploadUserPictureImpl> {
  // Set once in the constructor and read on every get; the factory holds no other state.
  private final Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider;

  public UploadUserPictureImpl_Factory(
      Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    this.userInfoRepositoryApiProvider = userInfoRepositoryApiProvider;
  }

  @Override
  public UploadUserPictureImpl get() {
    return newInstance(userInfoRepositoryApiProvider.get());
  }

  public static UploadUserPictureImpl_Factory create(
      Provider<UserInfoRepositoryApi> userInfoRepositoryApiProvider) {
    // Defers all resolution to get; building the factory touches no repository.
    return new UploadUserPictureImpl_Factory(userInfoRepositoryApiProvider);
  }

  public static UploadUserPictureImpl newInstance(UserInfoRepositoryApi userInfoRepositoryApi) {
    return new UploadUserPictureImpl(userInfoRepositoryApi);
  }
}
