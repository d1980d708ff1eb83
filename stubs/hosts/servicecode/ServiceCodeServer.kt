/*
 * Stand-in for the maker's Service Code REST service and GDPR web service, which can't be had here.
 * An HTTP server on loopback that checks the signatures the app's interceptors add
 * (ServiceCodeApiHeaderInterceptor, ServiceCodeGDPRInterceptor), answers every endpoint of ServiceCodeAPI
 * and ServiceCodeGDPRAPI from its registry, and keeps what it is told: the customers of device sales, the
 * parts fitted by replacements, the unlock codes it hands out and the GDPR consents given on its page.
 * Start it with the client keys the app uses, register dealers, accounts, devices and parts, and point
 * ApiComponent's settings (system properties) at url.
 */
package servicecode

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class ServiceCodeServer(
    private val clientId: String,
    private val clientSecret: String,
    private val gdprSecret: String
) : AutoCloseable {

    class Account(val username: String, val password: String, val id: String, val name: String)

    class Dealer(
        val code: String, val companyName: String, val phone: String?, val mobile: String?,
        val email: String?, val website: String?, val directSales: Boolean
    )

    private class Instrument(val serial: String, val dealer: Dealer?) {
        var unlockCode: String? = null
        var customer: Map<String, Any?>? = null
    }

    /** A consumable part: its model and the device it was fitted to, if any. */
    private class Part(val model: String) {
        var fittedTo: String? = null
    }

    private class Consent(val statistics: Boolean)

    private val gson = Gson()
    private val random = SecureRandom()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val instruments = ConcurrentHashMap<String, Instrument>()
    private val parts = ConcurrentHashMap<String, Part>()
    private val consents = ConcurrentHashMap<String, Consent>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    fun addAccount(account: Account) = apply { accounts[account.username] = account }

    /** unlockCode: the code the device was made with; without one, the first request draws six digits. */
    fun addInstrument(serial: String, dealer: Dealer?, unlockCode: String? = null) =
        apply { instruments[serial] = Instrument(serial, dealer).also { it.unlockCode = unlockCode } }

    /** model is "ozone_tube" or "ozone_sensor", as the app sends it. */
    fun addPart(serial: String, model: String) = apply { parts[serial] = Part(model) }

    /** The device a part was recorded as fitted to, if any. */
    fun fittedTo(partSerial: String): String? = parts[partSerial]?.fittedTo

    fun start() = apply {
        server.createContext("/api/") { exchange -> answer(exchange) { serviceCode(exchange) } }
        server.createContext("/TexaNet/WebService/WSGDPR.asmx/GetUrl") { exchange -> answer(exchange) { gdprStatus(exchange) } }
        server.createContext("/GDPR/") { exchange -> answer(exchange) { gdprPage(exchange) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private class Reply(val status: Int, val contentType: String, val body: String)

    private class Refusal(val status: Int, val code: Int, override val message: String) : Exception(message)

    private fun json(value: Any?) = Reply(200, "application/json; charset=utf-8", if (value == null) "" else gson.toJson(value))

    private fun answer(exchange: HttpExchange, handler: () -> Reply) {
        val reply = try {
            handler()
        } catch (refusal: Refusal) {
            Reply(refusal.status, "application/json; charset=utf-8", gson.toJson(mapOf("code" to refusal.code, "message" to refusal.message)))
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    // ------------------------------------------------------------------ Service Code API

    private fun serviceCode(exchange: HttpExchange): Reply {
        checkSignature(exchange)
        val query = query(exchange)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return when ("${exchange.requestMethod} ${exchange.requestURI.path} ${query["functionName"] ?: ""}".trim()) {
            "POST /api/auth" -> authorize(JsonParser.parseString(body).asJsonObject)
            "GET /api/instrument GetUnlockCode" -> unlockCode(query["serialNumber"] ?: "")
            "GET /api/Utility GetTimeStamp" -> json(timeStamp(Instant.now()))
            "GET /api/customer GetBySerial" -> customer(query["serialNumber"] ?: "")
            "POST /api/instrument" -> instrumentFunction(JsonParser.parseString(body).asJsonObject)
            else -> throw Refusal(404, 404, "KO_UNKNOWN_FUNCTION")
        }
    }

    /** Authorization: TexaAuth base64(SHA-1(client id + client secret + Time-Stamp)), stamped within five minutes. */
    private fun checkSignature(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        val stamp = headers.getFirst("Time-Stamp") ?: ""
        val expected = "TexaAuth " + Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((clientId + clientSecret + stamp).toByteArray())
        )
        val fresh = runCatching { Duration.between(Instant.parse(stamp), Instant.now()).abs() < Duration.ofMinutes(5) }.getOrDefault(false)
        if (headers.getFirst("Client-Id") != clientId || headers.getFirst("Authorization") != expected || !fresh) {
            throw Refusal(401, 1, "KO_UNAUTHORIZED")
        }
    }

    private fun timeStamp(instant: Instant) =
        DateTimeFormatter.ISO_INSTANT.format(instant.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS))

    private fun instrument(serial: String) =
        instruments[serial] ?: throw Refusal(404, 101, "KO_INSTRUMENT-SERIAL_NUMBER_NOT_FOUND")

    private fun authorize(request: JsonObject): Reply {
        val credentials = request.getAsJsonObject("object")
        val account = accounts[credentials?.get("username")?.asString]
        if (request.get("function_name")?.asString != "GetAuthorization" || account == null ||
            account.password != credentials.get("password")?.asString
        ) {
            throw Refusal(401, 110, "KO_LOGIN_FAILED")
        }
        return json(mapOf("id" to account.id, "username" to account.name, "description" to account.name,
            "role" to "dealer", "branches" to emptyList<String>()))
    }

    /** The first request for a device draws its six-digit code; later requests get the same one. */
    private fun unlockCode(serial: String): Reply {
        val instrument = instrument(serial)
        val code = synchronized(instrument) {
            instrument.unlockCode ?: "%06d".format(random.nextInt(1_000_000)).also { instrument.unlockCode = it }
        }
        return json(mapOf("serial_number" to serial, "unlock_code" to code))
    }

    private fun customer(serial: String): Reply {
        val customer = instrument(serial).customer ?: throw Refusal(404, 104, "KO_CUSTOMER_NOT_FOUND")
        return json(mapOf("customer" to customer))
    }

    private fun instrumentFunction(request: JsonObject): Reply = when (request.get("function_name")?.asString) {
        "SellDeviceAndCreateCustomer" -> sell(request.getAsJsonObject("object"))
        "SetReplacementReplaced" -> replace(request.getAsJsonObject("object"))
        "GetDealerBySerialNumber" -> json(request.getAsJsonArray("object").map { it.asString }
            .mapNotNull { serial -> instruments[serial]?.dealer?.let { dealer(serial, it) } })
        else -> throw Refusal(400, 400, "KO_UNKNOWN_FUNCTION")
    }

    private fun dealer(serial: String, dealer: Dealer) = mapOf(
        "dealer_code" to dealer.code, "serial_number" to serial, "status_id" to 1, "is_test" to false,
        "is_demo" to false, "dealer_company_name" to dealer.companyName, "dealer_phone" to dealer.phone,
        "dealer_mobile" to dealer.mobile, "dealer_email" to dealer.email, "dealer_website" to dealer.website,
        "dealer_direct_sales" to dealer.directSales
    )

    /** Records the buyer as the device's customer, under a new customer id. */
    private fun sell(sale: JsonObject): Reply {
        val instrument = instrument(sale.get("serial_number").asString)
        val buyer = sale.getAsJsonObject("customer")
        fun field(name: String) = buyer.get(name)?.takeIf { !it.isJsonNull }?.asString
        val id = (instruments.values.count { it.customer != null } + 1).toString()
        instrument.customer = mapOf(
            "id" to id, "texa_id" to "C$id", "company_name" to field("company_name"),
            "address" to field("address"), "street_number" to field("street_number"), "city" to field("city"),
            "province" to field("province"), "country_abbreviation" to field("country_abbreviation"),
            "postal_code" to field("post_code"), "vat_number" to field("vat_number"), "contacts" to emptyList<Any>()
        )
        return json(null)
    }

    /** A part fits one device, once, and only where its model is the one replaced. */
    private fun replace(replacement: JsonObject): Reply {
        val serial = replacement.get("device_serial").asString
        instrument(serial)
        val part = parts[replacement.get("replacement_serial").asString]
            ?: throw Refusal(400, 120, "KO_CONSUMABLE_WRONG_SERIAL_NUMBER")
        synchronized(part) {
            when {
                part.model != replacement.get("replacement_type").asString -> throw Refusal(400, 121, "KO_INSTRUMENT_INCOMPATIBLE")
                part.fittedTo == serial -> throw Refusal(400, 122, "KO_CONSUMABLE_ALREADY_USED")
                part.fittedTo != null -> throw Refusal(400, 123, "KO_CONSUMABLE_ALREADY_IN_USE_ON_DIFFERENT_INSTRUMENT")
            }
            part.fittedTo = serial
        }
        return json(null)
    }

    // ------------------------------------------------------------------ GDPR web service

    /**
     * "AT+OK¦<consent page>;0" while the device's owner has not consented, "AT+OK¦-;<statistics flag>" once
     * they have. The Token must be MD5(IDChiave + TimeStamp + secret) in upper-case hex.
     */
    private fun gdprStatus(exchange: HttpExchange): Reply {
        val query = query(exchange)
        val serial = query["IDChiave"] ?: ""
        val stamp = query["TimeStamp"] ?: ""
        val token = MessageDigest.getInstance("MD5").digest((serial + stamp + gdprSecret).toByteArray())
            .joinToString("") { "%02X".format(it) }
        val text = when {
            query["Token"] != token || serial.isEmpty() -> "AT+KO¦Invalid token"
            consents[serial] != null -> "AT+OK¦-;" + (if (consents[serial]!!.statistics) 1 else 0)
            else -> "AT+OK¦${url}GDPR/Consent.aspx?IDChiave=${encode(serial)}&LCID=${encode(query["LCID"] ?: "")};0"
        }
        return Reply(200, "text/plain; charset=utf-8", text)
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    /** The consent page and its confirmation, which records the consent. */
    private fun gdprPage(exchange: HttpExchange): Reply {
        val query = query(exchange)
        val serial = query["IDChiave"] ?: throw Refusal(400, 400, "KO_MISSING_SERIAL")
        val page = when (exchange.requestURI.path) {
            "/GDPR/Consent.aspx" -> "<form action=\"Confirmation.aspx\"><input type=\"hidden\" name=\"IDChiave\" " +
                "value=\"$serial\"><label><input type=\"checkbox\" name=\"statistics\" value=\"1\"> Usage statistics</label>" +
                "<button type=\"submit\">I agree</button></form>"
            "/GDPR/Confirmation.aspx" -> {
                consents[serial] = Consent(query["statistics"] == "1")
                "<p>Thank you.</p>"
            }
            else -> throw Refusal(404, 404, "KO_UNKNOWN_PAGE")
        }
        return Reply(200, "text/html; charset=utf-8", "<html lang=\"${query["LCID"] ?: ""}\"><body>$page</body></html>")
    }
}
