/*
 * Declares the member-injection hook Hilt calls to fill a MaintenanceDetailActivity.
 */
package com.velnelin.air2san.app.maintenanceDetail.presentation;

public interface MaintenanceDetailActivity_GeneratedInjector {
  void injectMaintenanceDetailActivity(MaintenanceDetailActivity maintenanceDetailActivity);
}
