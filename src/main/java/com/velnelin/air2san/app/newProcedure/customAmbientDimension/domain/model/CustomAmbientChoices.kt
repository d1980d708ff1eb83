/*
 * Holds maximum and minimum values together with a list of dimension choices.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model

data class CustomAmbientChoices(
    val maxValue: Int,
    val minValue: Int,
    val choices: List<AmbientDimension>
)
