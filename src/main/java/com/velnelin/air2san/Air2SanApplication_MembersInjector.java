/*
 * Static setters that write each dependency straight into the matching field of an
 * Air2SanApplication instance; the class holds no state.
 */
package com.velnelin.air2san;

import com.velnelin.air2san.core.data.interfaces.AppStatusObserver;
import com.velnelin.air2san.core.data.interfaces.NotificationService;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.AuthenticationService;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.FirmwareService;
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider;
import com.velnelin.air2san.industry4.manager.Industry4Manager;
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor;

import com.velnelin.cloud.industry4.gateway.TexaIndustry4Gateway;

/**
 * Sets the ten @Inject fields of Air2SanApplication; the component calls these once, from
 * injectAir2SanApplication.
 */
public final class Air2SanApplication_MembersInjector {
    /**
     * Private, so the class is never instantiated and only its static setters are used.
     */
    private Air2SanApplication_MembersInjector() {
    }

    public static void injectIndustryManager(Air2SanApplication instance, Industry4Manager industryManager) {
        // The value is stored as given, with no null check, and a later call overwrites an earlier
        // one.
        instance.industryManager = industryManager;
    }

    public static void injectGateway(Air2SanApplication instance, TexaIndustry4Gateway gateway) {
        // Direct field writes from this class require these fields to be non-private in
        // Air2SanApplication, which shares its package.
        instance.gateway = gateway;
    }

    public static void injectNotificationService(Air2SanApplication instance, NotificationService notificationService) {
        instance.notificationService = notificationService;
    }

    public static void injectAuthenticationService(Air2SanApplication instance, AuthenticationService authenticationService) {
        instance.authenticationService = authenticationService;
    }

    public static void injectGidProvider(Air2SanApplication instance, GatewayIDProvider gidProvider) {
        // Each setter is independent of the others, so the order in which they are called doesn't
        // matter.
        instance.gidProvider = gidProvider;
    }

    public static void injectAppStatusObserver(Air2SanApplication instance, AppStatusObserver appStatusObserver) {
        instance.appStatusObserver = appStatusObserver;
    }

    public static void injectCommunicatorService(Air2SanApplication instance, CommunicatorService communicatorService) {
        instance.communicatorService = communicatorService;
    }

    public static void injectFirmwareService(Air2SanApplication instance, FirmwareService firmwareService) {
        instance.firmwareService = firmwareService;
    }

    public static void injectSanificationMonitor(Air2SanApplication instance, SanificationMonitor sanificationMonitor) {
        instance.sanificationMonitor = sanificationMonitor;
    }

    public static void injectAiR2SanCommandInterface(Air2SanApplication instance, AIR2SanCommandInterface aiR2SanCommandInterface) {
        // The setter name keeps the field's own capitalization in aiR2SanCommandInterface.
        instance.aiR2SanCommandInterface = aiR2SanCommandInterface;
    }
}
