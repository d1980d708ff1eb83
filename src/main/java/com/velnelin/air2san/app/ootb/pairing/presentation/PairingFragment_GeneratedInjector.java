/*
 * Declares the hook Hilt uses to inject dependencies into PairingFragment.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation;

public interface PairingFragment_GeneratedInjector {
  void injectPairingFragment(PairingFragment pairingFragment);
}
