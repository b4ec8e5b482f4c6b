/*
 * Groups file helpers that share no state: a question-bank import on its own thread, picture
 * conversions between files, bitmaps, JPEG bytes and Base64, a recursive cache cleaner, and one
 * JSON text of note drafts.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.data.ReadData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Files of the app: the downloaded question bank, pictures for sharing and the web page, note drafts. */
public class FileUtil {
    /** The note drafts, a JSON array, in the app's files directory. */
    private static final String NOTE_FILE = "note_draft.json";
    /** WeChat refuses share thumbnails above 32 KB. */
    private static final int WECHAT_THUMB_BYTES = 32 * 1024;
    /**
     * Longest side, in pixels, of a share thumbnail.
     */
    private static final int WECHAT_THUMB_SIDE = 150;

    /**
     * Imports a downloaded question-bank SQL file into the app's database on a worker thread. The
     * file is split into statements as ReadData splits the bundled banks and runs in one
     * transaction, so a bad statement leaves the tables as they were. The callback runs on the
     * worker thread: FileProgress(0) once the file is read, FileProgress(100) and FileFinish(path)
     * after the import, or FileException when the file cannot be read or a statement fails.
     */
    public static void parseFile(Context context, String sqlPath, FileCallBack callBack) {
        // Each call starts its own thread and returns at once; results come only through the
        // callback.
        new Thread(() -> {
            try (InputStream in = new FileInputStream(sqlPath)) {
                // The whole file is read and split before the first progress call, so
                // FileProgress(0) means parsing is done.
                String[] sql = ReadData.splitSql(in);
                callBack.FileProgress(0, sqlPath);
                SQLiteDatabase db = MyApplocation.getInstance().getDb();
                ReadData.execStatements(db, sql);
                callBack.FileProgress(100, sqlPath);
                callBack.FileFinish(sqlPath);
            } catch (IOException | SQLException e) {
                Log.e("FileUtil", "题库导入失败 " + sqlPath, e);
                callBack.FileException();
            }
        }).start();
    }

    public interface FileCallBack {
        void FileFinish(String str);

        void FileException();

        void FileProgress(int prog, String s);
    }

    /** A share thumbnail of the picture file, small enough for WeChat. */
    public static byte[] createWeChatThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds, this pass loads no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, options);
        // A 3000x2000 file gives 20, which the decoder rounds down to the power of two 16, so it
        // decodes at about 187x125. An unreadable file's bounds of -1 give 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / WECHAT_THUMB_SIDE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : createWeChatThumbFromBitmap(bitmap);
    }

    /** A share thumbnail of the picture, small enough for WeChat; the picture itself is left as it is. */
    public static byte[] createWeChatThumbFromBitmap(Bitmap bitmap) {
        // Scale is capped at 1 so small pictures are never enlarged: 600x400 gives 0.25 and a
        // 150x100 thumbnail, while 100x80 stays as it is.
        float scale = Math.min(1f, (float) WECHAT_THUMB_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        byte[] bytes;
        int quality = 90;
        // Tries JPEG qualities 90, 80 and so on down to 10, keeping the first result within 32 KB.
        // After quality 10, the last bytes are returned even if they are larger.
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > WECHAT_THUMB_BYTES && quality > 0);
        // createScaledBitmap can return the same bitmap when the size is unchanged, and the
        // caller's picture must not be recycled.
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return bytes;
    }

    /** The picture of a Base64 text, with or without a "data:image/...;base64," head; null when it is none. */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        // Everything up to and including "base64," is dropped, so a data URL and bare Base64 both
        // decode.
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The picture as JPEG in Base64 on one line (for a data: URL); "" for no picture. */
    public static String getBitmapStrBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP leaves out the line breaks DEFAULT would insert every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap convertInputStreamToBitmap(InputStream inputStream) {
        // Null when the stream holds no picture; the stream stays open and belongs to the caller.
        return BitmapFactory.decodeStream(inputStream);
    }

    /** Deletes everything below the folder (the folder stays) and says how it went. */
    public static String delAllFile(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            return "暂无缓存";
        }
        return deleteChildren(dir) ? "清理完成" : "部分文件未能删除";
    }

    private static boolean deleteChildren(File dir) {
        boolean all = true;
        File[] children = dir.listFiles();
        // listFiles gives null when the folder cannot be listed, which counts here as nothing to
        // delete.
        if (children == null) {
            return true;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first because File.delete removes only empty folders.
                all &= deleteChildren(child);
            }
            // &= keeps deleting after a failure while remembering that one occurred.
            all &= child.delete();
        }
        return all;
    }

    /** The saved note drafts (a JSON array), or "" when there are none. */
    public static String getNoteList() {
        File file = new File(MyApplocation.getContext().getFilesDir(), NOTE_FILE);
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Bytes are gathered first and decoded once, so a multi-byte character split across
            // two reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("FileUtil", "read drafts", e);
            return "";
        }
    }

    /** Replaces the saved note drafts with the JSON array. */
    public static void saveNote(String json) {
        File file = new File(MyApplocation.getContext().getFilesDir(), NOTE_FILE);
        // Opening for output truncates the file, so the new array fully replaces the old one. A
        // write error is only logged.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("FileUtil", "save drafts", e);
        }
    }
}
