/*
 * Holds either a use case's value or its Failure.
 */
package com.velnelin.air2san.core.usecase

sealed class Result<out T> {
    data class Success<out T>(val result: T) : Result<T>()
    data class Error<out T>(val error: Failure) : Result<T>()
}
