package com.velnelin.air2san.core.usecase

/**
 * Base Class for handling errors/failures/exceptions.
 * Each Feature can define its own set of Failure types by extending [FeatureFailure].
 */
sealed class Failure(val exception: Exception? = null) {

    /**
     * Uses the runtime subclass name: a GenericFailure wrapping message "timeout" prints "Failure
     * -> GenericFailure, Exception -> timeout".
     */
    override fun toString(): String = exception?.let { "Failure -> ${this::class.java.simpleName}, Exception -> ${it.message}" }
        ?: "Failure -> ${this::class.java.simpleName}"

    /** Extend this class for feature specific failures.*/
    abstract class FeatureFailure(exception: Exception? = null) : Failure(exception)

}
