/*
 * Failure returned when no scale factor lets the preview bitmap fit in the remaining heap.
 */
package com.velnelin.air2san.app.report.reportPreview.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidScaleSize : Failure.FeatureFailure()
