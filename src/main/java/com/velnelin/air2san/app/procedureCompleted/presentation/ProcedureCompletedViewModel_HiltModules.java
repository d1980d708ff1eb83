/*
 * Registers ProcedureCompletedViewModel with Hilt's view model lookup through two Dagger modules:
 * one maps a string key to the view model, and the other adds the same key to a set.
 */
package com.velnelin.air2san.app.procedureCompleted.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProcedureCompletedViewModel_HiltModules {
  private ProcedureCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match KeyModule.provide character for character, or a lookup by that key
     * finds no view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel")
    public abstract ViewModel binds(ProcedureCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel";
    }
  }
}
