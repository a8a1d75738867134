/*
 * Yields a UserInfoRepositoryApi by feeding a UserInfoSourceApi into provideUserInfoRepository on
 * the DataModule held since construction. The source comes from its provider each time get() runs.
 * The static method makes the module call and checks that the result is non-null.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.data.api.userInfo.UserInfoSourceApi;
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi;

public final class DataModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepositoryApi> {
  private final DataModule module;

  private final Provider<UserInfoSourceApi> userInfoSourceApiProvider;

  public DataModule_ProvideUserInfoRepositoryFactory(DataModule module,
      Provider<UserInfoSourceApi> userInfoSourceApiProvider) {
    this.module = module;
    this.userInfoSourceApiProvider = userInfoSourceApiProvider;
  }

  @Override
  public UserInfoRepositoryApi get() {
    // No value is memoized, so two get() calls invoke the module method twice.
    return provideUserInfoRepository(module, userInfoSourceApiProvider.get());
  }

  public static DataModule_ProvideUserInfoRepositoryFactory create(DataModule module,
      Provider<UserInfoSourceApi> userInfoSourceApiProvider) {
    return new DataModule_ProvideUserInfoRepositoryFactory(module, userInfoSourceApiProvider);
  }

  public static UserInfoRepositoryApi provideUserInfoRepository(DataModule instance,
      UserInfoSourceApi userInfoSourceApi) {
    // A null return from provideUserInfoRepository is rejected with a NullPointerException before
    // it leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoRepository(userInfoSourceApi));
  }
}
