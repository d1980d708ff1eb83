/*
 * STAND-IN for ML Kit's Barcode (com.google.mlkit:barcode-scanning-common), whose scanner's native library
 * loads only on Android: a code read from a frame, its format and its text. The format numbers are
 * ML Kit's.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_DATA_MATRIX = 16;

    private final int format;
    private final String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }
}
