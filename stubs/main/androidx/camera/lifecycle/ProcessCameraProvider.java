/*
 * STAND-IN for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), whose camera can't be had
 * here. The stand-in camera films a picture: the image file that the setting (system property)
 * air2san.camera.image names, read again for every frame, so that what is in front of the camera can
 * change. While a lifecycle it is bound to is started, it takes a frame every 100 ms on the main thread and
 * offers it to the bound ImageAnalysis use cases as a YUV_420_888 image (the picture's luminance, no
 * colour), upright. No setting, or a file that can't be read, gives no frames. Unbinding, or the lifecycle's
 * end, stops it.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

public final class ProcessCameraProvider {
    public static final String IMAGE_SETTING = "air2san.camera.image";
    private static final long FRAME_MILLIS = 100;
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings)) binding.unbind();
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) bindings.add(new Binding(owner, (ImageAnalysis) useCase));
        }
    }

    /** An analysis bound to a lifecycle: it gets frames while the lifecycle is started. */
    private final class Binding implements LifecycleEventObserver, Runnable {
        private final LifecycleOwner owner;
        private final ImageAnalysis analysis;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Binding(LifecycleOwner owner, ImageAnalysis analysis) {
            this.owner = owner;
            this.analysis = analysis;
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) handler.postDelayed(this, FRAME_MILLIS);
            else if (event == Lifecycle.Event.ON_STOP) handler.removeCallbacks(this);
            else if (event == Lifecycle.Event.ON_DESTROY) unbind();
        }

        @Override
        public void run() {
            Frame frame = Frame.take(System.getProperty(IMAGE_SETTING));
            if (frame != null && !analysis.offer(frame.proxy(analysis))) frame.close();
            handler.postDelayed(this, FRAME_MILLIS);
        }

        void unbind() {
            handler.removeCallbacks(this);
            owner.getLifecycle().removeObserver(this);
            bindings.remove(this);
        }
    }

    /** One frame: the picture's luminance as the Y plane, with flat chroma planes at half resolution. */
    private static final class Frame extends Image {
        private final int width;
        private final int height;
        private final long timestamp = SystemClock.elapsedRealtimeNanos();
        private final Plane[] planes;

        private Frame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new Plane[] {plane(luminance, width), plane(chroma.clone(), (width + 1) / 2), plane(chroma, (width + 1) / 2)};
            mIsImageValid = true;
        }

        static Frame take(String path) {
            try {
                BufferedImage picture = path == null ? null : ImageIO.read(new File(path));
                if (picture == null) return null;
                int width = picture.getWidth();
                int height = picture.getHeight();
                byte[] luminance = new byte[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int rgb = picture.getRGB(x, y);
                        luminance[y * width + x] = (byte) ((299 * (rgb >> 16 & 0xff) + 587 * (rgb >> 8 & 0xff) + 114 * (rgb & 0xff)) / 1000);
                    }
                }
                return new Frame(width, height, luminance);
            } catch (java.io.IOException e) {
                return null;
            }
        }

        private static Plane plane(byte[] bytes, int rowStride) {
            return new Plane() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }

        ImageProxy proxy(ImageAnalysis analysis) {
            return new ImageProxy() {
                @Override public Image getImage() { return Frame.this; }
                @Override public ImageInfo getImageInfo() { return () -> 0; }
                @Override public void close() {
                    Frame.this.close();
                    analysis.released(this);
                }
            };
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Plane[] getPlanes() { throwISEIfImageIsInvalid(); return planes; }
        @Override public void close() { mIsImageValid = false; }
    }
}
