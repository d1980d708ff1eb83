/*
 * Obtains connection credentials for a device, reusing ones cached in shared preferences until
 * they expire and otherwise fetching new ones over HTTP. authenticate first checks the per-device
 * cache, then blocks on the IO dispatcher to run an OAuth client-credentials token request
 * followed by a census PUT, which stores the new credentials and their expiry back into the same
 * preferences. The token from the first request is kept in a field that getConnection adds as an
 * Authorization header, so oAuthAuthentication must run before performCensus. The preference key
 * fields are rewritten on each authenticate call, so the census writes under the keys of the
 * device most recently passed in.
 */
package com.velnelin.cloud.industry4.authenticator.internal

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.authenticator.CensusApiError
import com.velnelin.cloud.industry4.authenticator.ConnectionCredentials
import com.velnelin.cloud.industry4.authenticator.IAuthenticator
import com.velnelin.cloud.industry4.udm.TexaCloudUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import java.util.Locale

internal class TexaIoTHubAuthenticator(context: Context,
                                       private val clientID: String,
                                       private val clientSecret: String,
                                       private val authURL: String,
                                       private val censusURL: String
) : IAuthenticator {

    /**
     * Moshi instance with the Kotlin reflection adapter factory added last, used for every JSON
     * read and write in this class.
     */
    private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    private val preferences: SharedPreferences = TexaCloudUtils.getCloudPrefs(context)

    /**
     * Set by oAuthAuthentication; while it is null, getConnection sends no Authorization header.
     */
    private var clientToken: TexaMessagingMqttToken? = null

    /**
     * Replaced on each authenticate call by a key suffixed with the device serial number;
     * performCensus reads these fields when it stores credentials.
     */
    private var sasTokenKey = "SAS_TOKEN_PREFERENCE_KEY"
    private var sasExpirationKey = "SAS_TOKEN_EXPIRATION_DAY_PREFERENCE_KEY"

    /**
     * Blocks the calling thread while network calls run, and returns null when the network path
     * fails, because its exceptions are logged and swallowed.
     */
    override fun authenticate(deviceSerialNumber: String, gatewaySerialNumber: String, forceRefresh: Boolean): ConnectionCredentials? {
        sasTokenKey = "SAS_TOKEN_PREFERENCE_KEY_" + deviceSerialNumber
        sasExpirationKey = "SAS_TOKEN_EXPIRATION_DAY_PREFERENCE_KEY_" + deviceSerialNumber

        TexaCloudLog.i(TAG, "Requested connection credentials for client: $deviceSerialNumber, force refresh: $forceRefresh")

        // The cache is consulted only when both keys exist and no refresh is forced; for example,
        // a stored expiry of 5000 with a current time of 4000 returns the cached credentials.
        if (preferences.contains(sasTokenKey) && preferences.contains(sasExpirationKey) && !forceRefresh) {
            // Get Expiration day
            val expirationDay = preferences.getLong(sasExpirationKey, 0)

            // Both sides are epoch milliseconds; a stored expiry of 0, written when the SAS token
            // had no se= field, always counts as expired.
            if (Date().time < expirationDay) {
                // ExpirationDay is valid and token exists
                // going to get token
                TexaCloudLog.v(TAG, "Found valid credentials in storage, using it.")
                val jsonAdapter: JsonAdapter<ConnectionCredentials> = moshi.adapter(ConnectionCredentials::class.java)
                return jsonAdapter.fromJson(preferences.getString(sasTokenKey, "")!!)
            }else {
                // expired token: will refresh
                TexaCloudLog.v(TAG, "Found expired credentials in storage, refreshing.")
            }
        }

        if (forceRefresh) {
            // commit writes synchronously, so cached credentials for this device are gone before
            // the new requests start, even if those requests fail.
            preferences.edit().remove(sasTokenKey).remove(sasExpirationKey).commit()
        }

        // Declared as a var because it is assigned inside the runBlocking lambda.
        var connection: ConnectionCredentials? = null

        // token doesn't exist, is expired or refresh is forced:
        // perform OAuthAuthentication and then the census
        runBlocking(Dispatchers.IO) {
            TexaCloudLog.v(TAG, "Begin authentication procedure")
            try {
                oAuthAuthentication()
                TexaCloudLog.v(TAG, "Authentication completed, asking for census")
                connection = performCensus(deviceSerialNumber, gatewaySerialNumber)
                TexaCloudLog.v(TAG, "Census completed.")
            } catch (e: Exception) {
                TexaCloudLog.e(TAG, e, "Unable to perform census for device: $deviceSerialNumber")
            }
        }

        return connection;
    }

    private fun oAuthAuthentication() {
        // The three fields are URL-encoded and joined with & to form a form-urlencoded request
        // body.
        val data: String = (URLEncoder.encode("grant_type", "UTF-8") + "=" + URLEncoder.encode("client_credentials", "UTF-8"))
        val data2: String = (URLEncoder.encode("client_id", "UTF-8") + "=" + URLEncoder.encode(clientID, "UTF-8"))
        val data3: String = (URLEncoder.encode("client_secret", "UTF-8") + "=" + URLEncoder.encode(clientSecret, "UTF-8"))

        val url = URL("$authURL/oauth2/token")

        val connection = getConnection(url)

        connection.requestMethod = "POST"
        // Replaces the JSON content type that getConnection set.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
        val dos = DataOutputStream(connection.outputStream)
        dos.write((data + "&" + data2 + "&" + data3).toByteArray())
        dos.close()

        val responseCode = connection.responseCode
        TexaCloudLog.v(TAG, "Authentication ResponseCode: $responseCode")

        // Codes 200 through 209 are accepted; any other code throws an IOException that
        // authenticate catches.
        if (responseCode !in HttpURLConnection.HTTP_OK..209) {
            throw IOException("HttpUrlConnection return httpCode $responseCode in refreshToken")
        }

        TexaCloudLog.v(TAG, "token successfully refreshed")
        val inputStream = connection.errorStream ?: connection.inputStream
        val jsonReader = moshi.adapter(TexaMessagingMqttToken::class.java)
        try {
            // use closes the buffered source, and finally disconnects even if parsing throws.
            clientToken = inputStream.source().buffer().use { jsonReader.fromJson(it) }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Perform census operation.
     *
     * @param clientID the device id for the census
     * @param gatewayID the gateway id
     * @return the ConnectionCredentials, or null if the operation failed
     */
    private fun performCensus(clientID: String, gatewayID: String): ConnectionCredentials? {
        // Any failure in this method, including a non-200 response, is caught at the end and
        // turned into a null result.
        try {
            val request = CensusRequest(clientID, gatewayID)
            val url = URL("$censusURL/api/devices")

            val connection = getConnection(url)

            val moshiConverter = moshi.adapter(CensusRequest::class.java)
            val data = moshiConverter.toJson(request).toByteArray()

            connection.setRequestProperty("Content-lenght", data.size.toString())
            connection.requestMethod = "PUT"
            val outputStream = connection.outputStream
            outputStream.write(data)
            outputStream.close()

            val responseCode = connection.responseCode
            TexaCloudLog.i(TAG, "Census response code: $responseCode", responseCode)

            val inputStream = connection.errorStream ?: connection.inputStream
            val response = try {
                // On a non-200 code, the body is parsed as a CensusApiError and included in the
                // thrown exception's message.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    val errorJsonReader = moshi.adapter(CensusApiError::class.java)
                    val error = errorJsonReader.fromJson(inputStream.source().buffer())

                    throw IOException("HttpUrlConnection return httpCode $responseCode in censusDevice, error --> $error")
                }

                val jsonReader = moshi.adapter(CensusResponse::class.java)
                // The !! turns a null JSON body into an exception, which the outer catch handles.
                jsonReader.fromJson(inputStream.source().buffer())!!
            } finally {
                inputStream.close()
                connection.disconnect()
            }
            val topic = response.endpointURL + "/" + clientID + "/?api-version=2018-06-30"

            var expirationDay = java.lang.Long.valueOf(0L)
            // The SAS token is split on & and the first segment containing se= gives the expiry in
            // seconds, scaled to milliseconds; for example, "sr=x&se=1000" yields 1000000.
            for (keyValue in response.sasToken.split("&").toTypedArray()) {
                if (keyValue.contains("se=")) {
                    expirationDay = keyValue.replace("se=", "").toLong() * 1000
                    break
                }
            }

            // The last argument is a connection string joining HostName, DeviceId and
            // SharedAccessSignature with semicolons.
            val connectionCredentials = ConnectionCredentials(response.endpointURL, topic, response.sasToken,
                    "HostName=" + response.endpointURL + ";DeviceId=" + clientID + ";SharedAccessSignature=" + response.sasToken)
            // Cached as JSON under the per-device keys so authenticate can reuse it until the
            // expiry.
            preferences.edit().putString(sasTokenKey, moshi.adapter(ConnectionCredentials::class.java).toJson(connectionCredentials))
                    .putLong(sasExpirationKey, expirationDay).commit()
            return connectionCredentials
        } catch (e: Exception) {
            TexaCloudLog.e(TAG, e, "Error while performing census");
            return null;
        }
    }

    /**
     * Every connection is opened for both input and output, with 15-second timeouts and caching
     * off; the caller sets the method and writes the body.
     */
    private fun getConnection(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        // Follows the process-wide default redirect setting.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        connection.useCaches = false
        connection.doInput = true
        connection.doOutput = true
        // The header value is the token type and access token separated by a space.
        clientToken?.let { connection.setRequestProperty("Authorization", "${it.tokenType} ${it.accessToken}") }
        connection.setRequestProperty("Accept-language", Locale.getDefault().language)
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        return connection
    }

    companion object {
        private val TAG = "TexaIoTHubAuthenticator"
    }
}
