/*
 * Holds report generation failures for an invalid report type or output file.
 */
package com.velnelin.air2san.core.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class ReportGenerationFailure{
    class InvalidReportType : Failure.FeatureFailure()
    class InvalidOutputFile : Failure.FeatureFailure()
}
