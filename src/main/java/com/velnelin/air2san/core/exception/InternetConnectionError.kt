/*
 * Feature failure taking an optional exception that defaults to null when omitted.
 */
package com.velnelin.air2san.core.exception

import com.velnelin.air2san.core.usecase.Failure

class InternetConnectionError(exception: Exception? = null) : Failure.FeatureFailure(exception)
