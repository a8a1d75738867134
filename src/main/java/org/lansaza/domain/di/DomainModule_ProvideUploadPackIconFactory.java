/*
 * Produces an UploadPackIcon on each get() by fetching a KreatorPackagesRepositoryApi from its
 * provider and passing it to DomainModule.provideUploadPackIcon. It holds no result between calls,
 * so repeated get() calls each go through the module method.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.packages.KreatorPackagesRepositoryApi;
import org.lansaza.domain.packages.UploadPackIcon;

/**
 * Dagger factory for DomainModule.provideUploadPackIcon, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUploadPackIconFactory implements Factory<UploadPackIcon> {
  private final DomainModule module;

  private final Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider;

  // Stores references only. The repository is not requested until get().
  public DomainModule_ProvideUploadPackIconFactory(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    this.module = module;
    this.packageRepositoryApiProvider = packageRepositoryApiProvider;
  }

  @Override
  public UploadPackIcon get() {
    // The repository is resolved first, then handed to the static helper.
    return provideUploadPackIcon(module, packageRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadPackIconFactory create(DomainModule module, Provider<KreatorPackagesRepositoryApi> packageRepositoryApiProvider) {
    return new DomainModule_ProvideUploadPackIconFactory(module, packageRepositoryApiProvider);
  }

  // Static entry that needs no factory. A null from the module makes checkNotNullFromProvides
  // throw a NullPointerException.
  public static UploadPackIcon provideUploadPackIcon(DomainModule instance, KreatorPackagesRepositoryApi packageRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPackIcon(packageRepositoryApi));
  }
}
