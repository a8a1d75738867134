/*
 * Prepares a Retrofit.Builder from a GsonConverterFactory and the base URL string by passing both
 * to ApiModule.INSTANCE. The converter and the URL come together here, and the Retrofit factory
 * then adds the HTTP builder.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for ApiModule.provideRetrofitBuilder, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofitBuilderFactory(Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<String> baseUrlProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The converter factory is resolved before the base URL, since Java evaluates arguments left
    // to right.
    return provideRetrofitBuilder(gsonConverterFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitBuilderFactory(gsonConverterFactoryProvider, baseUrlProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(GsonConverterFactory gsonConverterFactory, String baseUrl) {
    // A null builder from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofitBuilder(gsonConverterFactory, baseUrl));
  }
}
