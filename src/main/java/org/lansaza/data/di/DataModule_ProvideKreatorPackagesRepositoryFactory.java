/*
 * Maps a KreatorPackagesSourceApi to a KreatorPackagesRepositoryApi through
 * provideKreatorPackagesRepository on the DataModule given at construction. The module reference
 * and the source provider stay fixed for the factory's life. The source is fetched only when get()
 * runs, not when the factory is built.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.data.api.packages.KreatorPackagesSourceApi;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;

public final class DataModule_ProvideKreatorPackagesRepositoryFactory implements Factory<KreatorPackagesRepositoryApi> {
  private final DataModule module;

  private final Provider<KreatorPackagesSourceApi> kreatorPackagesSourceApiProvider;

  public DataModule_ProvideKreatorPackagesRepositoryFactory(DataModule module,
      Provider<KreatorPackagesSourceApi> kreatorPackagesSourceApiProvider) {
    this.module = module;
    this.kreatorPackagesSourceApiProvider = kreatorPackagesSourceApiProvider;
  }

  @Override
  public KreatorPackagesRepositoryApi get() {
    // The source is looked up again on each call. If the provider returns new instances, repeated
    // get() calls pass different sources to the module.
    return provideKreatorPackagesRepository(module, kreatorPackagesSourceApiProvider.get());
  }

  public static DataModule_ProvideKreatorPackagesRepositoryFactory create(DataModule module,
      Provider<KreatorPackagesSourceApi> kreatorPackagesSourceApiProvider) {
    return new DataModule_ProvideKreatorPackagesRepositoryFactory(module, kreatorPackagesSourceApiProvider);
  }

  public static KreatorPackagesRepositoryApi provideKreatorPackagesRepository(DataModule instance,
      KreatorPackagesSourceApi kreatorPackagesSourceApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKreatorPackagesRepository(kreatorPackagesSourceApi));
  }
}
