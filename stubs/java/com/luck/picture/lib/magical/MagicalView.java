// Stand-in for PictureSelector's MagicalView (com.luck.picture.lib; not served on Maven Central): the preview page container.
package com.luck.picture.lib.magical;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicalView extends FrameLayout {
    public MagicalView(Context context) {
        super(context);
    }

    public MagicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
