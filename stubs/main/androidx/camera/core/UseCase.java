/*
 * STAND-IN for CameraX's UseCase (androidx.camera:camera-core), which needs a camera that can't be had here
 * (see ProcessCameraProvider): what a camera is bound to.
 */
package androidx.camera.core;

public abstract class UseCase {
}
