/*
 * Declares the single method through which a ReportPreviewFragment receives its injected members.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation;

public interface ReportPreviewFragment_GeneratedInjector {
  void injectReportPreviewFragment(ReportPreviewFragment reportPreviewFragment);
}
