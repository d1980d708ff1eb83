/*
 * Replaceable part kinds, which the use case maps one-to-one onto ReplaceableParts.
 */
package com.velnelin.air2san.app.maintenanceReplacement.domain.model

enum class ReplacementType  {
    OzoneTube,
    OzoneSensor
}
