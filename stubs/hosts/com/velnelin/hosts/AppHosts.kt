/*
 * The outside world of a run of the app, on this machine: the stand-ins of the service-code/GDPR server, the
 * cloud's token and census server with its MQTT broker and the SafetyNet verify server, all on loopback, and
 * the settings (system properties) that point the app at them. Create it before the application is created
 * (in a @BeforeClass) and close it after; inside Robolectric, switchOnSanitizer() puts the stand-in sanitizer
 * in the phone's range and grant() gives the permissions that a job's user grants when asked. startProviders(),
 * launch(), show() and nextStarted() start the app's content providers and activities as Android does, which
 * Robolectric leaves to its caller.
 */
package com.velnelin.hosts

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.Closeable
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import sanitizer.StandInSanitizer
import servicecode.ServiceCodeServer

class AppHosts : Closeable {

    val serviceCode = ServiceCodeServer(CLIENT_ID, SERVICE_CODE_SECRET, GDPR_SECRET).start()
    val cloud = CloudStandIn(CLIENT_ID, CLOUD_SECRET).apply { startBroker() }
    val safetyNet = SafetyNetVerifyStandIn()
    private val system = SystemPartition.withCertificates()

    private val settings = mapOf(
        "air2san.serviceCode.url" to serviceCode.url,
        "air2san.serviceCode.clientId" to CLIENT_ID,
        "air2san.serviceCode.clientSecret" to SERVICE_CODE_SECRET,
        "air2san.gdpr.url" to serviceCode.url,
        "air2san.gdpr.clientSecret" to GDPR_SECRET,
        "air2san.industry4.authUrl" to cloud.url,
        "air2san.industry4.censusUrl" to cloud.url,
        "air2san.industry4.clientId" to CLIENT_ID,
        "air2san.industry4.clientSecret" to CLOUD_SECRET,
        "air2san.safetyNet.verifyUrl" to safetyNet.url,
    ).onEach { (name, value) -> System.setProperty(name, value) }

    /** A sanitizer switched on in the phone's range; call it inside Robolectric. */
    fun switchOnSanitizer(name: String = "AIR2SAN-A1B2C3", address: String = "C0:FF:EE:00:00:01") =
        StandInSanitizer(name, address).switchOn()

    /** The user grants these permissions when the app asks. */
    fun grant(vararg permissions: String) =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*permissions)

    override fun close() {
        settings.keys.forEach(System::clearProperty)
        safetyNet.close()
        system.close()
        cloud.close()
        serviceCode.close()
    }

    companion object {
        private val application get() = ApplicationProvider.getApplicationContext<Application>()

        /**
         * Creates the manifest's content providers, highest initOrder first, as Android does when it starts the
         * app's process (Robolectric creates none): androidx.startup's initializer runs. Android runs
         * them before Application.onCreate, which Robolectric has already called; the app's onCreate uses none.
         */
        fun startProviders() = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }

        /**
         * The intent with which the launcher starts the app, on a phone as sold: a release build, the app installed
         * signed, and a network with Internet (Robolectric's defaults are a test build and an unsigned app).
         */
        fun launcherIntent(): Intent {
            ShadowBuild.setTags("release-keys")
            val packages = shadowOf(application.packageManager)
            packages.getInternalMutablePackageInfo(application.packageName).signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
                .also { shadowOf(it).setSignatures(arrayOf(Signature(ByteArray(64) { i -> i.toByte() }))) }
            val connectivity = application.getSystemService(ConnectivityManager::class.java)
            val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: ShadowNetworkCapabilities.newInstance()
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                network.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            return application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        }

        /** Creates, starts and resumes the activity that the intent names; returns it shown. */
        fun show(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Turns the main looper, in real time as the app's background work needs, until the app starts an activity. */
        fun nextStarted(millis: Long = 5_000): Intent? {
            val deadline = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(application).nextStartedActivity?.let { return it }
                Thread.sleep(10)
            }
            return null
        }

        /** Starts the providers, shows the launcher activity, then each activity started after it; returns the last one shown. */
        fun launch(): Activity {
            startProviders()
            var shown = show(launcherIntent())
            var millis = SPLASH_MILLIS
            while (true) shown = show(nextStarted(millis).also { millis = 5_000 } ?: return shown)
        }

        /** The texts that a user sees on the screen, in the order of its views. */
        fun visibleTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        /** The splash's start-up checks, at least three seconds, with the attestation's round trip on a busy machine. */
        const val SPLASH_MILLIS = 15_000L
        private const val CLIENT_ID = "air2san"
        private const val SERVICE_CODE_SECRET = "service-code-secret"
        private const val GDPR_SECRET = "gdpr-secret"
        private const val CLOUD_SECRET = "cloud-secret"
    }
}
