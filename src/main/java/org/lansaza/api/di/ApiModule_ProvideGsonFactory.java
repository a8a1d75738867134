/*
 * Supplies a Gson through ApiModule.INSTANCE with no inputs. Gson is an input type of both the
 * converter factory and the preferences source factory in this module.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Dagger factory for ApiModule.provideGson, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  public ApiModule_ProvideGsonFactory() {
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  public static ApiModule_ProvideGsonFactory create() {
    return new ApiModule_ProvideGsonFactory();
  }

  public static Gson provideGson() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGson());
  }
}
