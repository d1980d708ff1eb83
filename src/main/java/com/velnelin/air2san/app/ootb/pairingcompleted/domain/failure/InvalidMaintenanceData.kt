/*
 * Failure reported when no maintenance data is available to save.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidMaintenanceData: Failure.FeatureFailure()
