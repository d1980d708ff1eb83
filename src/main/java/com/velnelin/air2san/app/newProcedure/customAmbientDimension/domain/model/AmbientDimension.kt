package com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model

/**
 * Data class for an ambient dimension choice.
 *
 * @property [value] is the numeric value of the choice
 * @property [description] is the text describing the choice*/
data class AmbientDimension(
    val value: Int,
    val description: String
)
