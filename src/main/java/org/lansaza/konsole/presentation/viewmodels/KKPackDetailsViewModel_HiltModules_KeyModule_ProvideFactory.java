/*
 * Supplies KeyModule's class-name key as a Dagger Factory: get and provide both return
 * KeyModule.provide(), checked non-null, and create hands out one instance built lazily by the
 * nested holder class.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KKPackDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKPackDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
