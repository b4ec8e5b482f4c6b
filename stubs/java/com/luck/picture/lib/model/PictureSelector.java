// Stand-in for PictureSelector's entry point (com.luck.picture.lib.model, Kotlin "model" API; not served on Maven Central).
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.WindowAnimStyle;

import java.util.ArrayList;

/**
 * Picks through the system's own picker (or camera app) by way of SelectorProxyActivity, which copies what
 * was picked into files and answers the caller's onActivityResult with them under {@link #EXTRA_RESULT_MEDIA}.
 */
public final class PictureSelector {
    /** Result extra: the picked media as an ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public SelectionMainModel openGallery(MediaType mediaType) {
        return new SelectionMainModel(context, mediaType);
    }

    public SelectionCameraModel openCamera(MediaType mediaType) {
        return new SelectionCameraModel(context, mediaType);
    }

    /** The media of a picker result; empty when there is none. */
    public static ArrayList<LocalMedia> obtainSelectResults(Intent data) {
        ArrayList<LocalMedia> list = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_MEDIA);
        return list != null ? list : new ArrayList<>();
    }

    static void start(Context context, boolean camera, MediaType mediaType, int maxSelectNum,
                      WindowAnimStyle animStyle, int requestCode) {
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalStateException("PictureSelector needs an Activity context");
        Intent intent = new Intent(activity, SelectorProxyActivity.class)
                .putExtra(SelectorProxyActivity.EXTRA_CAMERA, camera)
                .putExtra(SelectorProxyActivity.EXTRA_MEDIA_TYPE, mediaType.name())
                .putExtra(SelectorProxyActivity.EXTRA_MAX_SELECT, maxSelectNum);
        if (animStyle != null) intent.putExtra(SelectorProxyActivity.EXTRA_EXIT_ANIM, animStyle.exitAnim);
        activity.startActivityForResult(intent, requestCode);
        if (animStyle != null) activity.overridePendingTransition(animStyle.enterAnim, 0);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
