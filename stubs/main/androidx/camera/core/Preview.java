/*
 * STAND-IN for CameraX's Preview (androidx.camera:camera-core), which needs a camera that can't be had here
 * (see ProcessCameraProvider): the viewfinder use case. It is built, bound and handed its surface provider
 * as the real one is; the stand-in camera's frame is an image file, and it draws nothing on the viewfinder.
 */
package androidx.camera.core;

public final class Preview extends UseCase {

    /** Where the preview's frames would be drawn; PreviewView hands one out. */
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
