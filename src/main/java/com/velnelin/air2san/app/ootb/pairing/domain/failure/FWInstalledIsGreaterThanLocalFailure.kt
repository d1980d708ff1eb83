/*
 * Declares a stateless feature failure that carries no data beyond its type.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FWInstalledIsGreaterThanLocalFailure : Failure.FeatureFailure()
