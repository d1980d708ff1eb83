/*
 * Declares a stateless feature failure subtype, identified only by its class type.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWVersionMissingFailure : Failure.FeatureFailure()
