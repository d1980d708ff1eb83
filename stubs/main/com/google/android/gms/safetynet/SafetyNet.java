package com.google.android.gms.safetynet;

import android.content.Context;

/**
 * STAND-IN for Play services' SafetyNet entry point (play-services-safetynet), whose attestation
 * service cannot be had here: hands out the stand-in SafetyNetClient, which attests the device's real
 * state itself.
 */
public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
