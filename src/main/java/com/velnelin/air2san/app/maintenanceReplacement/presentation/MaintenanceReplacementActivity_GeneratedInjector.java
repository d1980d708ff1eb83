/*
 * Declares the one method through which an injection component injects members into a
 * MaintenanceReplacementActivity instance.
 */
package com.velnelin.air2san.app.maintenanceReplacement.presentation;

public interface MaintenanceReplacementActivity_GeneratedInjector {
  void injectMaintenanceReplacementActivity(MaintenanceReplacementActivity maintenanceReplacementActivity);
}
