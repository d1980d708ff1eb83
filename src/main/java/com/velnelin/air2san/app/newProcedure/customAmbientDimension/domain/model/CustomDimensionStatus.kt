/*
 * Lists three outcomes: start procedure, start schedule, or go back.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model

enum class CustomDimensionStatus {
    StartProcedure,
    StartSchedule,
    GoBack
}
