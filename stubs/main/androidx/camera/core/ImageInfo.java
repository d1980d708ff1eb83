/*
 * STAND-IN for CameraX's ImageInfo (androidx.camera:camera-core), which needs a camera that can't be had
 * here (see ProcessCameraProvider): how far a frame is turned from upright.
 */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
