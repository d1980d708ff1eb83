/*
 * One method that a Dagger component implements to inject PermissionActivity members.
 */
package com.velnelin.air2san.app.ootb.permission.presentation;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
