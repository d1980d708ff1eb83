/*
 * Declares a stateless feature failure, a separate class from the one without that suffix.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWUpgradeInvalidWorkingModeFailure : Failure.FeatureFailure()
