/*
 * Declares one injection method taking a DeviceScanFragment, for a Dagger component to implement.
 */
package com.velnelin.air2san.app.ootb.deviceScan.presentation;

public interface DeviceScanFragment_GeneratedInjector {
  void injectDeviceScanFragment(DeviceScanFragment deviceScanFragment);
}
