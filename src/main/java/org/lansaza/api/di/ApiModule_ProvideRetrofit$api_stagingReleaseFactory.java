/*
 * Produces the Retrofit instance from an OkHttpClient.Builder and a Retrofit.Builder, the second
 * being what the Retrofit builder factory makes from the converter factory and base URL. The
 * module method is called statically on ApiModule, not through INSTANCE as most factories here do.
 * Retrofit is the only input of the ApiService factory.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.provideRetrofit, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideRetrofit$api_stagingReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ApiModule_ProvideRetrofit$api_stagingReleaseFactory(Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.httpBuilderProvider = httpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // The HTTP builder is obtained before the Retrofit builder; a new Retrofit is requested from
    // the module on each call, as this class holds no instance.
    return provideRetrofit$api_stagingRelease(httpBuilderProvider.get(), retrofitBuilderProvider.get());
  }

  public static ApiModule_ProvideRetrofit$api_stagingReleaseFactory create(Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ApiModule_ProvideRetrofit$api_stagingReleaseFactory(httpBuilderProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideRetrofit$api_stagingRelease(OkHttpClient.Builder httpBuilder, Retrofit.Builder retrofitBuilder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideRetrofit$api_stagingRelease(httpBuilder, retrofitBuilder));
  }
}
