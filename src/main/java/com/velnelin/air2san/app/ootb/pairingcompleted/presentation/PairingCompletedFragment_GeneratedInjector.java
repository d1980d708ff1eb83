/*
 * Declares the method used to inject members into a PairingCompletedFragment.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation;

public interface PairingCompletedFragment_GeneratedInjector {
  void injectPairingCompletedFragment(PairingCompletedFragment pairingCompletedFragment);
}
