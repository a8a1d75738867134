/*
 * Supplies the base URL string from ApiModule.INSTANCE. It has no inputs, so create takes no
 * arguments, and the Retrofit builder factory takes a String of this kind as one of its inputs.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideBaseUrl, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  public ApiModule_ProvideBaseUrlFactory() {
  }

  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static ApiModule_ProvideBaseUrlFactory create() {
    return new ApiModule_ProvideBaseUrlFactory();
  }

  public static String provideBaseUrl() {
    // A null URL from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBaseUrl());
  }
}
