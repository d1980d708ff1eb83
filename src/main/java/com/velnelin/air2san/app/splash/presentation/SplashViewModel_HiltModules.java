/*
 * Groups two Dagger modules that register SplashViewModel under its fully qualified class name,
 * one adding the name to a string set and one binding the view model into a map.
 */
package com.velnelin.air2san.app.splash.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey below, since both identify SplashViewModel.
      return "com.velnelin.air2san.app.splash.presentation.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places SplashViewModel into the ViewModel map under the same key that KeyModule adds to the
     * set.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.splash.presentation.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel splashViewModel);
  }
}
