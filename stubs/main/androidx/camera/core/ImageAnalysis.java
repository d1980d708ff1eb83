/*
 * STAND-IN for CameraX's ImageAnalysis (androidx.camera:camera-core), which needs a camera that can't be
 * had here (see ProcessCameraProvider): hands the camera's frames to the app's analyzer on the app's
 * executor. One frame is out at a time: frames that come while the analyzer holds one are dropped, as
 * STRATEGY_KEEP_ONLY_LATEST does.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private ImageProxy inFlight;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Stand-in's own: the camera offers a frame; false when it is dropped (no analyzer, or one still out). */
    public synchronized boolean offer(ImageProxy frame) {
        if (analyzer == null || inFlight != null) return false;
        inFlight = frame;
        Analyzer to = analyzer;
        executor.execute(() -> to.analyze(frame));
        return true;
    }

    /** Stand-in's own: the frame the analyzer held is closed; the next one may go. */
    public synchronized void released(ImageProxy frame) {
        if (inFlight == frame) inFlight = null;
    }

    /** The stand-in camera's frames are the image file's size, upright: ratio and rotation leave them so. */
    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
