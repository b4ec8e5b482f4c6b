// Stand-in for CameraX's LifecycleCameraController (androidx.camera:camera-view; not served on Maven Central).
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    private LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
        super(context);
    }

    /** The camera would run while the owner is started; there is no camera device to open here. */
    public void bindToLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }
}
