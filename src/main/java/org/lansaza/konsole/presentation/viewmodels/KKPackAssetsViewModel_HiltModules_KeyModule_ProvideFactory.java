/*
 * Provides the string key of KKPackAssetsViewModel through one lazily built factory object.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check on the module's result throws a NullPointerException if it yields null; the
    // constant string there never does.
    return Preconditions.checkNotNullFromProvides(KKPackAssetsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKPackAssetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
