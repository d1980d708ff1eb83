/*
 * Supplies a ReportService by giving a ReportServiceImpl from implementationProvider to
 * RepositoriesModule.provideReportGenerator. The method name speaks of a report generator, but
 * what it returns is typed as ReportService.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.ReportServiceImpl;
import com.velnelin.air2san.core.domain.service.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideReportGeneratorFactory implements Factory<ReportService> {
  private final RepositoriesModule module;

  private final Provider<ReportServiceImpl> implementationProvider;

  public RepositoriesModule_ProvideReportGeneratorFactory(RepositoriesModule module,
      Provider<ReportServiceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public ReportService get() {
    // Asks implementationProvider on every call, with no caching in this factory.
    return provideReportGenerator(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideReportGeneratorFactory create(RepositoriesModule module,
      Provider<ReportServiceImpl> implementationProvider) {
    // Only stores its arguments; the provider is not called here.
    return new RepositoriesModule_ProvideReportGeneratorFactory(module, implementationProvider);
  }

  public static ReportService provideReportGenerator(RepositoriesModule instance,
      ReportServiceImpl implementationProvider) {
    // Throws NullPointerException if the module method returns null, so a ReportService from here
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportGenerator(implementationProvider));
  }
}
