/*
 * Supplies CreateWallpaperAsset instances to Dagger by pairing a DomainModule with a provider of
 * KreatorPackagesRepositoryApi. Each get call resolves the repository and passes it to the
 * module's provideCreateWallpaperAsset through the static helper. The helper rejects a null
 * result, and the factory caches nothing.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.CreateWallpaperAsset;

/**
 * Dagger factory for DomainModule.provideCreateWallpaperAsset, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideCreateWallpaperAssetFactory implements Factory<CreateWallpaperAsset> {
  // Module whose provideCreateWallpaperAsset method builds the result; kept for the factory's
  // lifetime.
  private final DomainModule module;

  // Resolved anew on every get call, so whether the repository is shared depends on how this
  // provider is scoped.
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvideCreateWallpaperAssetFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public CreateWallpaperAsset get() {
    // Routes through the static helper so the same null check applies to both entry points.
    return provideCreateWallpaperAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  // Equivalent to the constructor; a null argument is not rejected here and only fails when get
  // runs.
  public static DomainModule_ProvideCreateWallpaperAssetFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideCreateWallpaperAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static CreateWallpaperAsset provideCreateWallpaperAsset(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateWallpaperAsset(kreatorPackagesRepositoryApi));
  }
}
