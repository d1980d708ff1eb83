/*
 * Registers RoomFormViewModel with Hilt. BindsModule maps its fully qualified class name to the
 * view model in a ViewModel map, and KeyModule adds that same name to a set of strings.
 */
package com.velnelin.air2san.app.report.roomFormFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomFormViewModel_HiltModules {
  private RoomFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string KeyModule returns, so that both bindings name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel")
    public abstract ViewModel binds(RoomFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel";
    }
  }
}
