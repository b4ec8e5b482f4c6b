/*
 * Hands out one shared loader instance; the private constructor forces callers through create.
 */
package com.zalnerio.uav.util;

import com.luck.picture.lib.engine.ImageEngine;

/** The picture loader handed to PictureSelector; one shared instance. */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Synchronised so concurrent first calls still build a single instance.
     */
    public static synchronized GlideEngine create() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
