/*
 * STAND-IN for CameraX's ImageProxy (androidx.camera:camera-core), which needs a camera that can't be had
 * here (see ProcessCameraProvider): one camera frame handed to an analyzer, which closes it when done.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
