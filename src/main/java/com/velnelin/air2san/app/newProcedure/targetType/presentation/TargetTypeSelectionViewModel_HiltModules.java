/*
 * Registers TargetTypeSelectionViewModel with Hilt's ViewModel multibindings in two halves.
 * BindsModule puts the view model into a String-keyed ViewModel map, and KeyModule adds a String
 * to a set. Both literals equal the class's fully qualified name, so moving or renaming the class
 * means updating both strings together.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TargetTypeSelectionViewModel_HiltModules {
  private TargetTypeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel")
    public abstract ViewModel binds(TargetTypeSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel";
    }
  }
}
