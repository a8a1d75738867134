/*
 * Serves the string key of KKEditDevPageViewModel through one shared, stateless factory object.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KKEditDevPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KKEditDevPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps KeyModule.provide() in Dagger's null check, which throws a NullPointerException on
    // null; the constant returned there cannot trigger it.
    return Preconditions.checkNotNullFromProvides(KKEditDevPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KKEditDevPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKEditDevPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
