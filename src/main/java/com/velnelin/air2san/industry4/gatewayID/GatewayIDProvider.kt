/*
 * Contract for a source of the device's unique gateway identifier.
 */
package com.velnelin.air2san.industry4.gatewayID

interface GatewayIDProvider {

    fun provideGatewayID(): String
}
