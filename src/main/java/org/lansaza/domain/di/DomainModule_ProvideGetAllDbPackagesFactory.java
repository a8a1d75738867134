/*
 * Supplies GetAllDbPackages to Dagger using a RoomRepositoryApi taken from a provider and the
 * DomainModule method provideGetAllDbPackages. Each get repeats the whole chain of resolving the
 * repository, calling the module and checking for null, with no caching in between.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.local.RoomRepositoryApi;
import org.lansaza.domain.packages.GetAllDbPackages;

/**
 * Dagger factory for DomainModule.provideGetAllDbPackages, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetAllDbPackagesFactory implements Factory<GetAllDbPackages> {
  private final DomainModule module;

  // Not dereferenced until get runs, so constructing the factory does not resolve the repository.
  private final Provider<RoomRepositoryApi> roomRepositoryApiProvider;

  public DomainModule_ProvideGetAllDbPackagesFactory(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    this.module = module;
    this.roomRepositoryApiProvider = roomRepositoryApiProvider;
  }

  @Override
  public GetAllDbPackages get() {
    // Delegates to the static helper so both entry points share one null check.
    return provideGetAllDbPackages(module, roomRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetAllDbPackagesFactory create(DomainModule module, Provider<RoomRepositoryApi> roomRepositoryApiProvider) {
    return new DomainModule_ProvideGetAllDbPackagesFactory(module, roomRepositoryApiProvider);
  }

  public static GetAllDbPackages provideGetAllDbPackages(DomainModule instance, RoomRepositoryApi roomRepositoryApi) {
    // NullPointerException is thrown if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllDbPackages(roomRepositoryApi));
  }
}
