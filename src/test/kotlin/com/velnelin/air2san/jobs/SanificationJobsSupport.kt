package com.velnelin.air2san.jobs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.velnelin.air2san.phoneIsIdle
import com.velnelin.air2san.turnThePhone
import com.velnelin.hosts.AppHosts
import java.time.Duration
import java.time.LocalTime
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A returning user's phone (see [returningUser]) that paired [sanitizerName] before. [launch] starts the app from its
 * launcher; every activity the app starts is then shown on top of the last, as Android shows them, while time passes.
 */
class SanificationPhone(hosts: AppHosts, sanitizerName: String, sanitizerAddress: String) {

    private val stack = mutableListOf<ActivityController<out Activity>>()

    init {
        returningUser(hosts, sanitizerName, sanitizerAddress)
    }

    /** The activity on top. */
    val screen: Activity get() = stack.last().get()

    fun launch() {
        AppHosts.startProviders()
        show(AppHosts.launcherIntent())
    }

    /** Lets [step]s of time pass (the device's too, see [turnThePhone]) until [condition] holds, following the activities the app starts. */
    fun waitUntil(what: String, step: Duration = Duration.ofMillis(5), condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 180_000
        while (true) {
            if (phoneIsIdle()) follow() // an activity started comes after the work already under way, as Android launches it
            if (condition()) return
            assertTrue("timed out waiting for $what; on ${screen.javaClass.simpleName}: ${texts()}", System.currentTimeMillis() < deadline)
            turnThePhone(step)
        }
    }

    /** Waits until the user sees [text] (on the screen or a dialog over it). */
    fun sees(text: String, step: Duration = Duration.ofMillis(5)) = waitUntil("\"$text\"", step) { texts().any { text in it } }

    /** Taps the view that shows [text]. */
    fun tap(text: String) {
        sees(text)
        var view: View? = roots().flatMap { views(it) }.last { it is TextView && it.text.toString() == text }
        val found = view
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing to tap at \"$text\": ${generateSequence(found) { it.parent as? View }.toList()}" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns the wheel picker that offers [label] to it (Robolectric's picker keeps the labels and the listener aside). */
    fun pick(label: String) {
        var picker: NumberPicker? = null
        waitUntil("a picker offering \"$label\"") {
            picker = roots().flatMap { views(it) }.filterIsInstance<NumberPicker>().firstOrNull { it.displayedValues?.contains(label) == true }
            picker != null
        }
        val wheel = picker!!
        val old = wheel.value
        wheel.value = wheel.displayedValues.indexOf(label)
        shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, wheel.value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sets the time picker on the screen, as the user turns its hour and minute. */
    fun setTime(time: LocalTime) {
        val picker = roots().flatMap { views(it) }.filterIsInstance<TimePicker>().single()
        picker.hour = time.hour
        picker.minute = time.minute
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses back: the sheet or dialog on top is closed. */
    fun back() {
        val top = roots().last()
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns the phone: the screen on top is rebuilt with its saved state, as on a configuration change. */
    fun rotate() {
        stack.last().recreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses home: the app goes to the background, its screen stopped. */
    fun home() {
        stack.last().pause().stop()
    }

    /** What the user sees: the texts on the screen and on the dialogs and sheets over it. */
    fun texts(): List<String> = roots().flatMap { AppHosts.visibleTexts(it) }

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // The screen's window, then the dialogs and sheets of the screen's own (shown while it opened, too).
        return (listOf(screen.window.decorView) + views.filter { it.context.owner() === screen }).distinct().filter { it.isShown }
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup && view.isShown) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else if (view.isShown) listOf(view) else emptyList()

    /** Shows the activities started since the last look, and closes those that finished. */
    private fun follow() {
        while (true) {
            val intent = shadowOf(application).nextStartedActivity ?: break
            show(intent)
        }
        while (stack.size > 1 && stack.last().get().isFinishing) {
            stack.removeAt(stack.lastIndex).end()
            stack.last().restart().resume()
        }
        stack.filter { it.get().isFinishing }.forEach { it.destroy() }
        stack.removeAll { it.get().isDestroyed }
    }

    private fun show(intent: Intent) {
        val name = intent.component!!.className
        val existing = stack.indexOfLast { it.get().javaClass.name == name }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && existing >= 0) {
            while (stack.lastIndex > existing) stack.removeAt(stack.lastIndex).end()
            stack.last().newIntent(intent).restart().resume()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
        stack.lastOrNull()?.pause()
        controller.setup()
        stack.lastOrNull()?.stop()
        stack += controller
    }

    /** Closes an activity from the stage it is in, as Android does: only one still on screen is paused and stopped first. */
    private fun ActivityController<out Activity>.end() {
        val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(get())
        if (stage == Stage.RESUMED) pause()
        if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED) stop()
        destroy()
    }

    /** The activity a window's context belongs to. */
    private fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this
}
