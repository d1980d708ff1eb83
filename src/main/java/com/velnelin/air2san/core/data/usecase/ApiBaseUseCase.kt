/*
 * Runs a subclass's suspending work on the IO dispatcher, delivers its Result to a callback on the
 * main dispatcher, and turns thrown exceptions into Result.Error failures. Each invoke launches a
 * child of one shared parent job. A shared mutex makes calls on the same instance run one after
 * another. HTTP errors are read for a JSON error code and message.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.data.failure.ApiFailure
import com.velnelin.air2san.core.data.failure.InvalidJSONErrorResponse
import com.velnelin.air2san.core.exception.GenericFailure
import com.velnelin.air2san.core.exception.InternetConnectionError
import com.velnelin.air2san.core.exception.NoInternetException
import com.velnelin.air2san.core.exception.OperationCancelledFailure
import com.velnelin.air2san.core.usecase.Result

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

import org.json.JSONObject

import retrofit2.HttpException

abstract class ApiBaseUseCase<out T, in Params> {

    /**
     * Held for the whole of each invoke, callback included, so a second invoke on the same
     * instance waits until the first has delivered its result.
     */
    private val mutex = Mutex()

    private val parentJob = Job()
    /**
     * The main dispatcher means onResult is called on the main thread, both for results and for
     * mapped failures.
     */
    private val foregroundScope = CoroutineScope(Dispatchers.Main + parentJob)

    /**
     * Subclasses may throw here; anything thrown is caught in invoke and reported as a
     * Result.Error rather than propagated.
     */
    protected abstract suspend fun executeOnBackground(params: Params): Result<T>

    operator fun invoke(params: Params, onResult: (Result<T>) -> Unit = {}) {
        foregroundScope.launch {
            mutex.withLock {
                try {
                    // Only the background work moves to IO; execution is back on Main before
                    // onResult runs.
                    val backgroundResult = withContext(Dispatchers.IO) {
                        this@ApiBaseUseCase.executeOnBackground(params)
                    }
                    onResult(backgroundResult)
                } catch (exception: Exception) {
                    // Timeouts, unknown hosts and NoInternetException all become
                    // InternetConnectionError. A cancellation from cancelOperation reaches here
                    // through withContext and is reported as OperationCancelledFailure instead of
                    // being rethrown. Anything else becomes GenericFailure.
                    when (exception) {
                        is HttpException -> {
                            val errorBody = exception.response()?.errorBody()
                            val statusCode = exception.response()?.code()
                            // Without a body or a status, the failure carries only the status
                            // code, or -1 when there is no response.
                            if (errorBody == null || statusCode == null) {
                                onResult(Result.Error(ApiFailure(statusCode ?: -1)))
                            } else {
                                try {
                                    // string() consumes the body. For example, status 401 with
                                    // {"code": 12, "message": "Bad token"} yields ApiFailure(401,
                                    // 12, "Bad token").
                                    val json = JSONObject(errorBody.string())
                                    onResult(
                                        Result.Error(
                                            ApiFailure(
                                                httpCode = statusCode,
                                                internalCode = json.getInt("code"),
                                                errorMessage = json.getString("message"),
                                            )
                                        )
                                    )
                                } catch (error: Exception) {
                                    // Covers bodies that are not JSON, and objects missing an
                                    // integer code or a string message.
                                    onResult(Result.Error(InvalidJSONErrorResponse(statusCode)))
                                }
                            }
                        }
                        is CancellationException -> onResult(
                            Result.Error(OperationCancelledFailure())
                        )
                        is NoInternetException -> onResult(Result.Error(InternetConnectionError(exception)))
                        is SocketTimeoutException -> onResult(Result.Error(InternetConnectionError(exception)))
                        is UnknownHostException -> onResult(Result.Error(InternetConnectionError(exception)))
                        else -> onResult(Result.Error(GenericFailure(exception)))
                    }
                }
            }
        }
    }

    /**
     * Cancels the running calls only, so an invoke made afterwards still runs.
     */
    fun cancelOperation() {
        parentJob.cancelChildren()
    }
}
