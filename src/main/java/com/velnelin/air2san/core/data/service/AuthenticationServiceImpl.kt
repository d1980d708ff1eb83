/*
 * Runs the challenge-response handshake with a connected sanitizer device over the authentication
 * characteristic. When the communication observer reports a connection to a device that is not in
 * bootloader mode, it requests a read of that characteristic. The challenge itself comes in on the
 * data-received flow, where parseChallenge checks the device target, builds the response and
 * writes it back. Listeners hear of success or failure on the main dispatcher. The authenticated
 * and canRetryChallenge flags are shared across these coroutines and are reset on disconnect and
 * on connect respectively.
 */
package com.velnelin.air2san.core.data.service

import android.util.Base64

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser
import com.velnelin.air2san.core.domain.service.AuthenticationService
import com.velnelin.air2san.core.domain.service.AuthenticationServiceListener
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.Failure
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.appendCRCInt
import com.velnelin.air2san.extensions.getCrc16ccitt
import com.velnelin.air2san.extensions.getUUID
import com.velnelin.air2san.utils.logs.AppLog

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom

import javax.inject.Inject

import kotlin.experimental.inv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuthenticationServiceImpl @Inject constructor(
    private val communicatorService: CommunicatorService,
    private val communicatorObserver: CommunicationObserver,
    private val packetParser: SanitizerPacketParser,
) : AuthenticationService {

    companion object {
        private val TAG = "AuthenticationServiceImpl"
    }

    private var authenticated = false

    /**
     * Used as a weakly held listener set with dummy values; weakKeys means keys are compared by
     * identity and the cache does not keep a listener alive.
     */
    private val callbacks: Cache<AuthenticationServiceListener, Any> =
        CacheBuilder.newBuilder()
            .weakKeys()
            .build()
    /**
     * Listener callbacks run on the main dispatcher, while flow collection and device I/O run on
     * the IO scope.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val backgroundScope = CoroutineScope(Dispatchers.IO)

    // flag to control a retry in the communication
    private var canRetryChallenge: Boolean = true

    init {
        // Both collectors are started with launchIn on this coroutine's scope, so they run at the
        // same time.
        backgroundScope.launch {
            // Only Connected and Disconnected matter, and distinctUntilChanged means a repeated
            // Connected does not restart authentication unless a Disconnected came in between.
            communicatorObserver.communicationStatusFlow
                .filter { it == CommunicationStatus.Connected || it == CommunicationStatus.Disconnected }
                .distinctUntilChanged()
                .catch { AppLog.e(TAG, it, "Error while observing communicationStatus") }
                .onEach { status ->
                    AppLog.i(TAG, "Received communication status: %1\$s, device in bootloader: %2\$s", status, communicatorService.currentDevice?.isInBootloader ?: "")
                    if (status == CommunicationStatus.Connected) {
                        // A null currentDevice also fails this check and takes the bootloader
                        // branch.
                        if (communicatorService.currentDevice?.isInBootloader == false) {
                            // Re-arms the single retry for each new connection.
                            canRetryChallenge = true
                            // Starts the handshake in its own coroutine so the status collector is
                            // not blocked; the result is never awaited.
                            async { beginAuthProcess() }
                        } else {
                            AppLog.e(TAG, "Device is in bootloader mode. Unable to authenticate")
                        }
                    } else if (status == CommunicationStatus.Disconnected) {
                        // Only clears authenticated; canRetryChallenge is re-armed on the next
                        // Connected.
                        resetData()
                    }
                }
                .launchIn(this)

            communicatorObserver.dataReceivedFlow
                .flowOn(Dispatchers.IO)
                .catch { AppLog.e(TAG, it, "Error while observing dataReceived") }
                .onEach {
                    // Only packets from the authentication characteristic drive parseChallenge;
                    // all other characteristics are ignored here.
                    if (it.characteristicUUID == AIR2SanCharacteristic.Authentication.getUUID()) {
                        parseChallenge(it.payload)
                    }
                }
                .launchIn(this)
        }
    }

    override val isAuthenticated: Boolean
        get() = authenticated

    /**
     * Only triggers the read. The value returned is not parsed here; parsing happens when the
     * payload arrives on dataReceivedFlow. A read error is only logged and listeners are not
     * notified.
     */
    private suspend fun beginAuthProcess() {
        AppLog.i(TAG, "Starting authorization process")
        when (val result = communicatorService.readValue(AIR2SanCharacteristic.Authentication)) {
            is Result.Success -> {
                AppLog.i(TAG, "Successfully read challenge")
            }
            is Result.Error -> {
                AppLog.i(TAG, "Error while reading challenge: %1\$s", result.error)
            }
        }
    }

    private suspend fun parseChallenge(value: ByteArray) {
        // A null result fails the handshake and disconnects. Otherwise the slices below need at
        // least 10 bytes: a 6-byte target and 4 challenge bytes.
        val authResponseValues = packetParser.parseChallenge(value)
        if (authResponseValues == null) {
            AppLog.w(TAG, "Invalid challenge")
            notifyAuthFailure(CommunicationFailures.ChallengeComputationFailure())
            communicatorService.disconnect()
            return
        }

        val deviceTarget = String(authResponseValues.sliceArray(0..5), Charsets.UTF_8)
        if (communicatorService.currentDevice == null) {
            AppLog.w(TAG, "Invalid current device, unable to proceed with authorization")
            notifyAuthFailure(CommunicationFailures.InvalidCurrentDeviceFailure())
            communicatorService.disconnect()
            return
        }

        // Matches on the name's suffix; for example, a target "ABC123" accepts a device named
        // "SAN-ABC123".
        if (communicatorService.currentDevice?.deviceName?.endsWith(deviceTarget) == true) {
            // The sequence is 6 random bytes, then the 4 challenge bytes, then the decoded key.
            // Byte order has no effect on these byte puts.
            val sbSequence = ByteBuffer.allocate(26)
            sbSequence.order(ByteOrder.LITTLE_ENDIAN)
            val challenge = ByteArray(6)
            SecureRandom().nextBytes(challenge)
            sbSequence.put(challenge)
            sbSequence.put(authResponseValues.sliceArray(6..9))
            val key = Base64.decode("y6DggZvk5Gl4Tz+Xnh6cGQ==", Base64.NO_WRAP)
            sbSequence.put(key)
            val sequence = sbSequence.array()
            // The CRC covers the whole sequence including the key, but the key bytes themselves
            // are not sent.
            val crc = sequence.getCrc16ccitt()
            val sb = ByteBuffer.allocate(10)
            sb.order(ByteOrder.LITTLE_ENDIAN)
            sb.put(sequence.sliceArray(0..5))
            // The challenge bytes are sent bitwise inverted, e.g. 0x0F becomes 0xF0.
            sb.put(sequence.sliceArray(6..9).map { it.inv() }.toByteArray())
            // prepare the payload to send to authenticate
            AppLog.i(TAG, "About to send authorization response")

            // The payload is the 10 bytes from sb followed by the CRC appended by appendCRCInt.
            val payload = sb.array().appendCRCInt(crc)
            when(val result = communicatorService.writeValue(AIR2SanCharacteristic.Authentication, payload)) {
                is Result.Success -> {
                    // Set as soon as the write succeeds; no reply from the device is waited for.
                    authenticated = true
                    notifyAuthCompleted()
                    AppLog.i(TAG, "authorization process completed successfully")
                }
                is Result.Error -> {
                    AppLog.e(TAG, "Error while sending authentication response: %1\$s", result.error)
                    notifyAuthFailure(CommunicationFailures.AuthenticationFailure())
                    communicatorService.disconnect()
                }
            }

        } else {
            AppLog.e(TAG, "Received invalid device target: %1\$s", deviceTarget)
            // Only one mismatch retry is allowed per connection; a second mismatch fails and
            // disconnects.
            if (!canRetryChallenge) {
                AppLog.w(TAG, "Device are not corresponding, unable to proceed with authorization")
                notifyAuthFailure(CommunicationFailures.DeviceNotCorrespondingFailure())
                communicatorService.disconnect()
            } else {
                // if the current device name doesn't end with the target received in the challenge we retry the
                // authorization process once (the flag is reset when connected)
                AppLog.w(TAG, "Device are not corresponding, waiting and retrying authorization..")
                canRetryChallenge = false
                // After the pause, the re-read's challenge comes back through dataReceivedFlow
                // into this method again.
                delay(500)
                beginAuthProcess()
            }
        }
    }

    /**
     * Dispatched to the main scope and delivered to every listener still held in the cache at that
     * moment.
     */
    private fun notifyAuthFailure(failure: Failure.FeatureFailure) {
        mainScope.launch {
            callbacks.asMap().keys.forEach { it.onAuthenticationError(failure) }
        }
    }

    private fun notifyAuthCompleted() {
        mainScope.launch {
            callbacks.asMap().keys.forEach { it.onAuthenticationCompleted() }
        }
    }

    private fun resetData() {
        authenticated = false
    }

    override fun addListener(listener: AuthenticationServiceListener) {
        // Adding the same listener again just replaces its dummy value, so it is still called only
        // once.
        callbacks.put(listener, Any())
    }

    override fun removeListener(listener: AuthenticationServiceListener) {
        callbacks.invalidate(listener)
    }
}
