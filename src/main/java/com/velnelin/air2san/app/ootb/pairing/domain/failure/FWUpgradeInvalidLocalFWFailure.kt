/*
 * Declares a stateless feature failure subtype with no fields or overridden behaviour.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWUpgradeInvalidLocalFWFailure : Failure.FeatureFailure()
