/*
 * Declares the method Hilt uses to inject a MaintenanceLoginActivity's members.
 */
package com.velnelin.air2san.app.maintenanceLogin.presentation;

public interface MaintenanceLoginActivity_GeneratedInjector {
  void injectMaintenanceLoginActivity(MaintenanceLoginActivity maintenanceLoginActivity);
}
