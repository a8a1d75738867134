/*
 * Dagger factory for the key string of OnBoardingScreenViewModel: get() delegates to the static
 * provide(), which passes KeyModule.provide() through checkNotNullFromProvides so that a null
 * throws. create() returns one shared instance from a holder class.
 */
package org.lansaza.konsole.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnBoardingScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
