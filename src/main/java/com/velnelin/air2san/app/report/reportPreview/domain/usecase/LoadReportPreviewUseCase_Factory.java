/*
 * Builds LoadReportPreviewUseCase from a single Context provider. get() asks the provider once per
 * call and passes the Context to newInstance, which calls the use case constructor.
 */
package com.velnelin.air2san.app.report.reportPreview.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReportPreviewUseCase_Factory implements Factory<LoadReportPreviewUseCase> {
  private final Provider<Context> contextProvider;

  public LoadReportPreviewUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadReportPreviewUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider, so the Context is not resolved until get() runs.
   */
  public static LoadReportPreviewUseCase_Factory create(Provider<Context> contextProvider) {
    return new LoadReportPreviewUseCase_Factory(contextProvider);
  }

  public static LoadReportPreviewUseCase newInstance(Context context) {
    return new LoadReportPreviewUseCase(context);
  }
}
