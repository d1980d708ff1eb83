/*
 * Lists each characteristic the app uses and ties it to the service that holds it, so code can
 * find the owning service from the characteristic alone.
 */
package com.velnelin.air2san.core.domain.model

enum class AIR2SanCharacteristic(val service: AIR2SanService) {
    /**
     * The only entry bound to the bootloader service; every other entry belongs to the sanitizer
     * service.
     */
    BootloaderCommander(service = AIR2SanService.BootloaderService),
    Authentication(service = AIR2SanService.SanitizerService),
    Command(service = AIR2SanService.SanitizerService),
    Status(service = AIR2SanService.SanitizerService),
    StatusNotification(service = AIR2SanService.SanitizerService),
    SessionConfiguration(service = AIR2SanService.SanitizerService),
    SessionConfigurationOEM(service = AIR2SanService.SanitizerService),
    MaintenanceData(service = AIR2SanService.SanitizerService),
    FirmwareVersion(service = AIR2SanService.SanitizerService),
    FirmwareBrand(service = AIR2SanService.SanitizerService),
    OzoneSensorType(service = AIR2SanService.SanitizerService)
}
