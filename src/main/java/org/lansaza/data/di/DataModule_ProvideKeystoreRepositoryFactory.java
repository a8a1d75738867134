/*
 * Wraps a KeystoreSourceApi as a KeystoreRepositoryApi using the held DataModule's
 * provideKeystoreRepository. On every call, get() takes the source from its provider and passes it
 * with the module to the static method. That method makes the module call and the null check.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.data.api.keystore.KeystoreSourceApi;
import org.lansaza.domain.api.keystore.KeystoreRepositoryApi;

public final class DataModule_ProvideKeystoreRepositoryFactory implements Factory<KeystoreRepositoryApi> {
  private final DataModule module;

  private final Provider<KeystoreSourceApi> keystoreSourceApiProvider;

  public DataModule_ProvideKeystoreRepositoryFactory(DataModule module,
      Provider<KeystoreSourceApi> keystoreSourceApiProvider) {
    this.module = module;
    this.keystoreSourceApiProvider = keystoreSourceApiProvider;
  }

  @Override
  public KeystoreRepositoryApi get() {
    return provideKeystoreRepository(module, keystoreSourceApiProvider.get());
  }

  public static DataModule_ProvideKeystoreRepositoryFactory create(DataModule module,
      Provider<KeystoreSourceApi> keystoreSourceApiProvider) {
    return new DataModule_ProvideKeystoreRepositoryFactory(module, keystoreSourceApiProvider);
  }

  /**
   * Because the module is passed in explicitly, the same conversion can run without a factory
   * object. A null return is still turned into a NullPointerException.
   */
  public static KeystoreRepositoryApi provideKeystoreRepository(DataModule instance,
      KeystoreSourceApi keystoreSourceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeystoreRepository(keystoreSourceApi));
  }
}
