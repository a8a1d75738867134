/*
 * Provides GetDBPackageDetail values to Dagger. get obtains a RoomRepositoryApi from its provider
 * and passes it to DomainModule.provideGetDBPackageDetails via the static helper, which rejects
 * null. Nothing from a previous call is reused.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.RoomRepositoryApi;
import org.lansaza.domain.db.GetDBPackageDetail;

/**
 * Dagger factory for DomainModule.provideGetDBPackageDetails, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetDBPackageDetailsFactory implements Factory<GetDBPackageDetail> {
  // Module instance whose provide method does the actual construction.
  private final DomainModule module;

  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  public DomainModule_ProvideGetDBPackageDetailsFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetDBPackageDetail get() {
    // The repository lookup happens first; if the provider throws, the module is never consulted.
    return provideGetDBPackageDetails(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetDBPackageDetailsFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetDBPackageDetailsFactory(module, roomRepositoryApiProvider);
  }

  public static GetDBPackageDetail provideGetDBPackageDetails(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // A null return from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDBPackageDetails(roomRepositoryApi));
  }
}
