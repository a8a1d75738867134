/*
 * Produces an UpdatePackageAsset on every get() by taking a KreatorPackagesRepositoryApi from its
 * provider and passing it to DomainModule.provideUpdatePackageAsset. Nothing is cached, so every
 * get() goes back through both the provider and the module method.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UpdatePackageAsset;

/**
 * Dagger factory for DomainModule.provideUpdatePackageAsset, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUpdatePackageAssetFactory implements Factory<UpdatePackageAsset> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  // Keeps the module and provider. Creating this factory does not touch the repository.
  public DomainModule_ProvideUpdatePackageAssetFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public UpdatePackageAsset get() {
    // The repository comes first, then the static helper builds the value from it.
    return provideUpdatePackageAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdatePackageAssetFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideUpdatePackageAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  // Usable without a factory instance. If the module method yields null, checkNotNullFromProvides
  // throws a NullPointerException rather than letting null reach the caller.
  public static UpdatePackageAsset provideUpdatePackageAsset(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePackageAsset(kreatorPackagesRepositoryApi));
  }
}
