/*
 * Supplies the gateway binding by passing a Context, an IIndustry4ConnectionFactory and a
 * GatewayIDProvider from three stored providers into Industry4Module.provideGateway. The static
 * create method bundles the module with the three providers. The static provideGateway method does
 * the module call and a null check. The connection factory input is the binding produced by the
 * data publisher factory in this package, which itself needs an authenticator. Requesting a
 * gateway therefore pulls in that whole chain of bindings.
 */
package com.velnelin.air2san.dagger.module;

import android.content.Context;

import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider;
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory;
import com.velnelin.cloud.industry4.gateway.TexaIndustry4Gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideGatewayFactory implements Factory<TexaIndustry4Gateway> {
  private final Industry4Module module;

  private final Provider<Context> contextProvider;

  private final Provider<IIndustry4ConnectionFactory> connectionFactoryProvider;

  private final Provider<GatewayIDProvider> gatewayIDProvider;

  public Industry4Module_ProvideGatewayFactory(Industry4Module module,
      Provider<Context> contextProvider,
      Provider<IIndustry4ConnectionFactory> connectionFactoryProvider,
      Provider<GatewayIDProvider> gatewayIDProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.gatewayIDProvider = gatewayIDProvider;
  }

  @Override
  public TexaIndustry4Gateway get() {
    // Arguments are fetched left to right, so the context is obtained before the connection
    // factory, and the connection factory before the gateway ID provider. An exception at any step
    // skips the steps after it.
    return provideGateway(module, contextProvider.get(), connectionFactoryProvider.get(), gatewayIDProvider.get());
  }

  public static Industry4Module_ProvideGatewayFactory create(Industry4Module module,
      Provider<Context> contextProvider,
      Provider<IIndustry4ConnectionFactory> connectionFactoryProvider,
      Provider<GatewayIDProvider> gatewayIDProvider) {
    return new Industry4Module_ProvideGatewayFactory(module, contextProvider, connectionFactoryProvider, gatewayIDProvider);
  }

  public static TexaIndustry4Gateway provideGateway(Industry4Module instance, Context context,
      IIndustry4ConnectionFactory connectionFactory, GatewayIDProvider gatewayIDProvider) {
    // A null from the module method is reported as a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGateway(context, connectionFactory, gatewayIDProvider));
  }
}
