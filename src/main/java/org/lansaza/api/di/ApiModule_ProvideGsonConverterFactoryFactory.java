/*
 * Wraps a Gson into a GsonConverterFactory by handing it to ApiModule.INSTANCE. The Retrofit
 * builder factory takes this converter factory together with the base URL.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for ApiModule.provideGsonConverterFactory, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call fetches Gson from its provider, so whether one Gson is reused depends on how that
    // provider is bound, not on this class.
    return provideGsonConverterFactory(gsonProvider.get());
  }

  public static ApiModule_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGsonConverterFactory(gson));
  }
}
