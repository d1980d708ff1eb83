/*
 * Feature failure that hands an exception, which may be null, to Failure.FeatureFailure.
 */
package com.velnelin.air2san.core.exception

import com.velnelin.air2san.core.usecase.Failure

class GenericFailure(exception: Exception?) : Failure.FeatureFailure(exception)
