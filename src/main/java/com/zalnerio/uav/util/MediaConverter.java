/*
 * Hands out one lazily made MediaConverter; create is synchronized, so threads calling it at the
 * same moment still share one instance, and the private constructor allows no other.
 */
package com.zalnerio.uav.util;

import com.luck.picture.lib.engine.MediaConverterEngine;

/** The media converter handed to PictureSelector; one shared instance. */
public class MediaConverter implements MediaConverterEngine {
    private static MediaConverter instance;

    private MediaConverter() {
    }

    public static synchronized MediaConverter create() {
        if (instance == null) {
            instance = new MediaConverter();
        }
        return instance;
    }
}
