/*
 * Hands GetKeystoreDownloadUrl objects to Dagger, built by
 * DomainModule.provideGetKeystoreDownloadUrl from a KeystoreRepositoryApi that a provider
 * supplies. Every get resolves the repository afresh and passes the module's result through a null
 * check before returning it.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.GetKeystoreDownloadUrl;

/**
 * Dagger factory for DomainModule.provideGetKeystoreDownloadUrl, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetKeystoreDownloadUrlFactory implements Factory<GetKeystoreDownloadUrl> {
  private final DomainModule module;

  // Held as a provider rather than a resolved repository, so nothing is fetched until get is
  // called.
  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  public DomainModule_ProvideGetKeystoreDownloadUrlFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public GetKeystoreDownloadUrl get() {
    // The static path and the instance path converge here, keeping the null check in one place.
    return provideGetKeystoreDownloadUrl(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetKeystoreDownloadUrlFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideGetKeystoreDownloadUrlFactory(module, keystoreRepositoryApiProvider);
  }

  public static GetKeystoreDownloadUrl provideGetKeystoreDownloadUrl(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetKeystoreDownloadUrl(keystoreRepositoryApi));
  }
}
