/*
 * Registers SanificationPreconditionViewModel with Hilt through two Dagger modules, both keyed by
 * the class's fully qualified name. BindsModule puts the view model into a map of ViewModel
 * bindings, and KeyModule adds the same name to a set of keys.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SanificationPreconditionViewModel_HiltModules {
  private SanificationPreconditionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule.provide returns, or looking up the key
     * will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel")
    public abstract ViewModel binds(SanificationPreconditionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel";
    }
  }
}
