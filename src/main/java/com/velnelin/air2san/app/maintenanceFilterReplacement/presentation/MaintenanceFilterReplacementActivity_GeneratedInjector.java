/*
 * Declares the method through which Hilt injects members into a
 * MaintenanceFilterReplacementActivity.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.presentation;

public interface MaintenanceFilterReplacementActivity_GeneratedInjector {
  void injectMaintenanceFilterReplacementActivity(
      MaintenanceFilterReplacementActivity maintenanceFilterReplacementActivity);
}
