/*
 * Declares the hook Hilt uses to inject dependencies into LicenseActivity.
 */
package com.velnelin.air2san.app.ootb.license.presentation;

public interface LicenseActivity_GeneratedInjector {
  void injectLicenseActivity(LicenseActivity licenseActivity);
}
