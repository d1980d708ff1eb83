/*
 * Registers FAQViewModel for Hilt's view model lookup. The binds method maps its class-name string
 * to the instance, and KeyModule contributes the same string to the key set.
 */
package com.velnelin.air2san.app.help.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FAQViewModel_HiltModules {
  private FAQViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match the string KeyModule.provide returns exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.help.presentation.FAQViewModel")
    public abstract ViewModel binds(FAQViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.help.presentation.FAQViewModel";
    }
  }
}
