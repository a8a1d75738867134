/*
 * Produces PublishPackage objects for Dagger from a DomainModule and a
 * KreatorPackagesRepositoryApi provider. On each get the repository is resolved and passed to the
 * module's providePublishPackage through the static helper, which checks the result for null. No
 * instance survives between calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.PublishPackage;

/**
 * Dagger factory for DomainModule.providePublishPackage, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvidePublishPackageFactory implements Factory<PublishPackage> {
  private final DomainModule module;

  // Queried lazily in get rather than at construction.
  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvidePublishPackageFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public PublishPackage get() {
    // Calling get twice calls providePublishPackage twice, because this class keeps nothing
    // between calls.
    return providePublishPackage(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvidePublishPackageFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvidePublishPackageFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static PublishPackage providePublishPackage(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePublishPackage(kreatorPackagesRepositoryApi));
  }
}
