/*
 * Supplies the DeviceInfoProvider binding by combining an IpAddressProvider and a
 * GatewayIDProvider, each taken from its stored provider, in
 * Industry4Module.provideDeviceInfoProvider. The static create method bundles the module with both
 * providers. The static provideDeviceInfoProvider method holds the module call and its null check.
 * Both inputs match bindings produced by the IP and gateway ID factories in this package.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.industry4.deviceInfo.DeviceInfoProvider;
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider;
import com.velnelin.air2san.industry4.ipAddress.IpAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  private final Industry4Module module;

  private final Provider<IpAddressProvider> ipProvider;

  private final Provider<GatewayIDProvider> gatewayIDProvider;

  public Industry4Module_ProvideDeviceInfoProviderFactory(Industry4Module module,
      Provider<IpAddressProvider> ipProvider, Provider<GatewayIDProvider> gatewayIDProvider) {
    this.module = module;
    this.ipProvider = ipProvider;
    this.gatewayIDProvider = gatewayIDProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The IP provider is asked first and the gateway ID provider second; an exception from the
    // first stops the second from being requested.
    return provideDeviceInfoProvider(module, ipProvider.get(), gatewayIDProvider.get());
  }

  public static Industry4Module_ProvideDeviceInfoProviderFactory create(Industry4Module module,
      Provider<IpAddressProvider> ipProvider, Provider<GatewayIDProvider> gatewayIDProvider) {
    return new Industry4Module_ProvideDeviceInfoProviderFactory(module, ipProvider, gatewayIDProvider);
  }

  public static DeviceInfoProvider provideDeviceInfoProvider(Industry4Module instance,
      IpAddressProvider ipProvider, GatewayIDProvider gatewayIDProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoProvider(ipProvider, gatewayIDProvider));
  }
}
