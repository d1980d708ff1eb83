/*
 * Supplies the IpAddressProvider binding by handing a Context from the stored provider to
 * Industry4Module.provideIPProvider. The static create method pairs a module with a context
 * provider. The static provideIPProvider method performs the call and a null check, and get()
 * delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import android.content.Context;

import com.velnelin.air2san.industry4.ipAddress.IpAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideIPProviderFactory implements Factory<IpAddressProvider> {
  private final Industry4Module module;

  private final Provider<Context> contextProvider;

  public Industry4Module_ProvideIPProviderFactory(Industry4Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IpAddressProvider get() {
    // No result is cached here, so repeated calls may give separate objects unless the module
    // method reuses one.
    return provideIPProvider(module, contextProvider.get());
  }

  public static Industry4Module_ProvideIPProviderFactory create(Industry4Module module,
      Provider<Context> contextProvider) {
    return new Industry4Module_ProvideIPProviderFactory(module, contextProvider);
  }

  public static IpAddressProvider provideIPProvider(Industry4Module instance, Context context) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIPProvider(context));
  }
}
