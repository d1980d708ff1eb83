/*
 * Failure reported when the GDPR consent has already been accepted.
 */
package com.velnelin.air2san.app.dashboard.domain.failures

import com.velnelin.air2san.core.usecase.Failure

class GDPRAlreadyAcceptedFailure : Failure.FeatureFailure()
