/*
 * Creates PermissionVerifierImpl objects that take an Android Context, taken lazily from the
 * Provider passed to create() or to the constructor, with newInstance() available when a Context
 * is already at hand.
 */
package com.velnelin.air2san.app.splash.data.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionVerifierImpl_Factory implements Factory<PermissionVerifierImpl> {
  private final Provider<Context> contextProvider;

  public PermissionVerifierImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionVerifierImpl get() {
    // Each call asks the provider again and returns a new verifier, so callers do not share one
    // instance through this factory.
    return newInstance(contextProvider.get());
  }

  public static PermissionVerifierImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionVerifierImpl_Factory(contextProvider);
  }

  public static PermissionVerifierImpl newInstance(Context context) {
    return new PermissionVerifierImpl(context);
  }
}
