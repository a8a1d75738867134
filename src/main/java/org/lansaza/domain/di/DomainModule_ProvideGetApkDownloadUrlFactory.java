/*
 * Creates GetApkDownloadUrl objects for Dagger by feeding a KreatorPackagesRepositoryApi from a
 * provider into DomainModule.provideGetApkDownloadUrl. get performs the lookup and the module call
 * on every invocation, and the static helper blocks null results.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetApkDownloadUrl;

/**
 * Dagger factory for DomainModule.provideGetApkDownloadUrl, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetApkDownloadUrlFactory implements Factory<GetApkDownloadUrl> {
  private final DomainModule module;

  // Its get is invoked once per factory get call, always before the module method.
  private final Provider<KreatorPackagesRepositoryApi> packagesRepositoryApiProvider;

  public DomainModule_ProvideGetApkDownloadUrlFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packagesRepositoryApiProvider) {
    this.module = module;
    this.packagesRepositoryApiProvider = packagesRepositoryApiProvider;
  }

  @Override
  public GetApkDownloadUrl get() {
    // No memoization: calling get twice calls provideGetApkDownloadUrl twice.
    return provideGetApkDownloadUrl(module, packagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetApkDownloadUrlFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packagesRepositoryApiProvider) {
    // Thin wrapper over the constructor with no validation of either argument.
    return new DomainModule_ProvideGetApkDownloadUrlFactory(module, packagesRepositoryApiProvider);
  }

  public static GetApkDownloadUrl provideGetApkDownloadUrl(DomainModule instance, KreatorPackagesRepositoryApi packagesRepositoryApi) {
    // Fails with NullPointerException rather than returning null when the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetApkDownloadUrl(packagesRepositoryApi));
  }
}
