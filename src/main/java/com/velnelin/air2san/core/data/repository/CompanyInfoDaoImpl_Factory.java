/*
 * Supplies CompanyInfoDaoImpl objects to Dagger. The factory keeps a Context provider, asks it for
 * a Context on each get(), and forwards that Context to newInstance.
 */
package com.velnelin.air2san.core.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoDaoImpl_Factory implements Factory<CompanyInfoDaoImpl> {
  private final Provider<Context> contextProvider;

  public CompanyInfoDaoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompanyInfoDaoImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CompanyInfoDaoImpl_Factory create(Provider<Context> contextProvider) {
    return new CompanyInfoDaoImpl_Factory(contextProvider);
  }

  /**
   * Builds a new DAO per call, so get() does not return a cached object.
   */
  public static CompanyInfoDaoImpl newInstance(Context context) {
    return new CompanyInfoDaoImpl(context);
  }
}
