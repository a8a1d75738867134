/*
 * Supplies GetKreatorPackages to Dagger from a DomainModule and a provider of
 * KreatorPackagesRepositoryApi. get resolves the repository, then calls provideGetKreatorPackages
 * on the module through the static helper, which refuses null. There is no stored instance, so
 * each call repeats this sequence.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.GetKreatorPackages;

/**
 * Dagger factory for DomainModule.provideGetKreatorPackages, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetKreatorPackagesFactory implements Factory<GetKreatorPackages> {
  private final DomainModule module;

  // Resolved once per get call, immediately before the module call.
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvideGetKreatorPackagesFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public GetKreatorPackages get() {
    return provideGetKreatorPackages(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetKreatorPackagesFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    // Static alternative to the constructor that behaves identically.
    return new DomainModule_ProvideGetKreatorPackagesFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static GetKreatorPackages provideGetKreatorPackages(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null returned by the module method causes NullPointerException instead of being passed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetKreatorPackages(kreatorPackagesRepositoryApi));
  }
}
