/*
 * Names the two services that group the characteristics.
 */
package com.velnelin.air2san.core.domain.model

enum class AIR2SanService {
    SanitizerService,
    BootloaderService
}
