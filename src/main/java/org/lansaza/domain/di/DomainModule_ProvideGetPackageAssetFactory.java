/*
 * Gives Dagger GetPackageAsset objects made by DomainModule.provideGetPackageAsset from a
 * RoomRepositoryApi supplied by a provider. get runs the lookup and the module call each time, and
 * the static helper throws on a null result.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.RoomRepositoryApi;
import org.lansaza.domain.db.GetPackageAsset;

/**
 * Dagger factory for DomainModule.provideGetPackageAsset, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetPackageAssetFactory implements Factory<GetPackageAsset> {
  private final DomainModule module;

  // Not touched at construction; the repository is requested only inside get.
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  public DomainModule_ProvideGetPackageAssetFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetPackageAsset get() {
    // The repository is resolved before the module method is invoked.
    return provideGetPackageAsset(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPackageAssetFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetPackageAssetFactory(module, roomRepositoryApiProvider);
  }

  public static GetPackageAsset provideGetPackageAsset(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // Rejects null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPackageAsset(roomRepositoryApi));
  }
}
