/*
 * Supplies the gateway ID from a library call that derives a unique device ID from the context.
 */
package com.velnelin.air2san.industry4.gatewayID

import android.content.Context
import com.velnelin.cloud.industry4.udm.TexaCloudUtils

class GatewayIDProviderImpl(private val context: Context) : GatewayIDProvider {

    override fun provideGatewayID(): String {
        return TexaCloudUtils.getUniqueDeviceId(this.context)
    }

}
