/*
 * Declares the member-injection hook Hilt calls to fill a MainActivity.
 */
package com.velnelin.air2san.app.main.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
