/*
 * Runs a fixed sequence of device-integrity checks and reports the first failing SafetyCodes
 * value, or OK when every check passes. executeOnBackground records startTime once and then calls
 * performTest up to ALLOWED_RETRIES times. It returns the first OK result, or the result of the
 * last attempt. performTest runs each provider call through internalTester, which turns any non-OK
 * code into a private SafetyException, so the first failure skips the remaining checks. When all
 * checks pass, performTest delays so that the run lasts at least the requested number of
 * milliseconds, counted from the shared startTime.
 */
package com.velnelin.air2san.app.splash.domain.usecase

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes
import com.velnelin.air2san.app.splash.domain.providers.BuildTagsChecker
import com.velnelin.air2san.app.splash.domain.providers.FileMonitor
import com.velnelin.air2san.app.splash.domain.providers.PackageVerifier
import com.velnelin.air2san.app.splash.domain.providers.RootChecker
import com.velnelin.air2san.app.splash.domain.providers.SafetyNetMonitorProvider
import com.velnelin.air2san.core.domain.providers.InternetConnectionChecker
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.utils.logs.AppLog
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay

class SafetyNetChecksUseCase @Inject constructor(
    private val internetConnectionChecker: InternetConnectionChecker,
    private val safetyNetMonitorProvider: SafetyNetMonitorProvider,
    private val fileMonitor: FileMonitor,
    private val packageVerifier: PackageVerifier,
    private val buildTagsChecker: BuildTagsChecker,
    private val rootChecker: RootChecker
) : QueuedUseCase<SafetyCodes, Long>() {

    private var startTime: Long? = null

    override suspend fun executeOnBackground(params: Long): Result<SafetyCodes> {
        // reset it at the beginning
        startTime = Date().time

        // Only the last attempt can return a failing code. With ALLOWED_RETRIES at 2, a failure at
        // i = 0 is logged and retried, while i = 1 returns whatever performTest produced. So the
        // loop always returns, unless ALLOWED_RETRIES is zero or less.
        for (i in 0 until Companion.ALLOWED_RETRIES) {
            val result = performTest(params)
            if (result != SafetyCodes.OK && i != Companion.ALLOWED_RETRIES - 1) {
                AppLog.e(TAG, "Error while checking safety code. Retrying...")
            } else {
                AppLog.i(TAG, "Safety code check result code: %1\$s", result.code)

                return Result.Success(result)
            }
        }

        AppLog.w(
            TAG,
            "Error while checking safety code outside repeat. This should never happen..."
        )

        return Result.Success(SafetyCodes.GENERIC_ERROR)
    }

    private suspend fun performTest(
        waitingTime: Long
    ): SafetyCodes {

        internetConnectionChecker.isInternetConnectionActive()

        // The checks run in this order and stop at the first non-OK code, which becomes this
        // attempt's result; the later checks are not run.
        try {
            internalTester { safetyNetMonitorProvider.requestSafetyNetChecks() }
            internalTester { fileMonitor.forbiddenFilesNotFound() }
            internalTester { fileMonitor.baseFoldersNotWriteable() }
            internalTester { fileMonitor.baseFoldersNotReadable() }
            internalTester { packageVerifier.forbiddenPackagesNotInstalled() }
            internalTester { packageVerifier.forbiddenActivitiesNotFound() }
            internalTester { buildTagsChecker.checkValidBuildTag() }
            internalTester { buildTagsChecker.checkValidOTACertificated() }
            internalTester { rootChecker.suNotPresent() }
            internalTester { rootChecker.busyBoxNotPresent() }
        } catch (e: SafetyException) {
            return e.code
        }

        // Keep the whole check running for at least the requested time
        val checkEndTime = Date().time
        // startTime is set once per execute call, so on a retry the elapsed time includes the
        // earlier attempt. For example, waitingTime 2000 with 500 ms elapsed gives a 1500 ms
        // delay, while 2500 ms elapsed gives no delay.
        startTime?.let {
            val checksTime = checkEndTime - it

            if (checksTime < waitingTime) {
                delay(waitingTime - checksTime)
            }
        }

        return SafetyCodes.OK
    }

    private class SafetyException(val code: SafetyCodes) : Exception()

    private fun internalTester(block: () -> SafetyCodes) {
        val codes = block()
        when (codes) {
            SafetyCodes.OK -> return
            else -> throw SafetyException(codes)
        }
    }

    companion object {
        private val TAG = "SafetyNetChecksUseCase"
        private const val ALLOWED_RETRIES = 2
    }
}
