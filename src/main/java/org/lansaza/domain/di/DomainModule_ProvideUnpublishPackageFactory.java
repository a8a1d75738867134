/*
 * Produces an UnpublishPackage on every get() by fetching a KreatorPackagesRepositoryApi from its
 * provider and passing it to DomainModule.provideUnpublishPackage. The factory holds no state
 * beyond the module and provider, so each get() yields whatever the module method returns on that
 * call.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UnpublishPackage;

/**
 * Dagger factory for DomainModule.provideUnpublishPackage, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUnpublishPackageFactory implements Factory<UnpublishPackage> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  // Stores both references without resolving anything. The repository is built, if at all, only
  // when get() is called.
  public DomainModule_ProvideUnpublishPackageFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public UnpublishPackage get() {
    // The provider is called before the module method, so repository construction errors surface
    // first.
    return provideUnpublishPackage(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUnpublishPackageFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideUnpublishPackageFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  // Static, so the module method can be reached without a factory. A null result throws a
  // NullPointerException from checkNotNullFromProvides.
  public static UnpublishPackage provideUnpublishPackage(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnpublishPackage(kreatorPackagesRepositoryApi));
  }
}
