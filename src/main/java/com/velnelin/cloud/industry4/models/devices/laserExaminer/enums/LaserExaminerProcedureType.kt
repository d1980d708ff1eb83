/*
 * Names the tire, disk and fast-check procedures, with no attached code.
 */
package com.velnelin.cloud.industry4.models.devices.laserExaminer.enums

enum class LaserExaminerProcedureType {
    Tire,
    Disk,
    FastCheck
}
