/*
 * Builds the CreateAsset use case from a KreatorPackagesRepositoryApi by calling the method on a
 * held DomainModule instance. The module is passed to the constructor or create and kept for the
 * factory's life, while the repository stays behind a provider until get() runs.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.CreateAsset;

/**
 * Dagger factory for DomainModule.provideCreateAsset, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideCreateAssetFactory implements Factory<CreateAsset> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvideCreateAssetFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public CreateAsset get() {
    // The same module is used on each call; the repository is fetched from its provider and a new
    // use case is requested from the module every time.
    return provideCreateAsset(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideCreateAssetFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideCreateAssetFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static CreateAsset provideCreateAsset(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // A null result from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAsset(kreatorPackagesRepositoryApi));
  }
}
