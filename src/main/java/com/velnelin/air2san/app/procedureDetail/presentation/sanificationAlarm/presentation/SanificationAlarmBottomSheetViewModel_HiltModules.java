/*
 * Registers SanificationAlarmBottomSheetViewModel with Dagger through two modules. BindsModule
 * enters it into a ViewModel map under its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings, so the map entry and the set entry share one key.
 */
package com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SanificationAlarmBottomSheetViewModel_HiltModules {
  private SanificationAlarmBottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel")
    public abstract ViewModel binds(SanificationAlarmBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds(); moving or renaming the class requires editing
      // both strings.
      return "com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel";
    }
  }
}
