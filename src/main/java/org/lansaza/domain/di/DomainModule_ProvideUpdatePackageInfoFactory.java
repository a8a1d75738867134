/*
 * Produces an UpdatePackageInfo on each get() by fetching a KreatorPackagesRepositoryApi from its
 * provider and passing it to DomainModule.provideUpdatePackageInfo. The field here is named
 * packageRepositoryApiProvider, following the module's parameter name, though its type is the same
 * KreatorPackagesRepositoryApi provider used elsewhere.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UpdatePackageInfo;

/**
 * Dagger factory for DomainModule.provideUpdatePackageInfo, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUpdatePackageInfoFactory implements Factory<UpdatePackageInfo> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider;

  // Only stores references. Nothing is resolved until get().
  public DomainModule_ProvideUpdatePackageInfoFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    this.module = module;
    this.packageRepositoryApiProvider = packageRepositoryApiProvider;
  }

  @Override
  public UpdatePackageInfo get() {
    // Resolves the repository, then calls the static helper, which runs the module method.
    return provideUpdatePackageInfo(module, packageRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUpdatePackageInfoFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    return new DomainModule_ProvideUpdatePackageInfoFactory(module, packageRepositoryApiProvider);
  }

  // Static route to the module method. A null return becomes a NullPointerException via
  // checkNotNullFromProvides.
  public static UpdatePackageInfo provideUpdatePackageInfo(DomainModule instance, KreatorPackagesRepositoryApi packageRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePackageInfo(packageRepositoryApi));
  }
}
