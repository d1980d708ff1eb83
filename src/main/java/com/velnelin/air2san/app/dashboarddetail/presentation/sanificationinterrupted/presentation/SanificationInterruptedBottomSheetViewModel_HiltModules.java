/*
 * Registers the interrupted-sanification view model with Hilt by its fully qualified class name.
 * BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a set of strings.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SanificationInterruptedBottomSheetViewModel_HiltModules {
  private SanificationInterruptedBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel")
    public abstract ViewModel binds(SanificationInterruptedBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel";
    }
  }
}
