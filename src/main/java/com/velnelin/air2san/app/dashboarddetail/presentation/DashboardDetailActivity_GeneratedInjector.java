/*
 * Declares the member-injection entry point for DashboardDetailActivity instances.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation;

public interface DashboardDetailActivity_GeneratedInjector {
  void injectDashboardDetailActivity(DashboardDetailActivity dashboardDetailActivity);
}
