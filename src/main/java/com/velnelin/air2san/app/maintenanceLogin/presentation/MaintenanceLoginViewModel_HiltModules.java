/*
 * Registers MaintenanceLoginViewModel with Hilt's view model lookup through two Dagger modules
 * that share one class-name key.
 */
package com.velnelin.air2san.app.maintenanceLogin.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceLoginViewModel_HiltModules {
  private MaintenanceLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model as a ViewModel under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel")
    public abstract ViewModel binds(MaintenanceLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes that same class name to a set of strings alongside the map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel";
    }
  }
}
