/*
 * Declares the single method through which a ReportGenerationActivity receives its injected
 * members.
 */
package com.velnelin.air2san.app.report.presentation;

public interface ReportGenerationActivity_GeneratedInjector {
  void injectReportGenerationActivity(ReportGenerationActivity reportGenerationActivity);
}
