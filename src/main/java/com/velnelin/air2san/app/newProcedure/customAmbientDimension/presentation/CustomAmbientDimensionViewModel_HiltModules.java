/*
 * Registers CustomAmbientDimensionViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the instance into a map of ViewModel keyed by the fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomAmbientDimensionViewModel_HiltModules {
  private CustomAmbientDimensionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide() must match exactly, so moving or
     * renaming the class means changing both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel")
    public abstract ViewModel binds(CustomAmbientDimensionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel";
    }
  }
}
