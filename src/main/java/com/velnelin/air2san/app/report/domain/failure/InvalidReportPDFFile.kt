/*
 * Feature failure returned when a generated report file is missing, unreadable or empty.
 */
package com.velnelin.air2san.app.report.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidReportPDFFile : Failure.FeatureFailure()
