/*
 * Lifts a RoomSourceApi into a RoomRepositoryApi through the stored DataModule's
 * provideRoomRepository. Its input type is the output of RoomModule_ProvideRoomSourceApiFactory.
 * When its provider is backed by that factory, one request here first resolves the database, both
 * DAOs and the Room source API.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.data.api.local.RoomSourceApi;
import org.lansaza.domain.api.local.RoomRepositoryApi;

public final class DataModule_ProvideRoomRepositoryFactory implements Factory<RoomRepositoryApi> {
  private final DataModule module;

  private final Provider<RoomSourceApi> roomSourceApiProvider;

  public DataModule_ProvideRoomRepositoryFactory(DataModule module,
      Provider<RoomSourceApi> roomSourceApiProvider) {
    this.module = module;
    this.roomSourceApiProvider = roomSourceApiProvider;
  }

  @Override
  public RoomRepositoryApi get() {
    // The source provider is resolved before the module method is entered, so any failure further
    // up that chain surfaces from this line.
    return provideRoomRepository(module, roomSourceApiProvider.get());
  }

  public static DataModule_ProvideRoomRepositoryFactory create(DataModule module,
      Provider<RoomSourceApi> roomSourceApiProvider) {
    return new DataModule_ProvideRoomRepositoryFactory(module, roomSourceApiProvider);
  }

  public static RoomRepositoryApi provideRoomRepository(DataModule instance,
      RoomSourceApi roomSourceApi) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomRepository(roomSourceApi));
  }
}
