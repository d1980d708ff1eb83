/*
 * Publishes an authentication-completed flag as both LiveData and a coroutine Flow.
 */
package com.velnelin.air2san.core.data.interfaces

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface AuthenticationObserver {
    val authenticationCompletedLiveData: LiveData<Boolean>
    val authenticationCompletedFlow: Flow<Boolean>
}
