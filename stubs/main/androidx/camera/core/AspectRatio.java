/*
 * STAND-IN for CameraX's AspectRatio (androidx.camera:camera-core), which needs a camera that can't be had
 * here (see ProcessCameraProvider): the two target ratios the app chooses between.
 */
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
