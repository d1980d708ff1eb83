/*
 * STAND-IN for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning), whose native library loads only
 * on Android: hands out the stand-in scanner, which reads codes through ZXing.
 */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
