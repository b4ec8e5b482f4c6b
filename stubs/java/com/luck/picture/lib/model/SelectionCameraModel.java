// Stand-in for PictureSelector's SelectionCameraModel (com.luck.picture.lib.model; not served on Maven Central): take a photo or video.
package com.luck.picture.lib.model;

import android.content.Context;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.MediaConverterEngine;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.language.Language;

/** The camera app takes the shot; the options of the library's own screens have nothing to act on. */
public class SelectionCameraModel {
    private final Context context;
    private final MediaType mediaType;

    SelectionCameraModel(Context context, MediaType mediaType) {
        this.context = context;
        this.mediaType = mediaType;
    }

    public SelectionCameraModel registry(Class<?> holderClass) {
        return this;
    }

    public SelectionCameraModel setLanguage(Language language) {
        return this;
    }

    public SelectionCameraModel setMediaConverterEngine(MediaConverterEngine engine) {
        return this;
    }

    public SelectionCameraModel setCropEngine(CropEngine engine) {
        return this;
    }

    public SelectionCameraModel setOnPermissionDescriptionListener(OnPermissionDescriptionListener listener) {
        return this;
    }

    /** Opens the camera app; the shot comes back to onActivityResult(requestCode, ...) of the calling activity. */
    public void forResult(int requestCode) {
        PictureSelector.start(context, true, mediaType, 1, null, requestCode);
    }
}
