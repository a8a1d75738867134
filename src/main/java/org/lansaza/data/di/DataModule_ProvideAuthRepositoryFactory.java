/*
 * Turns an AuthSourceApi into an AuthRepositoryApi by calling provideAuthRepository on a
 * DataModule instance that the factory keeps. The RoomModule factories use a static singleton, but
 * here the module is a constructor argument, and the same module object serves every get() call.
 */
package org.lansaza.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lansaza.data.api.AuthSourceApi;
import org.lansaza.domain.api.AuthRepositoryApi;

public final class DataModule_ProvideAuthRepositoryFactory implements Factory<AuthRepositoryApi> {
  /**
   * This field is dereferenced inside provideAuthRepository, so it must be non-null when get()
   * runs.
   */
  private final DataModule module;

  private final Provider<AuthSourceApi> authSourceApiProvider;

  public DataModule_ProvideAuthRepositoryFactory(DataModule module,
      Provider<AuthSourceApi> authSourceApiProvider) {
    this.module = module;
    this.authSourceApiProvider = authSourceApiProvider;
  }

  @Override
  public AuthRepositoryApi get() {
    return provideAuthRepository(module, authSourceApiProvider.get());
  }

  public static DataModule_ProvideAuthRepositoryFactory create(DataModule module,
      Provider<AuthSourceApi> authSourceApiProvider) {
    return new DataModule_ProvideAuthRepositoryFactory(module, authSourceApiProvider);
  }

  public static AuthRepositoryApi provideAuthRepository(DataModule instance,
      AuthSourceApi authSourceApi) {
    // A null return from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(authSourceApi));
  }
}
