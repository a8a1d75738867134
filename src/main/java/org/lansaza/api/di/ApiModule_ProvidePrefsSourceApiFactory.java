/*
 * Builds the PreferencesSourceApi from SharedPreferences and Gson through ApiModule.INSTANCE.
 * PreferencesSourceApi is an input type of the auth, keystore, user-info and packages factories in
 * this module, so they depend on this binding.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import org.lansaza.data.api.local.PreferencesSourceApi;

/**
 * Dagger factory for ApiModule.providePrefsSourceApi, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvidePrefsSourceApiFactory implements Factory<PreferencesSourceApi> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvidePrefsSourceApiFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesSourceApi get() {
    // SharedPreferences is resolved before Gson because Java evaluates arguments left to right;
    // this class caches neither.
    return providePrefsSourceApi(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvidePrefsSourceApiFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvidePrefsSourceApiFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesSourceApi providePrefsSourceApi(SharedPreferences sharedPreferences, Gson gson) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePrefsSourceApi(sharedPreferences, gson));
  }
}
