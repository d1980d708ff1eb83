/*
 * Registers ProcedureDetailViewModel with Dagger through two modules: BindsModule puts it into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.velnelin.air2san.app.procedureDetail.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProcedureDetailViewModel_HiltModules {
  private ProcedureDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel")
    public abstract ViewModel binds(ProcedureDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds() character for character; moving or renaming the class
      // means editing both strings.
      return "com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel";
    }
  }
}
