/*
 * Runs a subclass's suspend work one call at a time. Each invoke launches a coroutine on the main
 * dispatcher, takes a shared mutex, runs executeOnBackground on the IO dispatcher and passes the
 * Result to onResult. Exceptions thrown inside the lock become Result.Error values instead of
 * reaching the caller. cancelOperation cancels every launched call through one shared parent job.
 */
package com.velnelin.air2san.core.usecase

import com.velnelin.air2san.core.exception.GenericFailure
import com.velnelin.air2san.core.exception.InternetConnectionError
import com.velnelin.air2san.core.exception.NoInternetException
import com.velnelin.air2san.core.exception.OperationCancelledFailure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class QueuedUseCase<out T, in Params> {

    private val mutex = Mutex()

    private val foregroundScope: CoroutineScope

    private val parentJob = Job()

    init {
        // With Dispatchers.Main, onResult runs on the main thread once withContext returns, and
        // parentJob ties every launch to cancelOperation.
        this.foregroundScope = CoroutineScope(Dispatchers.Main + parentJob)
    }

    operator fun invoke(
        params: Params,
        onResult: (Result<T>) -> Unit = {}
    ) {
        foregroundScope.launch {
            // Calls are serialized: each one waits for the previous to finish
            mutex.withLock {
                // The lock is taken outside this try. A call cancelled while still waiting for the
                // lock ends without onResult, and only the running call reports
                // OperationCancelledFailure.
                try {
                    withContext(Dispatchers.IO) {
                        executeOnBackground(params)
                    }.also {
                        onResult(it)
                    }
                } catch (ex: Exception) {
                    if (ex is CancellationException) {
                        onResult(
                                Result.Error(
                                        OperationCancelledFailure()
                                )
                        )
                    } else
                        onResult(
                                if (ex is NoInternetException ||
                                        ex is SocketTimeoutException ||
                                        ex is UnknownHostException
                                ) Result.Error(
                                        InternetConnectionError(ex)
                                ) else Result.Error(
                                        GenericFailure(ex)
                                )
                        )
                }
            }
        }
    }

    /**
     * Cancels the current operation if there is one active
     */
    fun cancelOperation() {
        // Only the children are cancelled, so parentJob stays active and later invokes still
        // launch.
        parentJob.cancelChildren()
    }

    protected abstract suspend fun executeOnBackground(params: Params): Result<T>
}
