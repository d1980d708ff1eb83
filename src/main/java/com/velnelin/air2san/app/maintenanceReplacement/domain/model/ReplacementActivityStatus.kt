/*
 * States a part-replacement activity can be in, from manual serial request to validated or failed.
 */
package com.velnelin.air2san.app.maintenanceReplacement.domain.model

enum class ReplacementActivityStatus{
    Undefined,
    ManualSerialRequested,
    Processing,
    Validated,
    Failed
}
