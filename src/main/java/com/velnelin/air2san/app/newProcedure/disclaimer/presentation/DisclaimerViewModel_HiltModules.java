/*
 * Registers DisclaimerViewModel with Hilt. BindsModule binds it into the ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DisclaimerViewModel_HiltModules {
  private DisclaimerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide() returns, because the two must
     * change together if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel")
    public abstract ViewModel binds(DisclaimerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel";
    }
  }
}
