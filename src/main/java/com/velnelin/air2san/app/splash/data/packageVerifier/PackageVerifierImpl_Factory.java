/*
 * Builds PackageVerifierImpl objects from an Android Context obtained through an injected
 * Provider, and exposes both a provider-backed factory and a static newInstance() for direct
 * construction.
 */
package com.velnelin.air2san.app.splash.data.packageVerifier;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageVerifierImpl_Factory implements Factory<PackageVerifierImpl> {
  private final Provider<Context> contextProvider;

  public PackageVerifierImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageVerifierImpl get() {
    // The Context is read from the provider on each get(), not at construction, so every new
    // verifier gets whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PackageVerifierImpl_Factory create(Provider<Context> contextProvider) {
    return new PackageVerifierImpl_Factory(contextProvider);
  }

  public static PackageVerifierImpl newInstance(Context context) {
    return new PackageVerifierImpl(context);
  }
}
