/*
 * STAND-IN for ML Kit's InputImage (com.google.mlkit:vision-common), whose detectors' native library loads
 * only on Android: the camera frame handed to a detector. The stand-in scanner reads codes at any
 * rotation, so the frame's rotation is not kept.
 */
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {
    private final Image image;

    private InputImage(Image image) {
        this.image = image;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image);
    }

    public Image getMediaImage() {
        return image;
    }
}
