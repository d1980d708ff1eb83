package com.velnelin.air2san.jobs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase
import com.velnelin.air2san.awaitResult
import com.velnelin.air2san.turnThePhone
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl
import com.velnelin.air2san.core.domain.model.UserLicense
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.datamatrix.DataMatrixWriter
import com.velnelin.hosts.AppHosts
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's screens as a user drives them: the activity on top, with the dialogs open over it. */
class Screens {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val opened = mutableListOf<Activity>()

    /** The screen on top: the last one opened that has not finished. */
    val top: Activity get() = opened.last { !it.isFinishing }

    /** The phone as a dealer brings it: terms accepted, radios and network on, permissions given. */
    fun phoneReady(vararg permissions: String) = apply {
        awaitResult<Boolean> { AcceptLicenseUseCase(UserLicenseDaoImpl()).invoke(UserLicense(System.currentTimeMillis(), 1, true), it) }
        shadowOf(application).grantPermissions(*permissions)
        shadowOf(application.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(application.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    /** Starts the app from the launcher and returns this, on the screen it settles on. */
    fun launch() = apply { opened += AppHosts.show(AppHosts.launcherIntent()) }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun roots(): List<View> = dialogs().reversed().map { it.window!!.decorView } + top.window.decorView

    /** The texts the user sees: the open dialogs' first, the screen's after. */
    fun texts(): List<String> = roots().flatMap(AppHosts::visibleTexts)

    /** Taps what shows the text and answers taps, on the topmost dialog or screen that shows it. */
    fun tap(text: String) = apply {
        val target = roots().firstNotNullOfOrNull { root ->
            find(root) { it !is ViewGroup && AppHosts.visibleTexts(it) == listOf(text) && clickable(it) != null }
        }
        assertNotNull("\"$text\" is not shown to tap in ${texts()}", target)
        clickable(target!!)!!.performClick()
        turn(Duration.ofMillis(50))
    }

    private fun clickable(view: View) = generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }

    /** Types into the field with this id name (any field, when null) on the topmost window that has one. */
    fun type(idName: String?, text: String) = apply {
        val id = idName?.let { application.resources.getIdentifier(it, "id", application.packageName) }
        val field = roots().firstNotNullOfOrNull { root -> find(root) { it is EditText && (id == null || it.id == id) } }
        assertNotNull("no field $idName in ${texts()}", field)
        (field as EditText).setText(text)
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** Lets the phone and the stand-ins run until the condition holds (real time for the servers, the clock for the rest). */
    fun until(what: String, millis: Long = 180_000, condition: () -> Boolean) = apply {
        val deadline = System.currentTimeMillis() + millis
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what never came; the screen shows ${texts()}")
            turnThePhone(Duration.ofMillis(10))
        }
    }

    /** Until the screen or a dialog shows all these texts. */
    fun untilShown(vararg shown: String) = until("${shown.toList()}") { texts().containsAll(shown.toList()) }

    /** Shows the activity that the app starts next, and makes it the top one. */
    fun next() = apply {
        var started: Intent? = null
        until("a new screen") { started = shadowOf(application).nextStartedActivity; started != null }
        opened += AppHosts.show(started!!)
    }

    /** The text of the view with this id name on the top screen. */
    fun textOf(idName: String): String =
        top.findViewById<TextView>(application.resources.getIdentifier(idName, "id", application.packageName)).text.toString()

    /** The error that the text field with this id name shows, if any. */
    fun errorOf(idName: String): CharSequence? =
        top.findViewById<TextInputLayout>(application.resources.getIdentifier(idName, "id", application.packageName)).error

    private fun turn(time: Duration) = (SystemClock.uptimeMillis() + time.toMillis()).let { end -> until("$time to pass") { SystemClock.uptimeMillis() >= end } }
}

/** A photo of a part's label: its serial as a Data Matrix code on white, as the camera stand-in films it (a PNG). */
fun dataMatrixPhoto(serial: String): File {
    val code = DataMatrixWriter().encode(serial, BarcodeFormat.DATA_MATRIX, 120, 120)
    val photo = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 320) for (y in 0 until 240) {
        val inCode = x - 100 in 0 until code.width && y - 60 in 0 until code.height && code[x - 100, y - 60]
        photo.setRGB(x, y, if (inCode) 0x202020 else 0xF0F0F0)
    }
    return File.createTempFile("label-$serial", ".png").also { ImageIO.write(photo, "png", it) }
}
