package com.velnelin.cloud.industry4.authenticator

/**
 * Gives the credentials a device's connection uses, or null when none can be had.
 */
interface IAuthenticator {
    fun authenticate(deviceSerialNumber: String, gatewaySerialNumber: String, forceRefresh: Boolean): ConnectionCredentials?
}
