/*
 * Contract for building a device connection from a device ID and Moshi instance, plus context,
 * authenticator and gateway ID accessors.
 */
package com.velnelin.cloud.industry4.dataPublisher

import android.content.Context
import com.squareup.moshi.Moshi
import com.velnelin.cloud.industry4.authenticator.IAuthenticator

interface IIndustry4ConnectionFactory {
    fun create(deviceID: String, moshi: Moshi): IIndustry4Connection
    fun getContext(): Context
    fun getAuthenticator(): IAuthenticator
    fun getGatewayID(): String
}
