/*
 * The failure given when no stored company record exists.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class NoCompanyFailure : Failure.FeatureFailure()
