/*
 * Contract for building a device description from an IP address source and a gateway ID source;
 * building may block and be interrupted.
 */
package com.velnelin.air2san.industry4.deviceInfo

import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider
import com.velnelin.air2san.industry4.ipAddress.IpAddressProvider
import com.velnelin.cloud.industry4.models.base.DeviceSystemInfo

interface DeviceInfoProvider {

    val ipAddressProvider: IpAddressProvider

    val gatewayIDProvider: GatewayIDProvider

    @Throws(InterruptedException::class)
    fun provideDeviceInfo(): DeviceSystemInfo
}
