package com.velnelin.cloud.core

object TexaCloudConstants {
    /** Log tag prefix of the device messaging section. */
    const val TIMBER_SECTION_UDM = "UDM"
}
