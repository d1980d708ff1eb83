/*
 * Turns an AuthenticationService's callbacks into two observable outputs, a LiveData and a
 * replaying SharedFlow. Both carry true when authentication completes and false when it fails. The
 * constructor registers one listener, and each callback writes the same Boolean to both outputs,
 * so observers and collectors see matching outcomes. The Failure passed to the error callback is
 * not forwarded.
 */
package com.velnelin.air2san.core.data.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver
import com.velnelin.air2san.core.domain.service.AuthenticationService
import com.velnelin.air2san.core.domain.service.AuthenticationServiceListener
import com.velnelin.air2san.core.usecase.Failure
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This class implements the [AuthenticationObserver] interface and listens for authentication events from an [AuthenticationService].
 * It uses LiveData and Flow to provide observable authentication completion events.
 *
 * @param authenticationService The [AuthenticationService] to observe for authentication events.
 */
class AuthenticationObserverImpl @Inject constructor(
    authenticationService: AuthenticationService
) : AuthenticationObserver {
    /**
     * Setting LiveData.value only works on the main thread, so the service must deliver these
     * callbacks there.
     */
    private val listener = object : AuthenticationServiceListener {
        override fun onAuthenticationCompleted() {
            _authenticationCompletedLiveData.value = true
            if (!_authenticationCompletedFlow.tryEmit(true))
                AppLog.e(
                    TAG, "Unable to offer read data to authentication channel"
                )
        }

        override fun onAuthenticationError(error: Failure.FeatureFailure) {
            _authenticationCompletedLiveData.value = false
            if (!_authenticationCompletedFlow.tryEmit(false))
                AppLog.e(
                    TAG, "Unable to offer read data to authentication channel"
                )
        }
    }

    /**
     * Kotlin runs initializers in textual order, so the backing fields declared below are still
     * unset while addListener runs; the service must not call the listener back during
     * registration.
     */
    init {
        authenticationService.addListener(listener)
    }

    private val _authenticationCompletedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val authenticationCompletedLiveData: LiveData<Boolean> =
        _authenticationCompletedLiveData

    /**
     * With replay = 1, any later collector gets the latest outcome at once. With one extra slot
     * and DROP_OLDEST, tryEmit never waits; a collector that falls more than two values behind
     * loses the oldest.
     */
    private val _authenticationCompletedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val authenticationCompletedFlow: Flow<Boolean> = _authenticationCompletedFlow

    companion object {
        private const val TAG = "AuthenticationObserverImpl"
    }
}
