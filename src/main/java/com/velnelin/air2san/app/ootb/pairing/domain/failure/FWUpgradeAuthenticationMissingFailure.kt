/*
 * Declares a stateless feature failure; callers can only tell it apart by class.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWUpgradeAuthenticationMissingFailure : Failure.FeatureFailure()
