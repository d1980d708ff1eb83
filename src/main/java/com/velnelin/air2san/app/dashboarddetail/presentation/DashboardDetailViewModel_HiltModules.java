/*
 * Registers DashboardDetailViewModel with Dagger multibindings. BindsModule adds it to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardDetailViewModel_HiltModules {
  private DashboardDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel")
    public abstract ViewModel binds(DashboardDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character; this literal does not follow a
      // class rename.
      return "com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel";
    }
  }
}
