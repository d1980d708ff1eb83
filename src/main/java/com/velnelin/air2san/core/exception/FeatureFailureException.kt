/*
 * Wraps a Failure in a throwable Exception, keeping it readable through failure.
 */
package com.velnelin.air2san.core.exception

import com.velnelin.air2san.core.usecase.Failure

class FeatureFailureException(val failure: Failure) : Exception()
