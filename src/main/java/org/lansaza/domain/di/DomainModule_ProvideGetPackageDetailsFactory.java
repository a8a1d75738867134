/*
 * Supplies GetPackageDetails objects to Dagger. get takes a KreatorPackagesRepositoryApi from its
 * provider and hands it to DomainModule.provideGetPackageDetails through the static helper, which
 * throws if the module returns null. The factory keeps no result, so repeated calls repeat the
 * work.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetPackageDetails;

/**
 * Dagger factory for DomainModule.provideGetPackageDetails, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetPackageDetailsFactory implements Factory<GetPackageDetails> {
  private final DomainModule module;

  // Provider consulted once per get call.
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvideGetPackageDetailsFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public GetPackageDetails get() {
    // Each call reaches the module method anew and may produce a new object.
    return provideGetPackageDetails(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetPackageDetailsFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideGetPackageDetailsFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static GetPackageDetails provideGetPackageDetails(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // checkNotNullFromProvides guarantees either a non-null return or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPackageDetails(kreatorPackagesRepositoryApi));
  }
}
