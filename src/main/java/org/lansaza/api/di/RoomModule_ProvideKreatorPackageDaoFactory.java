/*
 * Supplies a KreatorPackageDao by pulling a KustomDB from the held provider and passing it to
 * RoomModule.INSTANCE.provideKreatorPackageDao. This class stores no result, so each get() call
 * fetches the database and calls the module method again.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.api.data.db.KustomDB;
import org.lansaza.api.data.db.dao.KreatorPackageDao;

public final class RoomModule_ProvideKreatorPackageDaoFactory implements Factory<KreatorPackageDao> {
  private final Provider<KustomDB> dbProvider;

  public RoomModule_ProvideKreatorPackageDaoFactory(Provider<KustomDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KreatorPackageDao get() {
    return provideKreatorPackageDao(dbProvider.get());
  }

  public static RoomModule_ProvideKreatorPackageDaoFactory create(Provider<KustomDB> dbProvider) {
    return new RoomModule_ProvideKreatorPackageDaoFactory(dbProvider);
  }

  public static KreatorPackageDao provideKreatorPackageDao(KustomDB db) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null DAO never reaches a caller.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideKreatorPackageDao(db));
  }
}
