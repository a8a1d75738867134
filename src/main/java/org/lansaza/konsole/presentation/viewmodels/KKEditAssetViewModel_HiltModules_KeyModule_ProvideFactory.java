/*
 * Hands out the string key under which KKEditAssetViewModel is registered, using a single factory
 * object.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KKEditAssetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: the JVM creates INSTANCE once, on the first create() call, so every caller gets
     * the same factory.
     */
    private static final KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KKEditAssetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
