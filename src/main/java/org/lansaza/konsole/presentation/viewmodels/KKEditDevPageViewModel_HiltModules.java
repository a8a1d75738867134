/*
 * The map key in BindsModule and the string in KeyModule must be identical, because they name the
 * same entry from two sides. Renaming or moving the class means changing both.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel
 * into the map of {@link ViewModel view models} and its key into the key set.
 */
public final class KKEditDevPageViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules and is never
   * instantiated.
   */
  private KKEditDevPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel")
    public abstract ViewModel binds(KKEditDevPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.lansaza.konsole.presentation.viewmodels.KKEditDevPageViewModel";
    }
  }
}
