/*
 * Supplies AppUpdaterServiceImpl objects built from a Context and a Play Core AppUpdateManager.
 * Each of these is taken from its own provider, and only when get() is called.
 */
package com.velnelin.air2san.core.data.service;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdaterServiceImpl_Factory implements Factory<AppUpdaterServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public AppUpdaterServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.contextProvider = contextProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public AppUpdaterServiceImpl get() {
    // The Context provider is queried before the AppUpdateManager provider, and a failure in
    // either means no service is constructed.
    return newInstance(contextProvider.get(), appUpdateManagerProvider.get());
  }

  public static AppUpdaterServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new AppUpdaterServiceImpl_Factory(contextProvider, appUpdateManagerProvider);
  }

  public static AppUpdaterServiceImpl newInstance(Context context,
      AppUpdateManager appUpdateManager) {
    // Direct construction path, where every call yields a separate service.
    return new AppUpdaterServiceImpl(context, appUpdateManager);
  }
}
