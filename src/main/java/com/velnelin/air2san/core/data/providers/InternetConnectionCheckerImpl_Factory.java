/*
 * Supplies InternetConnectionCheckerImpl objects to Dagger. The stored Context provider is
 * consulted only inside get(), and its result goes straight into newInstance.
 */
package com.velnelin.air2san.core.data.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionCheckerImpl_Factory implements Factory<InternetConnectionCheckerImpl> {
  private final Provider<Context> contextProvider;

  public InternetConnectionCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionCheckerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionCheckerImpl_Factory(contextProvider);
  }

  /**
   * Can be used directly, without a provider, when a Context is already at hand, and each call
   * builds a new checker.
   */
  public static InternetConnectionCheckerImpl newInstance(Context context) {
    return new InternetConnectionCheckerImpl(context);
  }
}
