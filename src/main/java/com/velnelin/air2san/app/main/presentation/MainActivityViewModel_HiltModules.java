/*
 * Registers MainActivityViewModel for Hilt's view model lookup. BindsModule maps the view model
 * under its class-name string, and KeyModule adds the same string to the key set.
 */
package com.velnelin.air2san.app.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key and the string in KeyModule.provide identical, or the two registrations stop
     * referring to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.main.presentation.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.main.presentation.MainActivityViewModel";
    }
  }
}
