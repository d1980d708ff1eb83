package com.velnelin.cloud.industry4.models.enums

/** Platform the gateway software runs on. */
enum class PlatformType {
    Android
}
