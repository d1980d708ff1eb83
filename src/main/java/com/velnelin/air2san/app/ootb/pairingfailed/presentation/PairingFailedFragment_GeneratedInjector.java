/*
 * One method that a Dagger component implements to inject PairingFailedFragment members.
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation;

public interface PairingFailedFragment_GeneratedInjector {
  void injectPairingFailedFragment(PairingFailedFragment pairingFailedFragment);
}
