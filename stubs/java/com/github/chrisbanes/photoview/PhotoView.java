// Stand-in for PhotoView (com.github.chrisbanes.photoview; not served on Maven Central): the image view of the picture screen.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the whole picture scaled to fit; pinch zoom is not offered by the stand-in. */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
