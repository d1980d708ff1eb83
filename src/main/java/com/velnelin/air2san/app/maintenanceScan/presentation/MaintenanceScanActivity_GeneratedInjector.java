/*
 * Declares the injection method that fills in a MaintenanceScanActivity instance's injected
 * members.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation;

public interface MaintenanceScanActivity_GeneratedInjector {
  void injectMaintenanceScanActivity(MaintenanceScanActivity maintenanceScanActivity);
}
