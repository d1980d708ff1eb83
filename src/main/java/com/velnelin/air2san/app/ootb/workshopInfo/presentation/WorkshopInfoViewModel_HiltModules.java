/*
 * Registers WorkshopInfoViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of keys.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkshopInfoViewModel_HiltModules {
  private WorkshopInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel")
    public abstract ViewModel binds(WorkshopInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel";
    }
  }
}
