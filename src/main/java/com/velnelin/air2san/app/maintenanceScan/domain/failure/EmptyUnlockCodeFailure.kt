/*
 * Marks a missing unlock code as a feature-level failure.
 */
package com.velnelin.air2san.app.maintenanceScan.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class EmptyUnlockCodeFailure : Failure.FeatureFailure()
