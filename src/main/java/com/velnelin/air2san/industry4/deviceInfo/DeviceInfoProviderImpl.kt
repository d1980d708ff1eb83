/*
 * Builds device descriptions from one reused builder: fixed fields are set once at construction,
 * and only the IP address is refreshed on each request.
 */
package com.velnelin.air2san.industry4.deviceInfo

import android.os.Build
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider
import com.velnelin.air2san.industry4.ipAddress.IpAddressProvider
import com.velnelin.cloud.industry4.models.base.DeviceSystemInfo
import java.util.Locale

class DeviceInfoProviderImpl(
    override val gatewayIDProvider: GatewayIDProvider,
    override val ipAddressProvider: IpAddressProvider,
) : DeviceInfoProvider {

    private val dsiBuilder: DeviceSystemInfo.Companion.Builder = DeviceSystemInfo.Companion.Builder()

    companion object {
        private const val TAG = "DeviceInfoProvider"
    }

    init {
        // The gateway ID is read once here, so constructing this object runs that lookup.
        dsiBuilder.serialNumber = gatewayIDProvider.provideGatewayID()
        dsiBuilder.operativeSystemVersion = Build.VERSION.RELEASE
        dsiBuilder.language = Locale.getDefault().toLanguageTag()
        dsiBuilder.softwareVersion = "1.6.1"
    }

    @Throws(InterruptedException::class)
    override fun provideDeviceInfo(): DeviceSystemInfo {
        // This may block while the IP is looked up, and an interruption reaches the caller.
        dsiBuilder.ipAddress = ipAddressProvider.provideIP()
        return dsiBuilder.build()
    }
}
