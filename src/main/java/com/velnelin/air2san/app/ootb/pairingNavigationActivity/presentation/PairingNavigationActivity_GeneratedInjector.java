/*
 * Declares the one method through which a PairingNavigationActivity gets its members injected.
 */
package com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation;

public interface PairingNavigationActivity_GeneratedInjector {
  void injectPairingNavigationActivity(PairingNavigationActivity pairingNavigationActivity);
}
