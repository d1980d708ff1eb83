/*
 * Registers DurationSelectionViewModel with Hilt. BindsModule binds it into the ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DurationSelectionViewModel_HiltModules {
  private DurationSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide() returns, so renaming or moving the
     * class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel")
    public abstract ViewModel binds(DurationSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel";
    }
  }
}
