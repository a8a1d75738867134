/*
 * Builds the KustomDB by taking a Context from the provider and passing it to
 * RoomModule.INSTANCE.provideRoom. The DAO factories take a Provider<KustomDB>, which is the type
 * this factory fills.
 */
package org.lansaza.api.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.api.data.db.KustomDB;

public final class RoomModule_ProvideRoomFactory implements Factory<KustomDB> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KustomDB get() {
    // Each call gets the Context again and calls provideRoom again, because this factory keeps no
    // database instance between calls.
    return provideRoom(contextProvider.get());
  }

  public static RoomModule_ProvideRoomFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomFactory(contextProvider);
  }

  public static KustomDB provideRoom(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoom(context));
  }
}
