/*
 * Produces an UpdateUserInfo on every get() by fetching a UserInfoRepositoryApi from its provider
 * and passing it to DomainModule.provideUpdateUserInfo. The factory keeps no built instance, so
 * each get() runs the module method again.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.userInfo.UserInfoRepositoryApi;
import org.lansaza.domain.userInfo.UpdateUserInfo;

/**
 * Dagger factory for DomainModule.provideUpdateUserInfo, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUpdateUserInfoFactory implements Factory<UpdateUserInfo> {
  private final DomainModule module;

  private final Provider<UserInfoRepositoryApi> userRepositoryApiProvider;

  // Stores the provider without calling it. The repository is requested only in get().
  public DomainModule_ProvideUpdateUserInfoFactory(DomainModule module, Provider<UserInfoRepositoryApi> userRepositoryApiProvider) {
    this.module = module;
    this.userRepositoryApiProvider = userRepositoryApiProvider;
  }

  @Override
  public UpdateUserInfo get() {
    // Obtains the repository before entering the module method through the static helper.
    return provideUpdateUserInfo(module, userRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdateUserInfoFactory create(DomainModule module, Provider<UserInfoRepositoryApi> userRepositoryApiProvider) {
    return new DomainModule_ProvideUpdateUserInfoFactory(module, userRepositoryApiProvider);
  }

  // Callable without a factory. A null from the module is rejected by checkNotNullFromProvides
  // with a NullPointerException.
  public static UpdateUserInfo provideUpdateUserInfo(DomainModule instance, UserInfoRepositoryApi userRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateUserInfo(userRepositoryApi));
  }
}
