/*
 * What the user of the pairing jobs does on the screens (tap a label, type into a field, answer a dialog),
 * and time passing for the phone, the app's background work and the stand-in sanitizer.
 */
package com.velnelin.air2san.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.velnelin.hosts.AppHosts
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Android creates the app's content providers (ML Kit's initializer among them) as its process starts;
 * Robolectric waits for a provider's first use. The tests of a JVM are one process: ML Kit starts once.
 */
fun startProviders() {
    if (providersStarted) return
    providersStarted = true
    val application = ApplicationProvider.getApplicationContext<Application>()
    application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers
        .forEach { application.contentResolver.acquireContentProviderClient(it.authority)?.close() }
}

private var providersStarted = false

/** The next screen of the app that it starts, passing over its permission requests (the user answers none). */
fun nextScreen(millis: Long = 5_000): Intent? {
    while (true) {
        val next = AppHosts.nextStarted(millis) ?: return null
        if (next.component?.packageName == ApplicationProvider.getApplicationContext<Application>().packageName) return next
    }
}

/** Shows the activity that the intent names, as Android does; its controller pauses, stops and brings it back. */
fun open(intent: Intent): ActivityController<Activity> {
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

/** This screen goes under the one the intent names, as under Android: paused and stopped. */
fun ActivityController<Activity>.cover(intent: Intent): ActivityController<Activity> {
    pause().stop()
    return open(intent)
}

/** The screen above finished: this one comes back, given the result that it asked for with the request. */
fun ActivityController<Activity>.uncover(above: Activity, request: Intent? = null) {
    restart()
    if (request != null) shadowOf(get()).receiveResult(request, shadowOf(above).resultCode, shadowOf(above).resultIntent)
    resume()
}

/** Turns the main looper, Robolectric's clock no faster than real time, until the condition holds. */
fun runUntil(seconds: Long = 30, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** The shown views under root, depth first. */
fun shownViews(root: View): Sequence<View> = sequence {
    if (!root.isShown) return@sequence
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(shownViews(root.getChildAt(i)))
}

fun shownText(root: View, text: String): TextView? =
    shownViews(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

/** Taps the label as a user does: the first clickable view that holds it. */
fun tap(root: View, text: String) {
    var view: View? = shownText(root, text) ?: throw AssertionError("no \"$text\" shown")
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

fun texts(activity: Activity) = AppHosts.visibleTexts(activity.window.decorView)

/** Taps an item of the list in the dialog shown, scrolling the list down to it as a user does. */
fun choose(text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val root = dialogRoot()
    val list = shownViews(root).filterIsInstance<RecyclerView>().first()
    while (shownText(root, text) == null) {
        assertTrue("no \"$text\" in the list", list.canScrollVertically(1))
        list.scrollBy(0, list.height)
        shadowOf(Looper.getMainLooper()).idle()
    }
    tap(root, text)
}

/** The texts of the dialog shown, or none. */
fun dialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHosts.visibleTexts(it.window!!.decorView) } ?: emptyList()

fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** Taps a button of the dialog shown. */
fun tapDialog(text: String) = tap(dialogRoot(), text)

/** Types into the field whose hint is shown. */
fun type(root: View, hint: String, text: String) {
    val field = shownViews(root).filterIsInstance<TextInputLayout>().firstOrNull { it.hint.toString() == hint }
        ?: throw AssertionError("no field \"$hint\"")
    field.editText!!.setText(text)
}

fun fieldText(root: View, hint: String): String =
    shownViews(root).filterIsInstance<TextInputLayout>().first { it.hint.toString() == hint }.editText!!.text.toString()

fun fieldError(root: View, hint: String): CharSequence? =
    shownViews(root).filterIsInstance<TextInputLayout>().first { it.hint.toString() == hint }.error
