/*
 * Contract for checking a T and reporting an R-typed ValidationResult.
 */
package com.velnelin.cloud.industry4.validator

interface IValidator<T, R> {
    fun validate(argument: T): ValidationResult<R>
}
