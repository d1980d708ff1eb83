/*
 * Pairs a status with an optional dimension, which defaults to null.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model

data class CustomDimensionFragmentData(
    val status: CustomDimensionStatus,
    val dimension: Int? = null,
)
