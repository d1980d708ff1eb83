/*
 * Registers FirmwareUpgradeViewModel through Dagger multibindings. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a set of strings. Both literals must match for the set entry and the map key to correspond.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FirmwareUpgradeViewModel_HiltModules {
  private FirmwareUpgradeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel")
    public abstract ViewModel binds(FirmwareUpgradeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel";
    }
  }
}
