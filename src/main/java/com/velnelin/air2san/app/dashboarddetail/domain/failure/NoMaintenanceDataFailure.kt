/*
 * Feature failure returned when a stored device or its maintenance data is missing.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class NoMaintenanceDataFailure : Failure.FeatureFailure()
