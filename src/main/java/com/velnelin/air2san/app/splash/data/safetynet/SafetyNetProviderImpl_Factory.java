/*
 * Supplies SafetyNetProviderImpl objects, each built from an Android Context drawn from the stored
 * Provider; newInstance() offers the same construction without going through a Provider.
 */
package com.velnelin.air2san.app.splash.data.safetynet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyNetProviderImpl_Factory implements Factory<SafetyNetProviderImpl> {
  private final Provider<Context> contextProvider;

  public SafetyNetProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SafetyNetProviderImpl get() {
    // The provider is consulted once per get(), and each call returns a new SafetyNetProviderImpl
    // built from that Context.
    return newInstance(contextProvider.get());
  }

  public static SafetyNetProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SafetyNetProviderImpl_Factory(contextProvider);
  }

  public static SafetyNetProviderImpl newInstance(Context context) {
    return new SafetyNetProviderImpl(context);
  }
}
