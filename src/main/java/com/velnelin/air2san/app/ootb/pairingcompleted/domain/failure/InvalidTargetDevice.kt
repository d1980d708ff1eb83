/*
 * Failure reported when no current device is set for saving.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidTargetDevice: Failure.FeatureFailure()
