/*
 * Pairs a numeric value with the BaseUnit it is measured in.
 */
package com.velnelin.air2san.core.domain.model

import com.velnelin.measure.BaseUnit

data class LocalMeasure(val value: Double, val unit: BaseUnit)
