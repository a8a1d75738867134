/*
 * BindsModule and KeyModule must use exactly the same key string, the fully qualified name of
 * KKEditKeystoreViewModel, so that the key set and the map point at one entry. A typo in either
 * would separate them.
 */
package org.lansaza.konsole.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel
 * into the map of {@link ViewModel view models} and its key into the key set.
 */
public final class KKEditKeystoreViewModel_HiltModules {
  private KKEditKeystoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract because Dagger supplies the bound view model itself, so it has no
     * body.
     */
    @Binds
    @IntoMap
    @StringKey("org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel")
    public abstract ViewModel binds(KKEditKeystoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.lansaza.konsole.presentation.viewmodels.KKEditKeystoreViewModel";
    }
  }
}
