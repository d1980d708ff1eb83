/*
 * Adds PairingCompletedViewModel to Dagger multibindings. BindsModule maps its fully qualified
 * class name to the view model as a ViewModel, and KeyModule adds the same name to a set of
 * strings.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PairingCompletedViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private PairingCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to the string in KeyModule.provide so the map entry and the set
     * entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel")
    public abstract ViewModel binds(PairingCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel";
    }
  }
}
