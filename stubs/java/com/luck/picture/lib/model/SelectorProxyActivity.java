// Part of the PictureSelector stand-in (com.luck.picture.lib.model): asks the system picker or camera, hands back LocalMedia.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs a manifest entry (a translucent theme suits it). Picked items are copied into the cache directory so
 * callers get plain file paths; at most EXTRA_MAX_SELECT are kept.
 */
public class SelectorProxyActivity extends Activity {
    static final String EXTRA_CAMERA = "selector_camera";
    static final String EXTRA_MEDIA_TYPE = "selector_media_type";
    static final String EXTRA_MAX_SELECT = "selector_max_select";
    static final String EXTRA_EXIT_ANIM = "selector_exit_anim";
    private static final int REQUEST_SYSTEM = 1;

    private MediaType mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaType = MediaType.valueOf(getIntent().getStringExtra(EXTRA_MEDIA_TYPE));
        if (savedInstanceState != null) return;
        Intent request;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            request = new Intent(mediaType == MediaType.VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE
                    : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT).setType(mediaType.mimeFilter)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SELECT, 1) > 1);
        }
        if (request.resolveActivity(getPackageManager()) == null) {
            finishWith(RESULT_CANCELED, null);
            return;
        }
        startActivityForResult(request, REQUEST_SYSTEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM) return;
        if (resultCode != RESULT_OK || data == null) {
            finishWith(RESULT_CANCELED, null);
            return;
        }
        int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SELECT, 1));
        new Thread(() -> {
            ArrayList<LocalMedia> picked = new ArrayList<>();
            try {
                for (Uri uri : uris(data)) {
                    if (picked.size() >= max) break;
                    picked.add(copy(uri));
                }
                // Without EXTRA_OUTPUT the camera app hands back only a small thumbnail Bitmap
                // under "data", so a photo taken here is thumbnail-sized, while PictureSelector's
                // camera saves the full picture.
                Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
                if (picked.isEmpty() && thumbnail instanceof Bitmap) picked.add(save((Bitmap) thumbnail));
            } catch (Exception e) {
                picked.clear();
            }
            runOnUiThread(() -> finishWith(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, picked)));
        }, "picture-selector").start();
    }

    private void finishWith(int resultCode, Intent result) {
        setResult(resultCode, result);
        finish();
        int exitAnim = getIntent().getIntExtra(EXTRA_EXIT_ANIM, 0);
        if (exitAnim != 0) overridePendingTransition(0, exitAnim);
    }

    private static List<Uri> uris(Intent data) {
        List<Uri> list = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) list.add(clip.getItemAt(i).getUri());
            }
        }
        if (list.isEmpty() && data.getData() != null) list.add(data.getData());
        return list;
    }

    private File newCacheFile(String extension) {
        File dir = new File(getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 100000) + "." + extension);
    }

    private LocalMedia copy(Uri uri) throws Exception {
        String mime = getContentResolver().getType(uri);
        String extension = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        if (extension == null) extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (extension == null || extension.isEmpty()) extension = mediaType == MediaType.VIDEO ? "mp4" : "jpg";
        if (mime == null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime == null) mime = mediaType == MediaType.VIDEO ? "video/mp4" : "image/jpeg";
        File file = newCacheFile(extension);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IllegalStateException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        LocalMedia media = new LocalMedia();
        media.setAbsolutePath(file.getAbsolutePath());
        media.setMimeType(mime);
        measure(media);
        return media;
    }

    private LocalMedia save(Bitmap bitmap) throws Exception {
        File file = newCacheFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setAbsolutePath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        return media;
    }

    private static void measure(LocalMedia media) {
        if (media.getMimeType().startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(media.getAbsolutePath());
                media.setWidth(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                media.setHeight(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } catch (RuntimeException e) {
                // Size unknown: stays 0x0.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing to free.
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(media.getAbsolutePath(), options);
            media.setWidth(Math.max(0, options.outWidth));
            media.setHeight(Math.max(0, options.outHeight));
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
