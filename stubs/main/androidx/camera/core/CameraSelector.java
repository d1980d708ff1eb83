/*
 * STAND-IN for CameraX's CameraSelector (androidx.camera:camera-core), which needs a camera that can't be
 * had here (see ProcessCameraProvider): the lens the app asks for. The stand-in camera has one lens, the
 * image file, whichever is asked for.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }

    public static final class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
