/*
 * Declares the one call that fills in the injected members of an existing SettingsActivity.
 */
package com.velnelin.air2san.app.setting.presentation;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
