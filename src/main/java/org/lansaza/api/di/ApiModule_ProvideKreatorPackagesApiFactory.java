/*
 * Builds the KreatorPackagesSourceApi from four inputs: the remote ApiService, the
 * PreferencesSourceApi, and two DAOs, one for packages and one for package assets. get() resolves
 * all four providers and passes them to ApiModule.INSTANCE, whose non-null result is returned.
 * Among the source factories here it is the only one given DAOs alongside the network service and
 * preferences.
 */
package org.lansaza.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.api.ApiService;
import org.lansaza.api.data.db.dao.KreatorPackageDao;
import org.lansaza.api.data.db.dao.PackageAssetDao;
import org.lansaza.data.api.local.PreferencesSourceApi;
import org.lansaza.data.api.packages.KreatorPackagesSourceApi;

/**
 * Dagger factory for ApiModule.provideKreatorPackagesApi, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideKreatorPackagesApiFactory implements Factory<KreatorPackagesSourceApi> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesSourceApi> preferencesSourceApiProvider;

  private final Provider<KreatorPackageDao> kreatorPackageDaoProvider;

  private final Provider<PackageAssetDao> packageAssetDaoProvider;

  // Storing providers rather than values means the ApiService and both DAOs are not built here;
  // they are requested only when get() is called, and again on every call.
  public ApiModule_ProvideKreatorPackagesApiFactory(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider, Provider<KreatorPackageDao> kreatorPackageDaoProvider, Provider<PackageAssetDao> packageAssetDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesSourceApiProvider = preferencesSourceApiProvider;
    this.kreatorPackageDaoProvider = kreatorPackageDaoProvider;
    this.packageAssetDaoProvider = packageAssetDaoProvider;
  }

  @Override
  public KreatorPackagesSourceApi get() {
    // Providers are called in argument order: ApiService, preferences, package DAO, then asset
    // DAO; an exception from one skips the ones after it.
    return provideKreatorPackagesApi(apiServiceProvider.get(), preferencesSourceApiProvider.get(), kreatorPackageDaoProvider.get(), packageAssetDaoProvider.get());
  }

  public static ApiModule_ProvideKreatorPackagesApiFactory create(Provider<ApiService> apiServiceProvider, Provider<PreferencesSourceApi> preferencesSourceApiProvider, Provider<KreatorPackageDao> kreatorPackageDaoProvider, Provider<PackageAssetDao> packageAssetDaoProvider) {
    return new ApiModule_ProvideKreatorPackagesApiFactory(apiServiceProvider, preferencesSourceApiProvider, kreatorPackageDaoProvider, packageAssetDaoProvider);
  }

  public static KreatorPackagesSourceApi provideKreatorPackagesApi(ApiService apiService, PreferencesSourceApi preferencesSourceApi, KreatorPackageDao kreatorPackageDao, PackageAssetDao packageAssetDao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideKreatorPackagesApi(apiService, preferencesSourceApi, kreatorPackageDao, packageAssetDao));
  }
}
