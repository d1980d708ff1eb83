/*
 * Registers the completed-sanification view model with Hilt under its fully qualified class name.
 * BindsModule contributes the instance to a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SanificationCompletedBottomSheetViewModel_HiltModules {
  private SanificationCompletedBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel")
    public abstract ViewModel binds(SanificationCompletedBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel";
    }
  }
}
