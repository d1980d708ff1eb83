/*
 * Builds GenerateReportUseCase objects for Dagger from three providers: a report service, an
 * Industry4Manager and a SanificationMonitor. create() and the constructor only store the
 * providers. Each get() call then asks every provider once, in that order, and passes the three
 * results to newInstance, which calls the use case constructor.
 */
package com.velnelin.air2san.app.report.domain.useCase;

import com.velnelin.air2san.core.domain.service.ReportService;
import com.velnelin.air2san.industry4.manager.Industry4Manager;
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateReportUseCase_Factory implements Factory<GenerateReportUseCase> {
  private final Provider<ReportService> reportServiceProvider;

  private final Provider<Industry4Manager> industry4ManagerProvider;

  private final Provider<SanificationMonitor> sanificationMonitorProvider;

  public GenerateReportUseCase_Factory(Provider<ReportService> reportServiceProvider,
      Provider<Industry4Manager> industry4ManagerProvider,
      Provider<SanificationMonitor> sanificationMonitorProvider) {
    this.reportServiceProvider = reportServiceProvider;
    this.industry4ManagerProvider = industry4ManagerProvider;
    this.sanificationMonitorProvider = sanificationMonitorProvider;
  }

  @Override
  public GenerateReportUseCase get() {
    // No dependency is resolved before this point, and each call builds a new use case. Whether
    // its dependencies are shared between use cases depends only on how the providers are bound.
    return newInstance(reportServiceProvider.get(), industry4ManagerProvider.get(), sanificationMonitorProvider.get());
  }

  public static GenerateReportUseCase_Factory create(
      Provider<ReportService> reportServiceProvider,
      Provider<Industry4Manager> industry4ManagerProvider,
      Provider<SanificationMonitor> sanificationMonitorProvider) {
    return new GenerateReportUseCase_Factory(reportServiceProvider, industry4ManagerProvider, sanificationMonitorProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the use case here directly, without
   * going through any provider.
   */
  public static GenerateReportUseCase newInstance(ReportService reportService,
      Industry4Manager industry4Manager, SanificationMonitor sanificationMonitor) {
    return new GenerateReportUseCase(reportService, industry4Manager, sanificationMonitor);
  }
}
