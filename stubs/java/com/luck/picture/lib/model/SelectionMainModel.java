// Stand-in for PictureSelector's SelectionMainModel (com.luck.picture.lib.model; not served on Maven Central): album options.
package com.luck.picture.lib.model;

import android.content.Context;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.MediaConverterEngine;
import com.luck.picture.lib.interfaces.OnEditorMediaListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.language.Language;
import com.luck.picture.lib.style.StatusBarStyle;
import com.luck.picture.lib.style.WindowAnimStyle;

/**
 * The stand-in picks through the system picker, so the options that shape the library's own album
 * (grid, paging, language, engines, styles, preview holders) are accepted and have nothing to act on.
 */
public class SelectionMainModel {
    private final Context context;
    private final MediaType mediaType;
    private int maxSelectNum = 1;
    private WindowAnimStyle windowAnimStyle;

    SelectionMainModel(Context context, MediaType mediaType) {
        this.context = context;
        this.mediaType = mediaType;
    }

    public SelectionMainModel setImageSpanCount(int spanCount) {
        return this;
    }

    /**
     * maxSelectNum limits how many items may be picked. maxVideoSelectNum and allAsTotal only matter in an
     * album that mixes images and videos, which openGallery never makes.
     */
    public SelectionMainModel setMaxSelectNum(int maxSelectNum, int maxVideoSelectNum, boolean allAsTotal) {
        // The system picker cannot cap the choice, so with a maximum above 1 the user may pick
        // more and SelectorProxyActivity keeps only the first maxSelectNum; PictureSelector's own
        // album stops the user at the limit instead.
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public SelectionMainModel isNewNumTemplate(boolean newNumTemplate) {
        return this;
    }

    public SelectionMainModel setStatusBarStyle(StatusBarStyle style) {
        return this;
    }

    public SelectionMainModel setWindowAnimStyle(WindowAnimStyle style) {
        windowAnimStyle = style;
        return this;
    }

    public SelectionMainModel registry(Class<?> holderClass) {
        return this;
    }

    public SelectionMainModel setLanguage(Language language) {
        return this;
    }

    public SelectionMainModel setPageSize(int pageSize) {
        return this;
    }

    public SelectionMainModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionMainModel setMediaConverterEngine(MediaConverterEngine engine) {
        return this;
    }

    public SelectionMainModel setCropEngine(CropEngine engine) {
        return this;
    }

    public SelectionMainModel setOnEditorMediaListener(OnEditorMediaListener listener) {
        return this;
    }

    public SelectionMainModel setOnPermissionDescriptionListener(OnPermissionDescriptionListener listener) {
        return this;
    }

    /** Opens the picker; the media come back to onActivityResult(requestCode, ...) of the calling activity. */
    public void forResult(int requestCode) {
        PictureSelector.start(context, false, mediaType, maxSelectNum, windowAnimStyle, requestCode);
    }
}
