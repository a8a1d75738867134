/*
 * Builds GetPackageAssets for Dagger by passing a KreatorPackagesRepositoryApi from a provider to
 * DomainModule.provideGetPackageAssets. get holds no cached value: every call re-resolves the
 * repository, re-invokes the module method and checks the result for null before returning it.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetPackageAssets;

/**
 * Dagger factory for DomainModule.provideGetPackageAssets, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetPackageAssetsFactory implements Factory<GetPackageAssets> {
  private final DomainModule module;

  // Queried only inside get, so creating the factory triggers no repository lookup.
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  // Fields are assigned directly; null arguments are accepted here and fail later in get.
  public DomainModule_ProvideGetPackageAssetsFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public GetPackageAssets get() {
    return provideGetPackageAssets(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPackageAssetsFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    // Same effect as the constructor.
    return new DomainModule_ProvideGetPackageAssetsFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static GetPackageAssets provideGetPackageAssets(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPackageAssets(kreatorPackagesRepositoryApi));
  }
}
