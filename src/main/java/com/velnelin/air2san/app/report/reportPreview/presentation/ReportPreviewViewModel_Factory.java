/*
 * Supplies ReportPreviewViewModel instances to Dagger from three providers: a Context, a
 * last-session reset use case and a LoadReportPreviewUseCase. The constructor and create() only
 * store the providers. get() resolves each provider once, in that order, and passes the results to
 * newInstance, which runs the view model constructor. A LoadReportPreviewUseCase_Factory
 * implements Factory<LoadReportPreviewUseCase>, so it can serve as the third provider.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation;

import android.content.Context;

import com.velnelin.air2san.app.report.reportPreview.domain.usecase.LoadReportPreviewUseCase;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPreviewViewModel_Factory implements Factory<ReportPreviewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider;

  private final Provider<LoadReportPreviewUseCase> loadReportPreviewUseCaseProvider;

  public ReportPreviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<LoadReportPreviewUseCase> loadReportPreviewUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.resetLastSessionUseCaseProvider = resetLastSessionUseCaseProvider;
    this.loadReportPreviewUseCaseProvider = loadReportPreviewUseCaseProvider;
  }

  @Override
  public ReportPreviewViewModel get() {
    // Each call builds a separate view model. The argument order must match the constructor:
    // Context, reset use case, load use case.
    return newInstance(contextProvider.get(), resetLastSessionUseCaseProvider.get(), loadReportPreviewUseCaseProvider.get());
  }

  public static ReportPreviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<LoadReportPreviewUseCase> loadReportPreviewUseCaseProvider) {
    return new ReportPreviewViewModel_Factory(contextProvider, resetLastSessionUseCaseProvider, loadReportPreviewUseCaseProvider);
  }

  /**
   * This method is static, so callers holding the three dependencies can build the view model
   * without providers.
   */
  public static ReportPreviewViewModel newInstance(Context context,
      ResetLastSessionUseCase resetLastSessionUseCase,
      LoadReportPreviewUseCase loadReportPreviewUseCase) {
    return new ReportPreviewViewModel(context, resetLastSessionUseCase, loadReportPreviewUseCase);
  }
}
