/*
 * Holds the failure for a database query that returns no result.
 */
package com.velnelin.air2san.core.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class QueryDBFailure {

   class ResultEmptyFailure : Failure.FeatureFailure()
}
