/*
 * Feature failure returned when lastSession is missing or cannot be classified.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidLastSession : Failure.FeatureFailure()
