/*
 * Turns a Retrofit instance into the ApiService that the source factories in this document take as
 * input. get() pulls a Retrofit from its provider and passes it to ApiModule, whose result must
 * not be null.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.api.ApiService;
import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.provideApi, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideApi$api_stagingReleaseFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApi$api_stagingReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Each call asks the module for a new ApiService; this class keeps no copy between calls.
    return provideApi$api_stagingRelease(retrofitProvider.get());
  }

  public static ApiModule_ProvideApi$api_stagingReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApi$api_stagingReleaseFactory(retrofitProvider);
  }

  public static ApiService provideApi$api_stagingRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideApi$api_stagingRelease(retrofit));
  }
}
