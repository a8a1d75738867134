/*
 * Produces a StorePackageAssets on every get() by taking a RoomRepositoryApi from its provider and
 * passing it to DomainModule.provideStorePackageAssets. Unlike the neighbouring factories, its
 * dependency is a RoomRepositoryApi rather than a prefs or packages repository. It keeps no
 * instance between calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.RoomRepositoryApi;
import org.lansaza.domain.db.StorePackageAssets;

/**
 * Dagger factory for DomainModule.provideStorePackageAssets, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideStorePackageAssetsFactory implements Factory<StorePackageAssets> {
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryProvider;

  // Holds the provider unresolved until get().
  public DomainModule_ProvideStorePackageAssetsFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryProvider) {
    this.module = module;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public StorePackageAssets get() {
    // Fetches the repository, then delegates to the static helper.
    return provideStorePackageAssets(module, roomRepositoryProvider.get());
  }

  public static DomainModule_ProvideStorePackageAssetsFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryProvider) {
    return new DomainModule_ProvideStorePackageAssetsFactory(module, roomRepositoryProvider);
  }

  // A null from the module method becomes a NullPointerException through checkNotNullFromProvides.
  public static StorePackageAssets provideStorePackageAssets(DomainModule instance, RoomRepositoryApi roomRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorePackageAssets(roomRepository));
  }
}
