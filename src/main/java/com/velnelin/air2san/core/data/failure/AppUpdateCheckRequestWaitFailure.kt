/*
 * A feature failure with no fields, told apart only by type.
 */
package com.velnelin.air2san.core.data.failure

import com.velnelin.air2san.core.usecase.Failure

class AppUpdateCheckRequestWaitFailure : Failure.FeatureFailure()
