/*
 * Checks the device for signs of root by running shell commands and querying installed packages,
 * and returns a SafetyCodes value naming the first sign found, or OK. Both public checks start
 * with checkForExecutable, which runs which and treats any output as the binary being present.
 * They then try to run the binary itself. Every process they start is destroyed before the method
 * returns.
 */
package com.velnelin.air2san.app.splash.data.rootChecker

import android.content.Context
import android.content.pm.PackageManager

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.providers.RootChecker

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import javax.inject.Inject

class RootCheckerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : RootChecker {

    /**
     * Returns ROOT_PERMISSION_GRANTED only when the first line printed by su -c id, lowercased,
     * contains uid=0, as in "uid=0(root) gid=0(root)".
     */
    override fun suNotPresent(): SafetyCodes {
        if (checkForExecutable("su")) {
            return SafetyCodes.SU_EXECUTABLE_FOUND
        }
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
            val inStream = BufferedReader(InputStreamReader(process.inputStream))
            val s = inStream.readLine().lowercase(Locale.ROOT)
            return if (s.contains("uid=0")) {
                SafetyCodes.ROOT_PERMISSION_GRANTED
            } else {
                SafetyCodes.OK
            }
        } catch (e: Exception) {
            // Any failure to start su or to read its output is logged here and leads to the OK
            // returned at the end.
            e.printStackTrace()
        } finally {
            process?.destroy()
        }
        return SafetyCodes.OK
    }

    /**
     * Checks in order: whether the package stericson.busybox is installed, whether which finds
     * busybox, and whether busybox df can be launched. The first hit decides the code.
     */
    override fun busyBoxNotPresent(): SafetyCodes {
        val packageManager: PackageManager = context.packageManager
        try {
            packageManager.getPackageInfo("stericson.busybox", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }.also {
            if (it) {
                return SafetyCodes.BUSYBOX_ACTIVITY_FOUND
            }
        }
        if (checkForExecutable("busybox")) {
            return SafetyCodes.BUSYBOX_EXECUTABLE_FOUND
        }
        // Only whether exec succeeds matters, because the output is never read. A failed launch
        // returns OK.
        val process: Process = try {
            Runtime.getRuntime().exec(arrayOf("busybox", "df"))
        } catch (e: Exception) {
            e.printStackTrace()
            return SafetyCodes.OK
        }
        process.destroy()
        return SafetyCodes.BUSYBOX_EXECUTED
    }

    /**
     * Returns true when which prints at least one line, meaning the name was found on PATH. No
     * output, or any Throwable, leaves it false.
     */
    private fun checkForExecutable(executable: String): Boolean {
        var check = false
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", executable))
            val inStream = BufferedReader(InputStreamReader(process.inputStream))
            check = inStream.readLine() != null
        } catch (e: Throwable) {
            // Any failure running "which" counts as the executable not being found
        } finally {
            process?.destroy()
        }
        return check
    }

}
