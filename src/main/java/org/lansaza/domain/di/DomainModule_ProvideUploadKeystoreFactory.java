/*
 * Produces an UploadKeystore on every get() by fetching a KeystoreRepositoryApi from its provider
 * and passing it to DomainModule.provideUploadKeystore. Its dependency is the keystore repository
 * rather than the packages or user repositories its neighbours take. It caches nothing between
 * calls.
 */
package org.lansaza.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi;
import org.lansaza.domain.keystore.UploadKeystore;

/**
 * Dagger factory for DomainModule.provideUploadKeystore, in the style Dagger generates.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideUploadKeystoreFactory implements Factory<UploadKeystore> {
  private final DomainModule module;

  private final Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider;

  // Keeps both references unresolved until get().
  public DomainModule_ProvideUploadKeystoreFactory(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    this.module = module;
    this.keystoreRepositoryApiProvider = keystoreRepositoryApiProvider;
  }

  @Override
  public UploadKeystore get() {
    // The provider is called first, so repository construction errors surface before the module
    // method runs.
    return provideUploadKeystore(module, keystoreRepositoryApiProvider.get());
  }

  public static DomainModule_ProvideUploadKeystoreFactory create(DomainModule module, Provider<KeystoreRepositoryApi> keystoreRepositoryApiProvider) {
    return new DomainModule_ProvideUploadKeystoreFactory(module, keystoreRepositoryApiProvider);
  }

  // Static, so callers need no factory instance. A null return throws a NullPointerException from
  // checkNotNullFromProvides.
  public static UploadKeystore provideUploadKeystore(DomainModule instance, KeystoreRepositoryApi keystoreRepositoryApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadKeystore(keystoreRepositoryApi));
  }
}
