/*
 * Builds IoT Hub connections that share the context, gateway ID and authenticator given at
 * construction, so only the device ID and Moshi vary per create() call. The getters return those
 * constructor values.
 */
package com.velnelin.cloud.industry4.dataPublisher

import android.content.Context
import com.squareup.moshi.Moshi
import com.velnelin.cloud.industry4.authenticator.IAuthenticator
import com.velnelin.cloud.industry4.dataPublisher.internal.Industry4ConnectionIotHub

internal class Industry4ConnectionFactory(private  val context: Context, private  val gatewayID:String,private  val authenticator: IAuthenticator):  IIndustry4ConnectionFactory{
    override fun getContext(): Context {
        return context
    }

    override fun getAuthenticator(): IAuthenticator {
        return authenticator
    }

    override fun getGatewayID(): String {
        return gatewayID

    }

    /**
     * Each call returns a new object whose channel is not built until connect() runs.
     */
    override fun create(deviceID: String,moshi: Moshi): IIndustry4Connection {
        return Industry4ConnectionIotHub(context, deviceID, gatewayID, authenticator,moshi)
    }
}
