/*
 * Produces an UploadPackBanner on every get() by taking a KreatorPackagesRepositoryApi from its
 * provider and passing it to DomainModule.provideUploadPackBanner. No instance is kept, so every
 * get() reruns the provider and the module method.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UploadPackBanner;

/**
 * Dagger factory for DomainModule.provideUploadPackBanner, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUploadPackBannerFactory implements Factory<UploadPackBanner> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider;

  // Only stores the module and provider. Building the factory builds no repository.
  public DomainModule_ProvideUploadPackBannerFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    this.module = module;
    this.packageRepositoryApiProvider = packageRepositoryApiProvider;
  }

  @Override
  public UploadPackBanner get() {
    // Fetches the repository, then delegates to the static helper below.
    return provideUploadPackBanner(module, packageRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadPackBannerFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    return new DomainModule_ProvideUploadPackBannerFactory(module, packageRepositoryApiProvider);
  }

  // Reachable without a factory. If the module method returns null, checkNotNullFromProvides
  // throws a NullPointerException instead of passing null on.
  public static UploadPackBanner provideUploadPackBanner(DomainModule instance, KreatorPackagesRepositoryApi packageRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPackBanner(packageRepositoryApi));
  }
}
