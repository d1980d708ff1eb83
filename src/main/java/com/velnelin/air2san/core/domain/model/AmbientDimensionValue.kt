/*
 * Holds a measure both as first given and after conversion.
 */
package com.velnelin.air2san.core.domain.model

data class AmbientDimensionValue(
    val originalDimension: LocalMeasure,
    val convertedDimension: LocalMeasure
)
