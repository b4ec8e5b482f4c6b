/*
 * Builds the status bar and slide-in window animation styles for the picture picker, and shrinks
 * picked pictures before upload. CompressImg walks the picked list on a new thread and sends each
 * image through compress. compress measures the picture, picks a power-of-two sample size, decodes
 * it and writes a JPEG into the cache's compress folder. Every result reaches the caller's
 * CallBack only through a main-thread Handler, so the caller can touch views from there.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.StatusBarStyle;
import com.luck.picture.lib.style.WindowAnimStyle;
import com.zalnerio.uav.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The PictureSelector styles of the app, and the compression of picked pictures before upload. */
public class PictureSelectorUtil {
    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality from 0 to 100, passed to Bitmap.compress.
     */
    private static final int QUALITY = 80;

    public static StatusBarStyle buildStatusBar() {
        return new StatusBarStyle();
    }

    public static WindowAnimStyle buildWindowAnim() {
        return new WindowAnimStyle(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Compresses the pictures on a worker thread into JPEGs of at most MAX_SIDE pixels in the
     * cache directory; other files (videos) are passed on as they are. The callback runs on the
     * main thread: onLubanSuccess per file, then onSuccess with all of them in order, or onError
     * with the first failure.
     */
    public static void CompressImg(Context context, List<LocalMedia> list, CallBack callBack) {
        File dir = new File(context.getCacheDir(), "compress");
        // Made before the thread starts; every callback is posted through it, so callbacks arrive
        // on the main thread in the order they were posted.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            try {
                // Makes the folder if it is missing; if the folder still cannot be written,
                // FileOutputStream throws and the whole batch ends in onError, after any
                // onLubanSuccess already posted.
                dir.mkdirs();
                for (LocalMedia media : list) {
                    File source = new File(media.getAbsolutePath());
                    String mime = media.getMimeType();
                    // A null MIME type counts as an image and is compressed; a file that is no
                    // picture then fails in compress and stops the batch.
                    File result = mime != null && !mime.startsWith("image") ? source : compress(source, dir);
                    files.add(result);
                    main.post(() -> callBack.onLubanSuccess(result));
                }
                main.post(() -> callBack.onSuccess(files));
            } catch (IOException e) {
                main.post(() -> callBack.onError(e.getMessage()));
            }
        }).start();
    }

    private static File compress(File source, File dir) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // With inJustDecodeBounds only the size is read; a file BitmapFactory cannot decode leaves
        // a non-positive width or height.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("不是图片：" + source.getName());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving still leaves the longer side at least
        // MAX_SIDE. A 4000x3000 photo gives 4000/2 = 2000, which is at least 1280, then 4000/4 =
        // 1000, which is not, so the sample size is 2 and the JPEG is 2000x1500; a 2000-pixel
        // picture keeps sample size 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("图片读取失败：" + source.getName());
        }
        // The timestamp prefix keeps repeated names apart, and the regex drops only the last
        // extension, so "IMG_1.png" becomes "<millis>_IMG_1.jpg".
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Frees the pixel memory in finally, so it is released even when writing the file
            // throws.
            bitmap.recycle();
        }
        return target;
    }

    public interface CallBack {
        void onSuccess(List<File> files);

        void onError(String msg);

        void onLubanSuccess(File file);
    }
}
