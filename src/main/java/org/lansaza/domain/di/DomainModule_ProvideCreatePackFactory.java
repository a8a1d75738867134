/*
 * Builds the CreatePack use case from a KreatorPackagesRepositoryApi, although CreatePack sits in
 * the auth package. The DomainModule instance is stored because its method is called on that
 * instance, and the repository is only resolved when get() runs.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.auth.CreatePack;

/**
 * Dagger factory for DomainModule.provideCreatePack, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideCreatePackFactory implements Factory<CreatePack> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider;

  public DomainModule_ProvideCreatePackFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    this.module = module;
    this.kreatorPackagesRepositoryApiProvider = kreatorPackagesRepositoryApiProvider;
  }

  @Override
  public CreatePack get() {
    // Each call reuses the stored module, fetches the repository from its provider and asks the
    // module for a new use case.
    return provideCreatePack(module, kreatorPackagesRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideCreatePackFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> kreatorPackagesRepositoryApiProvider) {
    return new DomainModule_ProvideCreatePackFactory(module, kreatorPackagesRepositoryApiProvider);
  }

  public static CreatePack provideCreatePack(DomainModule instance, KreatorPackagesRepositoryApi kreatorPackagesRepositoryApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePack(kreatorPackagesRepositoryApi));
  }
}
