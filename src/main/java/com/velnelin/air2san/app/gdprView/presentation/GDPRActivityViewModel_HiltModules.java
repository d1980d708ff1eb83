/*
 * Registers GDPRActivityViewModel for Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map under its fully qualified class-name string, and KeyModule adds that same string
 * to a set of keys.
 */
package com.velnelin.air2san.app.gdprView.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GDPRActivityViewModel_HiltModules {
  private GDPRActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule.provide returns, so the two always
     * change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel")
    public abstract ViewModel binds(GDPRActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel";
    }
  }
}
