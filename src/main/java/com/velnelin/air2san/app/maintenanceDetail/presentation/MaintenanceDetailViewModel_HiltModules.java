/*
 * Registers MaintenanceDetailViewModel for Hilt's view model lookup. BindsModule maps the view
 * model under its fully qualified class-name string, and KeyModule adds that same string to the
 * set of keys.
 */
package com.velnelin.air2san.app.maintenanceDetail.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceDetailViewModel_HiltModules {
  private MaintenanceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel")
    public abstract ViewModel binds(MaintenanceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel";
    }
  }
}
