/*
 * Declares a stateless feature failure, distinguished from other failures only by its class.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWBrandMissingFailure : Failure.FeatureFailure()
