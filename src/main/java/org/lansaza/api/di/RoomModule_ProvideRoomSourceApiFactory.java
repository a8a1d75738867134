/*
 * Assembles a RoomSourceApi from a Gson instance and two DAOs, each taken from its own provider,
 * through RoomModule.INSTANCE.provideRoomSourceApi. The DAO inputs have the types the
 * KreatorPackageDao and PackageAssetDao factories return. The RoomSourceApi output is the type the
 * room repository factory takes.
 */
package org.lansaza.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.api.data.db.dao.KreatorPackageDao;
import org.lansaza.api.data.db.dao.PackageAssetDao;
import org.lansaza.data.api.local.RoomSourceApi;

public final class RoomModule_ProvideRoomSourceApiFactory implements Factory<RoomSourceApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<KreatorPackageDao> kreatorPackageDaoProvider;

  private final Provider<PackageAssetDao> assetDaoProvider;

  public RoomModule_ProvideRoomSourceApiFactory(Provider<Gson> gsonProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> assetDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.kreatorPackageDaoProvider = kreatorPackageDaoProvider;
    this.assetDaoProvider = assetDaoProvider;
  }

  @Override
  public RoomSourceApi get() {
    // Java evaluates the arguments left to right: Gson first, then the package DAO, then the asset
    // DAO. If an earlier provider throws, the later ones are never called.
    return provideRoomSourceApi(gsonProvider.get(), kreatorPackageDaoProvider.get(), assetDaoProvider.get());
  }

  public static RoomModule_ProvideRoomSourceApiFactory create(Provider<Gson> gsonProvider,
      Provider<KreatorPackageDao> kreatorPackageDaoProvider,
      Provider<PackageAssetDao> assetDaoProvider) {
    return new RoomModule_ProvideRoomSourceApiFactory(gsonProvider, kreatorPackageDaoProvider, assetDaoProvider);
  }

  public static RoomSourceApi provideRoomSourceApi(Gson gson, KreatorPackageDao kreatorPackageDao,
      PackageAssetDao assetDao) {
    // A null result from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomSourceApi(gson, kreatorPackageDao, assetDao));
  }
}
