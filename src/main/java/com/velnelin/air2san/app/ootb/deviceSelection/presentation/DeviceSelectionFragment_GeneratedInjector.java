/*
 * Declares the method Hilt calls to inject a DeviceSelectionFragment's dependencies.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.presentation;

public interface DeviceSelectionFragment_GeneratedInjector {
  void injectDeviceSelectionFragment(DeviceSelectionFragment deviceSelectionFragment);
}
