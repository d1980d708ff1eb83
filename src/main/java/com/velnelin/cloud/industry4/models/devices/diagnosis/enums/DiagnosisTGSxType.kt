package com.velnelin.cloud.industry4.models.devices.diagnosis.enums

/** Generation of the TGS diagnosis a message reports. */
enum class DiagnosisTGSxType {
    TGS2,
    TGS3
}
