/*
 * Builds the UserInfoSourceApi from the ApiService and the PreferencesSourceApi through
 * ApiModule.INSTANCE, with the same two inputs as the auth and keystore factories. The constructor
 * and create only keep the providers, and values are fetched when get() runs.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.api.ApiService;
import org.lansaza.data.api.local.PreferencesSourceApi;
import org.lansaza.data.api.userInfo.UserInfoSourceApi;

/**
 * Dagger factory for ApiModule.provideUserInfoApi, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideUserInfoApiFactory implements Factory<UserInfoSourceApi> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  public ApiModule_ProvideUserInfoApiFactory(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public UserInfoSourceApi get() {
    // The ApiService provider is called before the preferences provider, and each call asks the
    // module for a new UserInfoSourceApi.
    return provideUserInfoApi(apiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideUserInfoApiFactory create(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideUserInfoApiFactory(apiServiceProvider, preferencesSourceApiProvider);
  }

  public static UserInfoSourceApi provideUserInfoApi(ApiService apiService, PreferencesSourceApi preferencesSourceApi) {
    // Throws NullPointerException if the module returns null, so an injected source is never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserInfoApi(apiService, preferencesSourceApi));
  }
}
