/*
 * Supplies an OkHttpClient.Builder, not a finished client, from ApiModule.INSTANCE. The Retrofit
 * factory takes this builder together with a Retrofit.Builder.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for ApiModule.provideHttpBuilder, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public ApiModule_ProvideHttpBuilderFactory() {
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call asks the module again, so callers do not share one builder through this class.
    return provideHttpBuilder();
  }

  public static ApiModule_ProvideHttpBuilderFactory create() {
    return new ApiModule_ProvideHttpBuilderFactory();
  }

  public static OkHttpClient.Builder provideHttpBuilder() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpBuilder());
  }
}
