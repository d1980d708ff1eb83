/*
 * Declares one method that accepts a SplashActivity and returns nothing.
 */
package com.velnelin.air2san.app.splash.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
