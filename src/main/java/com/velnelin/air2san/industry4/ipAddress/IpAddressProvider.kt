/*
 * Contract for looking up the device's current IP address, which may be null.
 */
package com.velnelin.air2san.industry4.ipAddress

import android.content.Context

interface IpAddressProvider {

    val context: Context

    @Throws(InterruptedException::class)
    fun provideIP(): String?

}
