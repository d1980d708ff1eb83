package com.velnelin.air2san.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.impl.WorkManagerImpl
import com.velnelin.air2san.Air2SanApplication
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.turnThePhone
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.hosts.AppHosts
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's context, as the jobs' screens see it. */
val application: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Android starts each run of the app in a new process, Robolectric keeps one for all the tests of a class: the
 * process-wide androidx singletons that the app reaches start again for this test's application. WorkManager is made
 * anew, from the application's own configuration, on its next use; the process lifecycle, which androidx.startup's
 * provider in the manifest attaches on a phone (Robolectric installs no provider), is attached to this application.
 */
fun startTheProcessAnew() {
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    val lifecycle = ProcessLifecycleOwner.get()
    mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
        ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(lifecycle, value)
    }
    ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java)
        .invoke(lifecycle, application)
}

/**
 * A returning user: the phone's Bluetooth and location on and granted, the sanitizer stored as paired, and the
 * licence accepted through the app's own use case.
 */
fun returningUser(hosts: AppHosts, name: String, address: String, activated: Boolean = true) {
    hosts.grant(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(application.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    runBlocking { SanitizerDeviceDaoImpl().insertDevice(SanitizerDevice(name, address, isActivated = activated)) }
    awaitResult { AcceptLicenseUseCase(UserLicenseDaoImpl())(UserLicense(System.currentTimeMillis(), 1, true), it) }
}

/** A command sent to the connected sanitizer, as this phone did earlier; it succeeds. */
fun onTheDevice(command: suspend AIR2SanCommandInterface.() -> Result<Boolean>) {
    val commands = (application as Air2SanApplication).aiR2SanCommandInterface
    val sent = CoroutineScope(Dispatchers.IO).async { commands.command() }
    runUntil { sent.isCompleted }
    assertTrue(runBlocking { sent.await() } is Result.Success)
}

/** Lets the phone and the devices run, Robolectric's clock with them, until the condition holds (see [turnThePhone]). */
fun runUntil(step: Duration = Duration.ofMillis(100), condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 180_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        turnThePhone(step)
    }
}

/** The user leaves the app (the home button): its activities pause and stop, and Android tells it it is in the background. */
fun leaveTheApp() {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    val activities = ActivityLifecycleMonitorRegistry.getInstance()
    activities.getActivitiesInStage(Stage.RESUMED).toList().forEach(instrumentation::callActivityOnPause)
    activities.getActivitiesInStage(Stage.PAUSED).toList().forEach(instrumentation::callActivityOnStop)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The texts the user sees in the activity and in the dialogs in front of it. */
fun screenTexts(activity: Activity): List<String> =
    AppHosts.visibleTexts(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { AppHosts.visibleTexts(it.window!!.decorView) }

/** Waits until the view with the given text (or description), in the activity or its dialogs, takes clicks, then clicks it. */
fun tap(activity: Activity, text: String) {
    var view: View? = null
    try {
        runUntil { view = clickable(activity, text); view != null }
    } catch (timedOut: AssertionError) {
        throw AssertionError("no \"$text\" to tap in ${screenTexts(activity)}", timedOut)
    }
    view!!.performClick()
}

/** The intent with which the app starts its next activity, its own or another app's. */
fun nextIntent(): Intent {
    var next: Intent? = null
    runUntil { next = shadowOf(application).nextStartedActivity; next != null }
    return next!!
}

/** The app's next activity, shown as Android shows it. */
fun nextScreen(): Activity = AppHosts.show(nextIntent())

private fun clickable(activity: Activity, text: String): View? =
    (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .asReversed().firstNotNullOfOrNull { it.findWithText(text) }

private fun View.findWithText(text: String): View? = when {
    !isShown -> null
    (this is TextView && this.text.toString() == text) || contentDescription == text -> generateSequence(this as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWithText(text) }
    else -> null
}
