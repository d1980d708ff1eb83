/*
 * STAND-IN for the maker's cloud, which can't be had here. On loopback it serves:
 *  - <url>/oauth2/token (POST, client credentials form): an access token with its expiry, for the
 *    client id and secret it was started with;
 *  - <url>/api/devices (PUT {"sn","sng"}, bearer token): the census answer naming the MQTT broker
 *    on this machine and a SAS token for the device, signed here and expiring after
 *    [CloudStandIn.sasTokenLifetimeSeconds]; an error answer {"code","description"} otherwise;
 *  - the IoT hub: the served Moquette broker, taking a client only with a valid, unexpired SAS
 *    token issued for its client id.
 * Every answer is computed from the request. Start it with CloudStandIn(id, secret), then
 * startBroker(); give `url` to the library as its authentication and census URLs.
 */
package com.velnelin.hosts

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.broker.security.PermitAllAuthorizatorPolicy
import org.json.JSONObject
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Base64
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CloudStandIn(private val clientId: String, private val clientSecret: String) : Closeable {

    var sasTokenLifetimeSeconds = 3600L
    /** Censuses answered with credentials. */
    val censuses = AtomicInteger()

    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val accessTokens = ConcurrentHashMap<String, Long>()
    private val host = InetAddress.getLoopbackAddress().hostAddress
    private val http = HttpServer.create(InetSocketAddress(host, 0), 0)
    private val brokerPort = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
    private var broker: Server? = null

    val url = "http://$host:${http.address.port}"
    /** The hub's address, also for clients on the cloud's side. */
    val brokerUri = "tcp://$host:$brokerPort"

    init {
        http.createContext("/oauth2/token") { exchange ->
            val form = String(exchange.requestBody.readBytes()).split("&")
                .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=")) }
            if (exchange.requestMethod != "POST" || form["grant_type"] != "client_credentials" ||
                form["client_id"] != clientId || form["client_secret"] != clientSecret) {
                exchange.answer(401, JSONObject().put("error", "invalid_client"))
            } else {
                val token = UUID.randomUUID().toString()
                accessTokens[token] = System.currentTimeMillis() + 3_600_000
                exchange.answer(200, JSONObject().put("access_token", token).put("token_type", "Bearer").put("expires_in", 3600))
            }
        }
        http.createContext("/api/devices") { exchange ->
            val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val serial = runCatching { JSONObject(String(exchange.requestBody.readBytes())).optString("sn") }.getOrDefault("")
            when {
                exchange.requestMethod != "PUT" -> exchange.answer(405, error(405, "Method not allowed"))
                (accessTokens[bearer] ?: 0) < System.currentTimeMillis() -> exchange.answer(401, error(401, "Invalid access token"))
                serial.isBlank() -> exchange.answer(400, error(400, "Missing device serial number"))
                else -> {
                    censuses.incrementAndGet()
                    exchange.answer(200, JSONObject().put("iotHubUrl", brokerUri).put("iotHubSasToken", issueSasToken(serial)))
                }
            }
        }
        http.start()
    }

    fun startBroker() {
        val config = MemoryConfig(Properties().apply {
            setProperty("host", host)
            setProperty("port", brokerPort.toString())
            setProperty("persistence_enabled", "false")
            setProperty("allow_anonymous", "false")
        })
        val authenticator = IAuthenticator { clientId, _, password -> password != null && isValid(clientId, String(password)) }
        broker = Server().apply { startServer(config, emptyList(), null, authenticator, PermitAllAuthorizatorPolicy()) }
    }

    fun stopBroker() {
        broker?.stopServer()
        broker = null
    }

    override fun close() {
        stopBroker()
        http.stop(0)
    }

    /** The hub takes a new signing key: tokens issued before are refused. */
    fun rotateKey() = SecureRandom().nextBytes(key)

    fun issueSasToken(deviceId: String): String {
        val resource = "$host/devices/$deviceId"
        val expiry = System.currentTimeMillis() / 1000 + sasTokenLifetimeSeconds
        return "SharedAccessSignature sr=${encode(resource)}&sig=${encode(sign(resource, expiry))}&se=$expiry"
    }

    private fun isValid(deviceId: String, token: String): Boolean {
        val fields = token.removePrefix("SharedAccessSignature ").split("&")
            .associate { it.substringBefore("=") to decode(it.substringAfter("=")) }
        val resource = fields["sr"] ?: return false
        val expiry = fields["se"]?.toLongOrNull() ?: return false
        return resource.endsWith("/devices/$deviceId") && fields["sig"] == sign(resource, expiry) &&
            expiry * 1000 > System.currentTimeMillis()
    }

    private fun sign(resource: String, expiry: Long): String =
        Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
            .doFinal("$resource\n$expiry".toByteArray()))

    private fun error(code: Int, description: String) = JSONObject().put("code", code).put("description", description)

    private fun HttpExchange.answer(code: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
    private fun decode(value: String) = URLDecoder.decode(value, "UTF-8")
}
