/*
 * Hands out one connection per device ID, creating it through the factory on first request and
 * reusing it afterwards. provideConnection checks a weak-valued cache. On a miss it creates,
 * stores, binds and connects, in that order. On a hit it reconnects if needed. isConnected only
 * reads the cache.
 */
package com.velnelin.cloud.industry4.connectionManager.internal

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.squareup.moshi.Moshi
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.commandService.ICommandService
import com.velnelin.cloud.industry4.connectionManager.IConnectionPoolManager
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory

internal class ConnectionPoolManager constructor(
        private val factory: IIndustry4ConnectionFactory,
        private val commandService: ICommandService? = null,
        private val moshi: Moshi
) : IConnectionPoolManager {

    // Connections are held weakly, so unused ones can be collected
    private val connectionPoolInternal: Cache<String, IIndustry4Connection> = CacheBuilder.newBuilder()
            .weakValues()
            .build()

    private val TAG = "ConnectionPoolManager"



    override fun provideConnection(deviceID: String): IIndustry4Connection {
        // A miss covers both an ID never seen and an entry whose connection was garbage collected
        // once nothing else referenced it.
        val connection = connectionPoolInternal.getIfPresent(deviceID)
        if (connection == null) {

            val connectionToStore = factory.create(deviceID,moshi)
            // Stored before connecting, so the entry exists even if connecting fails and later
            // requests get this same object back.
            storeConnection(deviceID, connectionToStore)
            commandService?.bindConnection(connectionToStore)
            connectionToStore.connect()

            TexaCloudLog.v(TAG, "Channel created for device: $deviceID")

            return connectionToStore
        }
        TexaCloudLog.v(TAG, "Channel ${deviceID} already exists,returning it.")
        // A pooled connection may have dropped or never connected, so each request retries
        // connect() until isConnected() reports true.
        if (!connection.isConnected()) connection.connect()
        return connection
    }

    override fun isConnected(deviceID: String): Boolean {
        val connection = connectionPoolInternal.getIfPresent(deviceID)
        // False for an unknown ID and for a collected connection; this never creates one.
        return connection?.isConnected() ?: false
    }

    internal fun storeConnection(deviceID: String, connection: IIndustry4Connection) {
        connectionPoolInternal.put(deviceID, connection)
    }

}
