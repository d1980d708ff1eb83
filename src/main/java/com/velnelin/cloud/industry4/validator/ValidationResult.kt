/*
 * Outcome of validation, where Success holds a typed value and Error always holds a
 * CommandResponseStatus.
 */
package com.velnelin.cloud.industry4.validator

import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus

sealed class ValidationResult<T> {
    data class Success<T>(val result: T) : ValidationResult<T>()
    /**
     * Error ignores T, so any validator can report a status code with an optional description.
     */
    data class Error<T>(val error: CommandResponseStatus, val statusDescription: String? = null) : ValidationResult<T>()
}
