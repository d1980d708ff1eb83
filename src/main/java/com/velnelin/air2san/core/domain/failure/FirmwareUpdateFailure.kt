/*
 * Holds the firmware update failure, built from a numeric error code.
 */
package com.velnelin.air2san.core.domain.failure

import com.velnelin.air2san.core.usecase.Failure

class FirmwareUpdateFailure {

    class CyretFailure(cypressErrorCode : Int) : Failure.FeatureFailure()
}
