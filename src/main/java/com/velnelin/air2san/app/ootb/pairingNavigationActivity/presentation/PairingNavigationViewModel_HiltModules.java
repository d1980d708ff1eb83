/*
 * Registers PairingNavigationViewModel with Dagger under its fully qualified class name.
 * BindsModule binds the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings.
 */
package com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PairingNavigationViewModel_HiltModules {
  /**
   * The private constructor keeps this class, which only groups the two modules, from being
   * instantiated.
   */
  private PairingNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string KeyModule.provide returns, so both collections name the view
     * model the same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel")
    public abstract ViewModel binds(PairingNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel";
    }
  }
}
