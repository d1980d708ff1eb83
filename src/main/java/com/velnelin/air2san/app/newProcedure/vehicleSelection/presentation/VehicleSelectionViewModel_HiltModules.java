/*
 * Registers VehicleSelectionViewModel with Hilt's ViewModel multibindings. BindsModule places the
 * view model in a String-keyed ViewModel map, and KeyModule contributes a String to a set. Both
 * literals spell the class's fully qualified name and must stay identical to each other and to the
 * class location.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleSelectionViewModel_HiltModules {
  private VehicleSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger puts its binding for VehicleSelectionViewModel into the map under
     * this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel")
    public abstract ViewModel binds(VehicleSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel";
    }
  }
}
