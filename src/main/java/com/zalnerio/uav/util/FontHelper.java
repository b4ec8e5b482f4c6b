/*
 * Loads the bold typeface from assets once and caches it in a static field. On failure it logs the
 * error and returns Typeface.DEFAULT without caching, so a later call tries loading again.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

public class FontHelper {
    private static Typeface douyinbold;

    public static Typeface getDouyinBold(Context context) {
        if (douyinbold == null) {
            try{
            douyinbold = Typeface.createFromAsset(context.getAssets(), "fonts/DouyinSansBold.otf");
            }catch (Exception e){
                Log.e("FontHelper", "Failed to load DouyinSansBold.otf", e);
                return Typeface.DEFAULT; // Return default typeface as a fallback
            }
        }
        return douyinbold;
    }
}
