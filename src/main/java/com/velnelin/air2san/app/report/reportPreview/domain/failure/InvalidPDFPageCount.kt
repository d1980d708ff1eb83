/*
 * Failure returned when the PDF to preview has no pages at all.
 */
package com.velnelin.air2san.app.report.reportPreview.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidPDFPageCount : Failure.FeatureFailure()
