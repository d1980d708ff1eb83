/*
 * Declares the hook that receives a DashboardFragment for member injection.
 */
package com.velnelin.air2san.app.dashboard.presentation;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
