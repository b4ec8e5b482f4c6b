// Stand-in for CameraX's CameraController (androidx.camera:camera-view; not served on Maven Central). There is no camera here.
package androidx.camera.view;

import android.content.Context;

import androidx.camera.mlkit.vision.MlKitAnalyzer;

import java.util.concurrent.Executor;

/** Holds the camera settings; with no camera device, no frame ever reaches the analyzer. */
public abstract class CameraController {
    /** Analysis results in the coordinates of the PreviewView. */
    public static final int COORDINATE_SYSTEM_VIEW_REFERENCED = 1;

    final Context context;
    private Executor analyzerExecutor;
    private MlKitAnalyzer analyzer;
    private float zoomRatio = 1f;

    CameraController(Context context) {
        this.context = context;
    }

    public void setImageAnalysisAnalyzer(Executor executor, MlKitAnalyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Only stores the ratio; CameraX returns a ListenableFuture and applies it to the camera.
     */
    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }
}
