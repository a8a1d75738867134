/*
 * Obtains SharedPreferences from an Android Context by calling ApiModule.INSTANCE. The
 * PreferencesSourceApi factory takes SharedPreferences as one of its two inputs.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Dagger factory for ApiModule.provideSharedPreferences, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on each call and the module is asked again each time; this class
    // stores neither.
    return provideSharedPreferences(contextProvider.get());
  }

  public static ApiModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new ApiModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSharedPreferences(context));
  }
}
