/*
 * Produces a PackageAssetDao by asking the database provider for a KustomDB and handing it to the
 * RoomModule singleton's providePackageAssetDao. Nothing is cached here, so every get() repeats
 * both steps.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.api.data.db.KustomDB;
import org.lansaza.api.data.db.dao.PackageAssetDao;

public final class RoomModule_ProvidePackageAssetDaoFactory implements Factory<PackageAssetDao> {
  private final Provider<KustomDB> dbProvider;

  public RoomModule_ProvidePackageAssetDaoFactory(Provider<KustomDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PackageAssetDao get() {
    return providePackageAssetDao(dbProvider.get());
  }

  public static RoomModule_ProvidePackageAssetDaoFactory create(Provider<KustomDB> dbProvider) {
    return new RoomModule_ProvidePackageAssetDaoFactory(dbProvider);
  }

  /**
   * Callers that already hold a KustomDB can use this static form without building a factory, and
   * it still fails fast on a null DAO.
   */
  public static PackageAssetDao providePackageAssetDao(KustomDB db) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providePackageAssetDao(db));
  }
}
