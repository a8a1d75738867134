/*
 * Yields the string key of KKEditKeystoreViewModel from a single factory object that holds no
 * state.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KKEditKeystoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KKEditKeystoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KKEditKeystoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This is created when InstanceHolder is first touched, which happens in create(). The JVM
     * runs class initialization only once, so one instance is shared.
     */
    private static final KKEditKeystoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKEditKeystoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
