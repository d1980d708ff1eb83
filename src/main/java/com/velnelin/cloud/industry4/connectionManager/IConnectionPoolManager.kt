package com.velnelin.cloud.industry4.connectionManager

import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection

/**
 * Holds one connection per device.
 */
interface IConnectionPoolManager {
    /** The device's connection, created or reconnected as needed. */
    fun provideConnection(deviceID: String): IIndustry4Connection
    fun isConnected(deviceID: String): Boolean
}
