/*
 * Produces DeleteKeystore instances for Dagger. get resolves a KeystoreRepositoryApi from its
 * provider and passes it to DomainModule.provideDeleteKeystore through a static helper that
 * rejects null. The factory holds no result between calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.DeleteKeystore;

/**
 * Dagger factory for DomainModule.provideDeleteKeystore, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideDeleteKeystoreFactory implements Factory<DeleteKeystore> {
  private final DomainModule module;

  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  // Stores both arguments without null checks; a null module or provider surfaces only when get is
  // called.
  public DomainModule_ProvideDeleteKeystoreFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public DeleteKeystore get() {
    // The repository is fetched before the module method runs, so a failure in the provider
    // prevents provideDeleteKeystore from being called.
    return provideDeleteKeystore(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideDeleteKeystoreFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideDeleteKeystoreFactory(module, keystoreRepositoryApiProvider);
  }

  public static DeleteKeystore provideDeleteKeystore(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteKeystore(keystoreRepositoryApi));
  }
}
