/*
 * Registers PairingFailedViewModel with Hilt. BindsModule puts the instance into a ViewModel map
 * under its fully qualified class name. KeyModule adds that same name to a set of strings. Both
 * private constructors block instantiation.
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PairingFailedViewModel_HiltModules {
  private PairingFailedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text must match KeyModule's returned string exactly, so a change to one needs the
     * same change in the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel")
    public abstract ViewModel binds(PairingFailedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel";
    }
  }
}
