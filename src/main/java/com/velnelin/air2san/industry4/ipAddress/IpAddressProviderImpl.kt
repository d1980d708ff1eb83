/*
 * Finds the device's IP address as text. The Wi-Fi address is tried first, through a network
 * request on Android 12 and later or through the Wi-Fi manager on older releases. If that fails,
 * the network interfaces are scanned. Candidates pass through parseAddress, which drops loopback
 * and link-local addresses and normalizes IPv6 text. On newer releases the caller's thread blocks
 * for up to one second.
 */
package com.velnelin.air2san.industry4.ipAddress

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.velnelin.air2san.extensions.safeResume
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class IpAddressProviderImpl(override val context: Context) : IpAddressProvider {

    @Throws(InterruptedException::class)
    override fun provideIP(): String? {
        // First try the address of the Wi-Fi connection
        val activeAddress: String? = run {
            val appContext = context.applicationContext ?: context

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // This blocks the calling thread. After 1000 ms the wait gives up and yields null,
                // so the interface scan below runs.
                runBlocking {
                        withTimeoutOrNull(1000L) { getIpAddress() }
                            ?.let { ip -> parseAddress(ip) } ?: null
                }
            } else {
                val wm = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                var ip: InetAddress? = null
                val buffer: ByteBuffer = ByteBuffer.allocate(Int.SIZE_BYTES)
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                buffer.putInt(wm.connectionInfo.ipAddress)
                try {
                    ip = InetAddress.getByAddress(null, buffer.array())
                } catch (e: UnknownHostException) {
                    //This handler intentionally left blank
                }
                if (ip != null && !TextUtils.isEmpty(ip.hostAddress) && "0.0.0.0" != ip.hostAddress) ip.hostAddress else null
            }
        }

        if (activeAddress != null) {
            return activeAddress
        }

        // Any exception while listing interfaces ends the search with null instead of reaching the
        // caller.
        try {
            // Interfaces and their addresses are walked in the order the system lists them. The
            // first address that parseAddress accepts wins, whatever its transport.
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    val sAddr = parseAddress(addr)
                    if (sAddr != null) {
                        return sAddr
                    }
                }
            }
        } catch (ex: Exception) {
            // Method failed to find an IP address, possibly no Wi-Fi or Ethernet connection
            return null
        }

        return null
    }

    /**
     * Returns null for loopback and link-local addresses, and the address text otherwise. IPv6
     * text is uppercased with any %scope suffix cut, so 2001:db8::a%wlan0 becomes 2001:DB8::A;
     * IPv4 text passes unchanged.
     */
    private fun parseAddress(addr: InetAddress): String? {
        if (!addr.isLoopbackAddress && !addr.isLinkLocalAddress) {
            var result = addr.hostAddress

            if (result != null) {
                if (result.indexOf(':') >= 0) {
                    val delim = result.indexOf('%')
                    if (delim < 0) {
                        result = result.uppercase(Locale.getDefault())
                    } else {
                        result = result.substring(0, delim).uppercase(Locale.getDefault())
                    }
                }
                return result
            }
        }
        return null
    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.S)
    suspend fun getIpAddress(): InetAddress? {
        val cm: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // The callback is kept so the finally block can unregister it however the wait ends.
        var callback: ConnectivityManager.NetworkCallback? = null
        // The Wi-Fi request is released once the wait ends, answered or cut by the caller's
        // timeout, so requests don't pile up to the app's limit.
        return try {
            // Suspends until a callback resumes it. When the caller's timeout cancels the wait,
            // the cancellation throws out of here and the finally block still runs.
            suspendCancellableCoroutine { continuation ->
                val request: NetworkRequest =
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build()
                cm.requestNetwork(
                    request,
                    object : ConnectivityManager.NetworkCallback() {
                        // Both callbacks do the same lookup and either may fire first. Each one
                        // resumes through safeResume, because a continuation may be resumed only
                        // once.
                        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                            super.onCapabilitiesChanged(network, networkCapabilities)
                            // The first link address is taken as is and may be IPv6 or link-local.
                            // provideIP's parseAddress filters it, and a rejected address leads to
                            // the interface scan.
                            cm.getLinkProperties(network)?.apply {
                                if (linkAddresses.isNotEmpty()) {
                                    continuation.safeResume(linkAddresses.first().address)
                                } else {
                                    continuation.safeResume(null)
                                }
                            } ?: run {
                                continuation.safeResume(null)
                            }
                        }

                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            cm.getLinkProperties(network)?.apply {
                                if (linkAddresses.isNotEmpty()) {
                                    continuation.safeResume(linkAddresses.first().address)
                                } else {
                                    continuation.safeResume(null)
                                }
                            } ?: run {
                                continuation.safeResume(null)
                            }
                        }
                    }.also { callback = it }
                )
            }
        } finally {
            callback?.let { cm.unregisterNetworkCallback(it) }
        }
    }
}
