/*
 * Declares a stateless feature failure, a separate class from the one ending in Failure.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWUpgradeInvalidWorkingMode : Failure.FeatureFailure()
