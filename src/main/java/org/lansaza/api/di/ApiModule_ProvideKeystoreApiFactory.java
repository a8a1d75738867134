/*
 * Builds the KeystoreSourceApi, which lists, uploads, deletes and links keystores, from the
 * ApiService and the PreferencesSourceApi by passing both to ApiModule.INSTANCE. The constructor
 * and create only store providers, and values are resolved at get().
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.api.ApiService;
import org.lansaza.data.api.keystore.KeystoreSourceApi;
import org.lansaza.data.api.local.PreferencesSourceApi;

/**
 * Dagger factory for ApiModule.provideKeystoreApi, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideKeystoreApiFactory implements Factory<KeystoreSourceApi> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  public ApiModule_ProvideKeystoreApiFactory(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
  }

  @Override
  public KeystoreSourceApi get() {
    // Arguments are evaluated left to right: the ApiService provider runs first, then the
    // preferences provider, and a new KeystoreSourceApi is requested from the module on each call.
    return provideKeystoreApi(apiServiceProvider.get(), preferencesSourceApiProvider.get());
  }

  public static ApiModule_ProvideKeystoreApiFactory create(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider) {
    return new ApiModule_ProvideKeystoreApiFactory(apiServiceProvider, preferencesSourceApiProvider);
  }

  public static KeystoreSourceApi provideKeystoreApi(ApiService apiService, PreferencesSourceApi preferencesSourceApi) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideKeystoreApi(apiService, preferencesSourceApi));
  }
}
