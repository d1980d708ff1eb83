/*
 * Supplies the IIndustry4ConnectionFactory binding by gathering a Context, an IAuthenticator and a
 * GatewayIDProvider from three stored providers and passing them to
 * Industry4Module.provideDataPublisherFactory. The static create method bundles the module and the
 * three providers. The static provideDataPublisherFactory method performs the module call and a
 * null check. The authenticator and gateway ID provider inputs are themselves bindings supplied by
 * other factories in this package.
 */
package com.velnelin.air2san.dagger.module;

import android.content.Context;

import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider;
import com.velnelin.cloud.industry4.authenticator.IAuthenticator;
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideDataPublisherFactoryFactory implements Factory<IIndustry4ConnectionFactory> {
  private final Industry4Module module;

  private final Provider<Context> contextProvider;

  private final Provider<IAuthenticator> authenticatorProvider;

  private final Provider<GatewayIDProvider> gatewayIDProvider;

  public Industry4Module_ProvideDataPublisherFactoryFactory(Industry4Module module,
      Provider<Context> contextProvider, Provider<IAuthenticator> authenticatorProvider,
      Provider<GatewayIDProvider> gatewayIDProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.gatewayIDProvider = gatewayIDProvider;
  }

  @Override
  public IIndustry4ConnectionFactory get() {
    // Java evaluates the arguments left to right, so the context, authenticator and gateway ID are
    // requested in that order; if one provider throws, the later ones are never asked and the
    // module method does not run.
    return provideDataPublisherFactory(module, contextProvider.get(), authenticatorProvider.get(), gatewayIDProvider.get());
  }

  public static Industry4Module_ProvideDataPublisherFactoryFactory create(Industry4Module module,
      Provider<Context> contextProvider, Provider<IAuthenticator> authenticatorProvider,
      Provider<GatewayIDProvider> gatewayIDProvider) {
    return new Industry4Module_ProvideDataPublisherFactoryFactory(module, contextProvider, authenticatorProvider, gatewayIDProvider);
  }

  /**
   * Callable without a factory instance when all three inputs are already in hand.
   */
  public static IIndustry4ConnectionFactory provideDataPublisherFactory(Industry4Module instance,
      Context context, IAuthenticator authenticator, GatewayIDProvider gatewayIDProvider) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataPublisherFactory(context, authenticator, gatewayIDProvider));
  }
}
