/*
 * Supplies LocationModuleManagerImpl objects to Dagger. It resolves the stored Context provider
 * lazily in get() and passes the Context to newInstance.
 */
package com.velnelin.air2san.core.data.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModuleManagerImpl_Factory implements Factory<LocationModuleManagerImpl> {
  private final Provider<Context> contextProvider;

  public LocationModuleManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationModuleManagerImpl get() {
    // Any exception from the Context provider propagates out of get(), and no manager is built.
    return newInstance(contextProvider.get());
  }

  public static LocationModuleManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationModuleManagerImpl_Factory(contextProvider);
  }

  public static LocationModuleManagerImpl newInstance(Context context) {
    return new LocationModuleManagerImpl(context);
  }
}
