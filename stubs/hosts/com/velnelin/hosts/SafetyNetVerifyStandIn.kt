/*
 * STAND-IN for Play services' attestation verification server (androidcheck/v1/attestations/verify),
 * which can't be had here. On loopback, over HTTPS with a certificate made for it at start (by the JDK's
 * keytool, once for the JVM) and made the JVM's trust store, it answers a POST {"signedAttestation": "<JWS>"} with
 * {"isValidSignature": true} only when the JWS is an RS256 signature, by the attestation stand-in's key
 * (SafetyNetClient.attestationKey()), over its header and payload; a request without an API key gets 400.
 * Give `url` to the app as its air2san.safetyNet.verifyUrl setting.
 */
package com.velnelin.hosts

import com.google.android.gms.safetynet.SafetyNetClient
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.Signature
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class SafetyNetVerifyStandIn : Closeable {

    private val password = "standin"
    // One certificate for the whole JVM, whose default SSL context reads its trust store only once.
    private val keyStore = File(System.getProperty("java.io.tmpdir"), "safetynet-verify-${ProcessHandle.current().pid()}.p12")
    private val server: HttpsServer

    init {
        if (!keyStore.exists()) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "verify", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyStore.path, "-storepass", password, "-keypass", password).redirectErrorStream(true).start()
            check(process.waitFor() == 0) { String(process.inputStream.readBytes()) }
            keyStore.deleteOnExit()
        }
        System.setProperty("javax.net.ssl.trustStore", keyStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password.toCharArray()) } }
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password.toCharArray()) }
                .keyManagers, null, null)
        }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/androidcheck/v1/attestations/verify") { exchange ->
                val key = exchange.requestURI.rawQuery.orEmpty().split("&").firstOrNull { it.startsWith("key=") }?.substringAfter("=")
                val (code, body) = if (exchange.requestMethod != "POST" || key.isNullOrEmpty()) {
                    400 to JSONObject().put("error", "API key and POST required")
                } else {
                    val jws = runCatching { JSONObject(String(exchange.requestBody.readBytes())).getString("signedAttestation") }.getOrNull()
                    200 to JSONObject().put("isValidSignature", jws != null && validSignature(jws))
                }
                val bytes = body.toString().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    val url = "https://127.0.0.1:${server.address.port}/androidcheck/v1/attestations/verify?key="

    private fun validSignature(jws: String): Boolean {
        val parts = jws.split(".")
        if (parts.size != 3) return false
        if (JSONObject(String(Base64.getUrlDecoder().decode(parts[0]))).optString("alg") != "RS256") return false
        return Signature.getInstance("SHA256withRSA").run {
            initVerify(SafetyNetClient.attestationKey())
            update("${parts[0]}.${parts[1]}".toByteArray())
            runCatching { verify(Base64.getUrlDecoder().decode(parts[2])) }.getOrDefault(false)
        }
    }

    override fun close() = server.stop(0)
}
