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
import kotlinx.coroutines.withContext

/**
 * Abstract class that represents a basic background UseCase. It will use the [Dispatchers.IO] dispatcher to perform
 * all of its calls to [executeOnBackground]. It's meant to perform IO tasks such as network calls or FS calls.
 *
 * With this [BackgroundUseCase] any exceptions will be encapsulated into a Result sealed class ([Result]),
 * which represents two possible values, either Success or Error.
 */
abstract class BackgroundUseCase<out T, in Params> {

    /*************************** PARAMETERS ***************************/

    private val foregroundScope: CoroutineScope

    /**
     * Plain Job shared by every invoke. cancelOperation cancels only its children, so later
     * launches still run executeOnBackground and onResult.
     */
    private val parentJob = Job()

    /*************************** CONSTRUCTORS ***************************/

    init {
        this.foregroundScope = CoroutineScope(Dispatchers.IO + parentJob)
    }

    /******************************* PUBLIC API **************************************/

    /**
     * Executes the given [executeOnBackground] method with the specified [params]. This will execute the background
     * task with non-blocking IO.
     */
    operator fun invoke(
        params: Params,
        onResult: (Result<T>) -> Unit = {}
    ) {
        // The scope already uses Dispatchers.IO, so onResult is called on an IO worker thread, not
        // the main thread.
        foregroundScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    executeOnBackground(params)
                }.also {
                    // onResult runs inside the try, so an exception it throws is caught and
                    // onResult is called again with an Error.
                    onResult(it)
                }
            } catch (ex: Exception) {
                // Cancellation during the work still reports OperationCancelledFailure. Timeouts
                // and unknown hosts count as connection errors, not generic ones.
                if(ex is CancellationException){
                    onResult(
                            Result.Error(
                                    OperationCancelledFailure()
                            )
                    )
                }else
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

    /**
     * Cancels the current operation if there is one active
     */
    fun cancelOperation(){
        parentJob.cancelChildren()
    }

    /******************************* PROTECTED METHODS **************************************/

    /**
     * Override this method to perform the given task in an async task. This background task will be executed using a
     * coroutine.
     */
    protected abstract suspend fun executeOnBackground(params: Params): Result<T>
}
