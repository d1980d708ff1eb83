/*
 * Runs each start-up tamper check from the splash data layer twice: first on the untouched
 * machine, where it must return OK, then after the test plants what that check looks for, where it
 * must return the matching SafetyCodes failure. Files and folders are created on the real file
 * system through plant, which records everything it makes so tearDown can delete it deepest first.
 * Shell commands are small scripts written into the PATH folder. setUp fails if /system, /data or
 * /su already exist, and it opens the SystemPartition that tearDown closes.
 */
package com.velnelin.air2san.app.splash.data

import android.app.Application
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velnelin.air2san.app.splash.data.buildtags.BuildTagsCheckerImpl_Factory
import com.velnelin.air2san.app.splash.data.fileMonitor.FileMonitorImpl_Factory
import com.velnelin.air2san.app.splash.data.packageVerifier.PackageVerifierImpl_Factory
import com.velnelin.air2san.app.splash.data.rootChecker.RootCheckerImpl_Factory
import com.velnelin.air2san.app.splash.data.safetynet.SafetyNetProviderImpl_Factory
import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.hosts.SafetyNetVerifyStandIn
import com.velnelin.hosts.SystemPartition
import java.io.File
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild

/**
 * Each start-up check on a clean device and on one with the tampering planted. The device is this
 * machine as Robolectric runs the app on it: its file system (the test plants /system and /data and
 * removes them after, holding the system partition alone) and the shell, whose PATH is the one folder the build gives the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartUpChecksTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The whole PATH value is used as one folder, not split on colons; the su and busybox scripts
     * go into it and tearDown deletes them.
     */
    private val shell = File(System.getenv("PATH"))
    /**
     * Every file and folder plant created, in creation order, so tearDown's reversed walk deletes
     * children before the folders that hold them, since File.delete does nothing to a folder that
     * is not empty.
     */
    private val planted = mutableListOf<File>()
    private lateinit var partition: SystemPartition

    @Before
    fun setUp() {
        partition = SystemPartition.cleared()
        // plant records only paths it had to create, so anything already at these paths would be
        // neither planted by the test nor removed after it.
        listOf("/system", "/data", "/su").forEach { assertFalse("$it is on this machine", File(it).exists()) }
        shell.mkdirs()
        // Links the host's /usr/bin/which into the PATH folder only when no which is there yet;
        // tearDown does not remove it, so later tests find it already in place.
        File(shell, "which").takeUnless { it.exists() }?.toPath()
            ?.let { java.nio.file.Files.createSymbolicLink(it, File("/usr/bin/which").toPath()) }
        // Every test starts from release-keys, the tag value that checkValidBuildTag accepts
        // below.
        ShadowBuild.setTags("release-keys")
    }

    @After
    fun tearDown() {
        // Reversed so each file is deleted before the folders planted above it.
        planted.reversed().forEach { it.delete() }
        // Deleted by name whether or not the test wrote them; for a missing file, delete just
        // returns false.
        listOf("su", "busybox").forEach { File(shell, it).delete() }
        partition.close()
    }

    /** Creates the file or folder and the folders above it that are missing; all go in tearDown. */
    private fun plant(path: String, folder: Boolean = false) {
        // Walks up from the path through its parents while they do not exist, then reverses. With
        // nothing at /system, plant("/system/xbin/su") gives [/system, /system/xbin,
        // /system/xbin/su]. If the path already exists the list is empty and nothing is created or
        // recorded.
        val missing = generateSequence(File(path)) { it.parentFile }.takeWhile { !it.exists() }.toList().reversed()
        // Every entry but the last becomes a folder; the last becomes a folder only when folder is
        // true, otherwise an empty file.
        missing.forEachIndexed { i, file -> if (folder || i < missing.lastIndex) file.mkdir() else file.createNewFile() }
        planted += missing
    }

    /**
     * Writes a script that prints output and marks it executable, so running command from the
     * shell prints that text. The output goes inside single quotes, so it must not contain one.
     */
    private fun plantOnShell(command: String, output: String) =
        File(shell, command).apply { writeText("#!/bin/sh\necho '$output'\n"); setExecutable(true) }

    @Test
    fun buildTagsMustBeReleaseKeysAndTheOtaCertificatesPresent() {
        val checker = BuildTagsCheckerImpl_Factory.newInstance()
        // The certificate check fails until otacerts.zip exists; the empty file plant creates is
        // enough to turn it to OK.
        assertEquals(SafetyCodes.INVALID_OTA_CERTS, checker.checkValidOTACertificated())
        plant("/system/etc/security/otacerts.zip")
        assertEquals(SafetyCodes.OK, checker.checkValidOTACertificated())
        assertEquals(SafetyCodes.OK, checker.checkValidBuildTag())

        // ShadowBuild changes the tags Build reports for the rest of this test; setUp sets
        // release-keys again before the next one.
        ShadowBuild.setTags("test-keys")
        assertEquals(SafetyCodes.TEST_BUILD_TAG, checker.checkValidBuildTag())
    }

    @Test
    fun packageVerifierFindsSuperuserPackagesAndTheSettingsSuperuserActivity() {
        val verifier = PackageVerifierImpl_Factory.newInstance(context)
        assertEquals(SafetyCodes.OK, verifier.forbiddenPackagesNotInstalled())
        assertEquals(SafetyCodes.OK, verifier.forbiddenActivitiesNotFound())

        val packages = shadowOf(context.packageManager)
        // A package with the forbidden name alone is enough for the package check; it declares no
        // activities.
        packages.installPackage(PackageInfo().apply { packageName = "eu.chainfire.supersu" })
        packages.installPackage(PackageInfo().apply {
            packageName = "com.android.settings"
            // The activity check looks for this activity name declared inside the settings
            // package, not for a package of its own.
            activities = arrayOf(ActivityInfo().apply { name = "com.android.settings.cyanogenmod.Superuser"; packageName = "com.android.settings" })
        })
        assertEquals(SafetyCodes.FORBIDDEN_PACKAGE_HOLDER_FOUND, verifier.forbiddenPackagesNotInstalled())
        assertEquals(SafetyCodes.FORBIDDEN_ACTIVITY_FOUND, verifier.forbiddenActivitiesNotFound())
    }

    @Test
    fun fileMonitorFindsSuFilesAndSystemFoldersOpenToTheApp() {
        val monitor = FileMonitorImpl_Factory.newInstance()
        assertEquals(SafetyCodes.OK, monitor.forbiddenFilesNotFound())
        assertEquals(SafetyCodes.OK, monitor.baseFoldersNotWriteable())
        assertEquals(SafetyCodes.OK, monitor.baseFoldersNotReadable())

        plant("/system/xbin/su")
        // After these two calls /system, /system/xbin, /system/xbin/su and /data all exist, and
        // tearDown removes all of them.
        plant("/data", folder = true)
        assertEquals(SafetyCodes.FORBIDDEN_FILE_FOUND, monitor.forbiddenFilesNotFound())
        // The app is neither owner nor group of a system folder: it may do what others may.
        File("/system/xbin").setWritable(true, false)
        assertEquals(SafetyCodes.BASE_FOLDERS_WRITEABLE, monitor.baseFoldersNotWriteable())
        assertEquals(SafetyCodes.BASE_FOLDERS_READABLE, monitor.baseFoldersNotReadable())
    }

    @Test
    fun rootCheckerFindsSuAndBusyboxOnTheShell() {
        val checker = RootCheckerImpl_Factory.newInstance(context)
        assertEquals(SafetyCodes.OK, checker.suNotPresent())
        assertEquals(SafetyCodes.OK, checker.busyBoxNotPresent())

        // Once these scripts are on the PATH, both checks turn from OK to their found code.
        plantOnShell("su", "uid=0(root) gid=0(root)")
        plantOnShell("busybox", "Filesystem")
        assertEquals(SafetyCodes.SU_EXECUTABLE_FOUND, checker.suNotPresent())
        assertEquals(SafetyCodes.BUSYBOX_EXECUTABLE_FOUND, checker.busyBoxNotPresent())
    }

    @Test
    fun safetyNetAttestsTheDeviceAsItIs() {
        System.setProperty("air2san.safetyNet.verifyUrl", verifyServer.url)
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        // Gives the app's package one signature of 64 bytes holding 0, 1, ... 63, set on the
        // package info the package manager keeps for the app's own name.
        shadowOf(signing).setSignatures(arrayOf(Signature(ByteArray(64) { it.toByte() })))
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signingInfo = signing
        val provider = SafetyNetProviderImpl_Factory.newInstance(context)

        // The same provider reports OK on the clean machine and the basic integrity failure once
        // an su script is on the PATH.
        assertEquals(SafetyCodes.OK, attest(provider::requestSafetyNetChecks))
        plantOnShell("su", "uid=0(root)")
        assertEquals(SafetyCodes.SAFETYNET_BASIC_INTEGRATION_FAILED, attest(provider::requestSafetyNetChecks))
    }

    /** Runs the check off the main thread, on whose looper the attestation answers. */
    private fun attest(check: () -> SafetyCodes): SafetyCodes {
        // supplyAsync runs the check on the common fork-join pool, which leaves this thread free
        // to drive the main looper.
        val result = CompletableFuture.supplyAsync(check)
        // Waits for at most 20 seconds, idling the main looper every 5 ms so the callbacks posted
        // to it can run.
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If the check has not finished by the deadline, GENERIC_ERROR is returned at once instead
        // of blocking on the future.
        return result.getNow(SafetyCodes.GENERIC_ERROR)
    }

    companion object {
        /** One for the whole run. */
        private val verifyServer by lazy { SafetyNetVerifyStandIn() }
    }
}
