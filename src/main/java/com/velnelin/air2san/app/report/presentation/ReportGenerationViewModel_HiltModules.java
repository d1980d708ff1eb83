/*
 * Registers ReportGenerationViewModel with Hilt. BindsModule maps the view model's fully qualified
 * class name to it in a ViewModel map, and KeyModule adds the same name to a set of strings.
 */
package com.velnelin.air2san.app.report.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportGenerationViewModel_HiltModules {
  private ReportGenerationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must stay identical to the string KeyModule returns, so that the map entry
     * and the key set name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel")
    public abstract ViewModel binds(ReportGenerationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel";
    }
  }
}
