/*
 * Registers DeviceScanViewModel with Hilt's ViewModel multibindings. BindsModule adds the view
 * model to a String-keyed ViewModel map, and KeyModule adds a String to a set. Both use the
 * class's fully qualified name, so the two literals must change together if the class moves.
 */
package com.velnelin.air2san.app.ootb.deviceScan.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceScanViewModel_HiltModules {
  private DeviceScanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies its DeviceScanViewModel binding here and stores it in the map under the
     * string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel")
    public abstract ViewModel binds(DeviceScanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel";
    }
  }
}
