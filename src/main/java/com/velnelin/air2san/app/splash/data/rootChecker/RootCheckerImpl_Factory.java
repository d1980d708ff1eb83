/*
 * Produces RootCheckerImpl objects built with an Android Context; the factory keeps only the
 * Provider, and each get() resolves it and passes the result to newInstance().
 */
package com.velnelin.air2san.app.splash.data.rootChecker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootCheckerImpl_Factory implements Factory<RootCheckerImpl> {
  private final Provider<Context> contextProvider;

  public RootCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootCheckerImpl get() {
    // Resolving the Context here instead of in the constructor defers the lookup until a checker
    // is actually requested.
    return newInstance(contextProvider.get());
  }

  public static RootCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new RootCheckerImpl_Factory(contextProvider);
  }

  public static RootCheckerImpl newInstance(Context context) {
    return new RootCheckerImpl(context);
  }
}
