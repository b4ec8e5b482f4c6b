/*
 * Fetches a picture over HTTP and decodes it, blocking the caller for up to the connect and read
 * timeouts.
 */
package com.zalnerio.uav.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Picture downloads that must not run on the main thread. */
public class BitmapUtils {

    /** The picture at the address (a full URL or a stored image key), or null when it cannot be loaded. */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(StringUtil.getImgPath(url)).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            // Any status other than 200 yields null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // decodeStream itself returns null when the bytes are not a picture.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.e("BitmapUtils", "download failed: " + url, e);
            return null;
        } finally {
            // Reached on every path, so the connection is released on success, null and error
            // alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
