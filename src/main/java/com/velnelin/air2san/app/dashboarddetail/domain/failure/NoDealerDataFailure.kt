/*
 * Feature failure returned when no dealer record exists for a device.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class NoDealerDataFailure : Failure.FeatureFailure()
