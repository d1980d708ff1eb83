/*
 * Feature failure built through the parent's no-argument constructor, so it takes no exception.
 */
package com.velnelin.air2san.core.exception

import com.velnelin.air2san.core.usecase.Failure

class OperationCancelledFailure : Failure.FeatureFailure()
