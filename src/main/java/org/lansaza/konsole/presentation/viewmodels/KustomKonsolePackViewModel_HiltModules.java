/*
 * Both modules key KustomKonsolePackViewModel by its fully qualified class name, so the @StringKey
 * value and the string KeyModule returns must be changed together, for example on a rename or
 * package move.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel
 * into the map of {@link ViewModel view models} and its key into the key set.
 */
public final class KustomKonsolePackViewModel_HiltModules {
  /**
   * Private: the class only groups the two modules.
   */
  private KustomKonsolePackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel")
    public abstract ViewModel binds(KustomKonsolePackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * KeyModule has only a static method, so it is never instantiated.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.lansaza.konsole.presentation.viewmodels.KustomKonsolePackViewModel";
    }
  }
}
