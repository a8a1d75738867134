/*
 * Yields GetKeystores objects for Dagger by taking a KeystoreRepositoryApi from a provider and
 * calling DomainModule.provideGetKeystores with it. The factory caches nothing, so each get redoes
 * the lookup, the module call and the null check.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.GetKeystores;

/**
 * Dagger factory for DomainModule.provideGetKeystores, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideGetKeystoresFactory implements Factory<GetKeystores> {
  private final DomainModule module;

  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  // Keeps the arguments as passed; null is not rejected until get dereferences them.
  public DomainModule_ProvideGetKeystoresFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public GetKeystores get() {
    // Two calls can return different GetKeystores objects, depending on what the module method
    // does.
    return provideGetKeystores(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideGetKeystoresFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideGetKeystoresFactory(module, keystoreRepositoryApiProvider);
  }

  public static GetKeystores provideGetKeystores(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetKeystores(keystoreRepositoryApi));
  }
}
