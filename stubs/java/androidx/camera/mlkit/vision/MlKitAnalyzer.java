// Stand-in for CameraX's MlKitAnalyzer (androidx.camera:camera-mlkit-vision; not served on Maven Central).
package androidx.camera.mlkit.vision;

import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Runs the detectors on camera frames; as there is no camera here, it is never given a frame. */
public class MlKitAnalyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    /**
     * The consumer is stored but never called, unlike CameraX, which passes it a Result on the
     * executor for each analyzed frame.
     */
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<? extends Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
                         Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    /** What each detector found in one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
