/*
 * Registers ReportPreviewViewModel with Hilt. BindsModule places the view model into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportPreviewViewModel_HiltModules {
  private ReportPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns. If the two differ, the map entry and
     * the key set no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel")
    public abstract ViewModel binds(ReportPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel";
    }
  }
}
