/*
 * Marks the feature failure returned when no stored device has a dealer record.
 */
package com.velnelin.air2san.app.service.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class NoDealerDataFailure : Failure.FeatureFailure()
