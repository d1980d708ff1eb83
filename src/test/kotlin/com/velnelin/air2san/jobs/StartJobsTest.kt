/*
 * Starts the app from its launcher through the splash checks and follows where it goes next: a
 * returning user to the main screen, a test-keys build held on the splash, and a new user through
 * the licence and permission screens. Screens chains launch, next, tap and untilShown, so each
 * step waits for the screen it expects. startedScreens reads the activities that the shadow
 * application records, and answer replies to the permission request much as Android would. The
 * terms test restarts the process within the test, to show that acceptance survives a new start.
 */
package com.velnelin.air2san.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.velnelin.air2san.R
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivity
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationActivity
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionActivity
import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.model.SplashActivityStatus
import com.velnelin.air2san.app.splash.domain.model.SplashStatus
import com.velnelin.air2san.app.splash.presentation.SplashActivity
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl
import com.velnelin.hosts.AppHosts
import com.velnelin.hosts.PrintingWebView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The start of the app from its launcher, through the real start-up checks: a returning user reaches the main screen,
 * a failed check keeps the splash; a new user accepts the terms and grants the permissions on their screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintingWebView::class])
class StartJobsTest {

    @Before
    fun newProcess() = startTheProcessAnew()

    @Test
    fun aReturningUserStartsOnTheMainScreen() {
        returningUser(hosts, "A2S00000021", "C0:FF:EE:00:20:21")
        // The launcher shows the splash, and the next activity started is the main screen, read
        // from its intent's component.
        assertTrue(Screens().launch().top is SplashActivity)
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun aFailedStartUpCheckKeepsTheAppOnTheSplash() {
        returningUser(hosts, "A2S00000022", "C0:FF:EE:00:20:22")
        val launcher = AppHosts.launcherIntent()
        // Setting test-keys makes the build look like a test build before the splash is shown.
        ShadowBuild.setTags("test-keys")
        val splash = AppHosts.show(launcher) as SplashActivity
        // Waits for the view model's first status instead of a fixed time.
        runUntil { splash.viewModel.statusObservable.value != null }
        // The attestation of a test build fails first.
        assertEquals(SplashActivityStatus(SplashStatus.SafetyFailure, SafetyCodes.SAFETYNET_CTS_FAILED), splash.viewModel.statusObservable.value)
        // Past the splash time, nothing has opened.
        val until = System.currentTimeMillis() + 4_000
        runUntil { System.currentTimeMillis() > until }
        // Empty only if no screen was started, permission requests aside.
        assertTrue(startedScreens().isEmpty())
    }

    @Test
    fun theTermsAreAcceptedOnceReadWithBothBoxesTicked() {
        // launch().next() reaches the first screen past the splash, and Configure sanitizer leads
        // from there to the licence.
        val screens = Screens().launch().next().tap("Configure sanitizer").next()
        assertTrue(screens.top is LicenseActivity)
        // The licence, shown whole on this screen, is read; one box ticked is not enough.
        screens.tap(application.getString(R.string.license_accept_first))
        // One simulated second lets the screen react to the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screens.texts().contains("Scroll to the end") && !screens.texts().contains("Continue"))

        // The second box brings up Continue, which leads on to the permission screen.
        screens.tap(application.getString(R.string.license_accept_second)).untilShown("Continue").tap("Continue").next()
        assertTrue(screens.top is PermissionActivity)
        // The acceptance is stored under version 1 and read back from the database.
        assertTrue(runBlocking { UserLicenseDaoImpl().getUserLicenseByVersion(1)!!.accepted })

        // The next start skips the terms.
        startTheProcessAnew()
        // After the restart, Configure sanitizer goes straight to the permission screen,
        // recognised by its Grant permission button.
        Screens().launch().next().tap("Configure sanitizer").next().untilShown("Grant permission")
    }

    @Test
    fun thePermissionScreenStaysWhenRefusedAndMovesOnWhenGranted() {
        val screens = Screens().phoneReady().launch().next().tap("Configure sanitizer").next()
            .untilShown("Air2San uses Bluetooth to talk to your sanitizer.", "Grant permission")
        // The two Bluetooth permissions, in the order the request has to list them.
        val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

        answer(screens, PackageManager.PERMISSION_DENIED, bluetooth)
        screens.untilShown(application.getString(R.string.permission_why), "Grant permission")
        // A denial starts no screen of the app; the request activity itself is filtered out.
        assertTrue(startedScreens().isEmpty())

        answer(screens, PackageManager.PERMISSION_GRANTED, bluetooth)
        runUntil { startedScreens().contains(PairingNavigationActivity::class.java.name) }
    }

    /** The app's screens started since the last look (Android's permission requests aside). */
    private fun startedScreens() = generateSequence { shadowOf(application).nextStartedActivity }
        .filter { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }.map { it.component!!.className }.toList()

    /** The user taps the button and answers Android's request for the permissions the screen asks, as Android returns it. */
    private fun answer(screens: Screens, result: Int, expected: Array<String>) {
        screens.tap("Grant permission")
        // The permission request is taken from the activity's for-result queue, so it can be
        // answered below.
        val request = shadowOf(screens.top).nextStartedActivityForResult.intent
        val asked = request.getStringArrayExtra(NAMES)!!
        assertEquals(expected.toList(), asked.toList())
        // Only a grant changes the hosts' permissions, so later permission checks agree with the
        // answer.
        if (result == PackageManager.PERMISSION_GRANTED) hosts.grant(*asked)
        // RESULT_OK is sent in both cases; denial or grant travels per permission in the results
        // array, one entry for each name.
        shadowOf(screens.top).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(NAMES, asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result }))
    }

    companion object {
        private const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private lateinit var hosts: AppHosts

        @BeforeClass @JvmStatic fun up() { hosts = AppHosts() }

        @AfterClass @JvmStatic fun down() = hosts.close()
    }
}
