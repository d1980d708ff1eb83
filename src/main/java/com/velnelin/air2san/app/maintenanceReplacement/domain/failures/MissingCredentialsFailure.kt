/*
 * Failure returned when no stored dealer credentials are found.
 */
package com.velnelin.air2san.app.maintenanceReplacement.domain.failures

import com.velnelin.air2san.core.usecase.Failure

class MissingCredentialsFailure : Failure.FeatureFailure()
