/*
 * Builds the AuthSourceApi from two other bindings, the ApiService made from Retrofit and the
 * local PreferencesSourceApi, by passing both to ApiModule.INSTANCE. The constructor and create
 * only store the providers, so nothing is resolved until get() runs.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.api.ApiService;
import org.lansaza.data.api.AuthSourceApi;
import org.lansaza.data.api.local.PreferencesSourceApi;

/**
 * Dagger factory for ApiModule.provideAuthSourceApi, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideAuthSourceApiFactory implements Factory<AuthSourceApi> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  public ApiModule_ProvideAuthSourceApiFactory(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public AuthSourceApi get() {
    // Java evaluates arguments left to right, so the ApiService is obtained before the preferences
    // source; if the first provider throws, the second is never called.
    return provideAuthSourceApi(apiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideAuthSourceApiFactory create(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideAuthSourceApiFactory(apiServiceProvider, preferencesSourceApiProvider);
  }

  public static AuthSourceApi provideAuthSourceApi(ApiService apiService, PreferencesSourceApi preferencesSourceApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // injected AuthSourceApi is never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthSourceApi(apiService, preferencesSourceApi));
  }
}
