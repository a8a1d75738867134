/*
 * Builds DeleteAsset objects for Dagger from a DomainModule and a KreatorPackagesRepositoryApi
 * provider. get pulls the repository from the provider and hands it to the module's
 * provideDeleteAsset via the static helper, which fails fast on null. No instance is kept between
 * calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.DeleteAsset;

/**
 * Dagger factory for DomainModule.provideDeleteAsset, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideDeleteAssetFactory implements Factory<DeleteAsset> {
  private final DomainModule module;

  // Queried once per get call; whether the same repository comes back each time is decided by the
  // provider, not this class.
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvideDeleteAssetFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public DeleteAsset get() {
    // Every call invokes the module method again, so two calls may yield distinct DeleteAsset
    // objects.
    return provideDeleteAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideDeleteAssetFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideDeleteAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static DeleteAsset provideDeleteAsset(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // Throws NullPointerException if provideDeleteAsset returns null instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAsset(kreatorPackagesRepositoryApi));
  }
}
