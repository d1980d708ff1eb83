/*
 * Registers PairingViewModel for Hilt: BindsModule maps its fully qualified class name to the view
 * model in a multibound map, and KeyModule contributes that name to a multibound string set.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PairingViewModel_HiltModules {
  private PairingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel")
    public abstract ViewModel binds(PairingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the map key above. Both are plain literals, so moving or renaming the
      // class needs both edited.
      return "com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel";
    }
  }
}
