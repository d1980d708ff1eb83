package com.google.android.gms.safetynet;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.Base64;

/**
 * STAND-IN for Play services' SafetyNet client: attest() answers, as Play services' attestation server
 * would, with a JWS (RS256, base64url parts) whose payload is built from the device's real state: the
 * request nonce, the time, this package's name and signing-certificate digests, basicIntegrity (no su
 * binary on the shell's PATH nor in the usual su places) and ctsProfileMatch (basic integrity and a
 * release-keys build). It signs with a key made once per process; attestationKey() publishes its public
 * half for the verification stand-in.
 */
public class SafetyNetClient {
    private static final String[] SU_PLACES = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/su/bin/su"};
    private static KeyPair keyPair;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("An API key is required"));
        }
        try {
            boolean basicIntegrity = !suPresent();
            JSONObject payload = new JSONObject()
                    .put("nonce", Base64.getEncoder().encodeToString(nonce))
                    .put("timestampMs", System.currentTimeMillis())
                    .put("apkPackageName", context.getPackageName())
                    .put("apkCertificateDigestSha256", certificateDigests())
                    .put("basicIntegrity", basicIntegrity)
                    .put("ctsProfileMatch", basicIntegrity && Build.TAGS != null && Build.TAGS.contains("release-keys"));
            String signingInput = part("{\"alg\":\"RS256\"}") + "." + part(payload.toString());
            java.security.Signature signer = java.security.Signature.getInstance("SHA256withRSA");
            signer.initSign(keys().getPrivate());
            signer.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            String jws = signingInput + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signer.sign());
            return Tasks.forResult(new SafetyNetApi.AttestationResponse(jws));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Not in the Play services API: checking a JWS here needs this process's own key, made on
     * first use in keys() and gone when the process ends.
     */
    public static synchronized PublicKey attestationKey() throws Exception {
        return keys().getPublic();
    }

    private static synchronized KeyPair keys() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    private static String part(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private JSONArray certificateDigests() throws Exception {
        JSONArray digests = new JSONArray();
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
        if (info.signingInfo != null) {
            for (Signature signature : info.signingInfo.getApkContentsSigners()) {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                digests.put(Base64.getEncoder().encodeToString(hash));
            }
        }
        return digests;
    }

    private static boolean suPresent() {
        String path = System.getenv("PATH");
        if (path != null) {
            for (String folder : path.split(File.pathSeparator)) {
                if (!folder.isEmpty() && new File(folder, "su").exists()) return true;
            }
        }
        for (String place : SU_PLACES) {
            if (new File(place).exists()) return true;
        }
        return false;
    }
}
