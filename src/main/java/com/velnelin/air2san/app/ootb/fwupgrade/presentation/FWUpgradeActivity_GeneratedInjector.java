/*
 * Declares the method Hilt calls to inject an FWUpgradeActivity's dependencies.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.presentation;

public interface FWUpgradeActivity_GeneratedInjector {
  void injectFWUpgradeActivity(FWUpgradeActivity fWUpgradeActivity);
}
