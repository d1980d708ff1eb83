/*
 * Supplies BluetoothModuleManagerImpl objects to Dagger. It pairs a stored Context provider with a
 * plain constructor call, and the provider is only asked for a Context when get() runs.
 */
package com.velnelin.air2san.core.data.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothModuleManagerImpl_Factory implements Factory<BluetoothModuleManagerImpl> {
  private final Provider<Context> contextProvider;

  public BluetoothModuleManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothModuleManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothModuleManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new BluetoothModuleManagerImpl_Factory(contextProvider);
  }

  /**
   * Builds a new manager on every call, so repeated get() calls do not share an instance.
   */
  public static BluetoothModuleManagerImpl newInstance(Context context) {
    return new BluetoothModuleManagerImpl(context);
  }
}
