/*
 * Assembles ReportServiceImpl objects from four Providers: context, company-info DAO, device DAO
 * and measure converter. The providers are stored at construction and resolved only in get(),
 * which hands the four values to newInstance(). newInstance() is the one path to the
 * ReportServiceImpl constructor and can be called directly with values that are already resolved.
 */
package com.velnelin.air2san.core.data.service;

import android.content.Context;

import com.velnelin.air2san.core.domain.providers.MeasureConverter;
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportServiceImpl_Factory implements Factory<ReportServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CompanyInfoDao> companyInfoDaoProvider;

  private final Provider<SanitizerDeviceDao> deviceDaoProvider;

  private final Provider<MeasureConverter> measureConverterProvider;

  /**
   * A null provider is accepted here and only shows up as a NullPointerException when get() calls
   * it.
   */
  public ReportServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<CompanyInfoDao> companyInfoDaoProvider,
      Provider<SanitizerDeviceDao> deviceDaoProvider,
      Provider<MeasureConverter> measureConverterProvider) {
    this.contextProvider = contextProvider;
    this.companyInfoDaoProvider = companyInfoDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.measureConverterProvider = measureConverterProvider;
  }

  /**
   * Each call queries all four providers in parameter order and constructs a new
   * ReportServiceImpl. The factory keeps no instance between calls.
   */
  @Override
  public ReportServiceImpl get() {
    return newInstance(contextProvider.get(), companyInfoDaoProvider.get(), deviceDaoProvider.get(), measureConverterProvider.get());
  }

  public static ReportServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CompanyInfoDao> companyInfoDaoProvider,
      Provider<SanitizerDeviceDao> deviceDaoProvider,
      Provider<MeasureConverter> measureConverterProvider) {
    return new ReportServiceImpl_Factory(contextProvider, companyInfoDaoProvider, deviceDaoProvider, measureConverterProvider);
  }

  public static ReportServiceImpl newInstance(Context context, CompanyInfoDao companyInfoDao,
      SanitizerDeviceDao deviceDao, MeasureConverter measureConverter) {
    return new ReportServiceImpl(context, companyInfoDao, deviceDao, measureConverter);
  }
}
