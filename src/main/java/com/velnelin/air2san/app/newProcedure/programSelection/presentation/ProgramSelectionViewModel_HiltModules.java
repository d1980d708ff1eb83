/*
 * Registers ProgramSelectionViewModel with Hilt's view-model multibindings. BindsModule maps the
 * class name to the injected instance in a String-keyed ViewModel map. KeyModule contributes the
 * same name to a set of keys. The two string literals must stay identical.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgramSelectionViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for the nested modules only.
   */
  private ProgramSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry without extra construction code.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel")
    public abstract ViewModel binds(ProgramSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule character for character.
      return "com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel";
    }
  }
}
