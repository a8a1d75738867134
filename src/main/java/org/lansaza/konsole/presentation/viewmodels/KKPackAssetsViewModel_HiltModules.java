package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel
 * into the map of {@link ViewModel view models} and its key into the key set.
 */
public final class KKPackAssetsViewModel_HiltModules {
  private KKPackAssetsViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the ViewModel map under its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel")
    public abstract ViewModel binds(KKPackAssetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the matching class name to the key set; keep both strings identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.lansaza.konsole.presentation.viewmodels.KKPackAssetsViewModel";
    }
  }
}
