/*
 * Supplies the GatewayIDProvider binding by passing a Context from the stored provider into
 * Industry4Module.provideGatewayIDProvider. The static create method pairs a module with a context
 * provider. The static provideGatewayIDProvider method performs the call and a null check. The
 * result feeds the data publisher, device info and gateway factories in this package.
 */
package com.velnelin.air2san.dagger.module;

import android.content.Context;

import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideGatewayIDProviderFactory implements Factory<GatewayIDProvider> {
  private final Industry4Module module;

  private final Provider<Context> contextProvider;

  public Industry4Module_ProvideGatewayIDProviderFactory(Industry4Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GatewayIDProvider get() {
    // Each call fetches the context and reruns the module method, since nothing is kept here.
    return provideGatewayIDProvider(module, contextProvider.get());
  }

  public static Industry4Module_ProvideGatewayIDProviderFactory create(Industry4Module module,
      Provider<Context> contextProvider) {
    return new Industry4Module_ProvideGatewayIDProviderFactory(module, contextProvider);
  }

  public static GatewayIDProvider provideGatewayIDProvider(Industry4Module instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayIDProvider(context));
  }
}
