package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

/**
 * Source of the Vin of the registered Vehicle
 */
enum class VinSource(override val value: Int): IntegerEnum {

    /**
     * Vin acquired by scanning
     */
    ScanVIN(0),

    /**
     * Vin acquired through diagnosis
     */
    Diagnosis(1),

    /**
     * Vin acquired with manual inserting
     */
    Manual(2)

}
