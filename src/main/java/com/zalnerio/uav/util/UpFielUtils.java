/*
 * Downloads one file over HTTP into a directory on a worker thread and reports progress,
 * completion or failure to a listener on the thread that built the object. The constructor stores
 * the target and starts the download at once: downloadFiel prepares the directory, then
 * downloadFileThread streams the body to disk. The worker never calls the listener itself. It
 * writes the shared fields progress or ErrStr, then posts a message code to mHandler, whose
 * handleMessage reads those fields and calls the matching listener method.
 */
package com.zalnerio.uav.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpFielUtils {

    /**
     * Latest percentage (0..100), written by the worker before each DOWNLOAD message and read
     * later by the handler, so the listener sees the value current when the message is handled.
     */
    private int progress;
    String mUrl = "";
    String mPath = "";
    String mFileName = "";
    Activity mContext;
    private boolean cancelUpdate = false;
    UpFileListener upFileListener;
    /**
     * Message codes that the worker sends to mHandler; each selects one listener callback.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_err = 3;
    /**
     * Error text passed to onError; the worker overwrites it with the exception message before
     * posting DOWNLOAD_err.
     */
    String ErrStr = "下载失败";

    public UpFielUtils(Activity context, String url, String fileName, String mPath, UpFileListener upFileListener) {
        this.mContext = context;
        this.mUrl = url;
        this.mPath = mPath;
        this.mFileName = fileName;
        this.upFileListener = upFileListener;
        // Field initializers run before this body, so mHandler already exists when the worker
        // starts posting to it.
        downloadFiel();
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be created on a Looper thread (normally the UI thread) and the listener then runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    upFileListener.onProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    // The reported path is a plain string concat, so mPath needs a trailing
                    // separator to match the file written with new File(mPath, mFileName).
                    upFileListener.onFinish(mPath + mFileName);
                    break;
                case DOWNLOAD_err:
                    upFileListener.onError(ErrStr);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    public void downloadFiel() {
        File file = new File(mPath);
        // The mkdirs result is ignored here; the worker checks it again and fails with an
        // IOException if the directory still cannot be made.
        if (!file.exists()) {
            file.mkdirs();
        }
        File destFile = new File(mPath, mFileName);
        // A directory at the target name would make FileOutputStream fail, so it is removed first.
        if (destFile.exists() && destFile.isDirectory()) {
            deleteDir(destFile);
            Log.w("UpFielUtils", "Deleted erroneous directory: " + destFile);
        }
        downloadFileThread downloadFileThread = new downloadFileThread();
        downloadFileThread.start();
    }
    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory; returns true when
     * there was nothing to delete, otherwise the result of deleting dir itself.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                File[] children = dir.listFiles();
                // listFiles returns null on an I/O error, in which case only the final delete is
                // attempted.
                if (children != null) {
                    for (File child : children) {
                        deleteDir(child);
                    }
                }
            }
            return dir.delete();
        }
        return true;
    }
    /**
     * 下载文件的线程类
     *
     */
    private class downloadFileThread extends Thread {
        @Override
        public void run() {
            try {
                URL url = new URL(mUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Asks for an uncompressed body so the reported content length matches the bytes
                // read, which the progress maths divides by.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.connect();
                int length = conn.getContentLength();
                Log.e("TAG22222222length", "run222++++++: "+length );
                // An unknown length (-1) or an empty body is treated as failure; the outer
                // IOException catch posts DOWNLOAD_err without a toast.
                if (length <= 0) {
                    throw new IOException("Invalid content length");
                }
                File fileDir = new File(mPath);
                if (!fileDir.exists()) {
                    if (!fileDir.mkdirs()) {
                        throw new IOException("Cannot create directory");
                    }
                }
                File file = new File(mPath, mFileName);
                // 确保目标文件不是目录
                if (file.exists() && file.isDirectory()) {
                    deleteDir(file);
                }
                // Both streams close automatically, even when a read or write throws.
                try (InputStream is = conn.getInputStream();
                     FileOutputStream fos = new FileOutputStream(file)) {

                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    int total = 0;
                    int lastProgress = 0;
                    // The loop ends at end of stream or once cancelUpdate is true, and in the
                    // latter case no finish message follows.
                    while ((bytesRead = is.read(buffer)) != -1 && !cancelUpdate) {
                        fos.write(buffer, 0, bytesRead);
                        total += bytesRead;

                        // 更新进度（每1%通知一次或最后一块）
                        int newProgress = (int) (((float) total / length) * 100);
                        // Posts only when progress rises by at least one point or hits 100.
                        // Example: length 1,000,000 after one 8192-byte chunk gives 0, after two
                        // (16384) gives 1, so the first message carries 1.
                        if (newProgress - lastProgress >= 1 || newProgress == 100) {
                            lastProgress = newProgress;
                            progress = newProgress;
                            mHandler.sendEmptyMessage(DOWNLOAD);
                        }
                    }
                    if (!cancelUpdate) {
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                    }
                } catch (IOException e) {
                    ErrStr = e.getMessage();
                    mHandler.sendEmptyMessage(DOWNLOAD_err);
                    // Runs the toast on the UI thread because this code is on the worker.
                    mContext.runOnUiThread(new Thread() {
                        public void run() {
                            Toast.makeText(mContext, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // try-with-resources 会自动关闭资源
            } catch (MalformedURLException e) {
                e.printStackTrace();
                ErrStr = e.getMessage();
                mHandler.sendEmptyMessage(DOWNLOAD_err);
                mContext.runOnUiThread(new Thread() {
                    public void run() {
                        Toast.makeText(mContext, "请检查连接！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (ConnectException c) {
                ErrStr = c.getMessage();
                mHandler.sendEmptyMessage(DOWNLOAD_err);
                mContext.runOnUiThread(new Thread() {
                    public void run() {
                        Toast.makeText(mContext, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ErrStr = e.getMessage();
                mHandler.sendEmptyMessage(DOWNLOAD_err);
            }
        }
    }

    /**
     * Callbacks run on mHandler's thread; onFinish receives mPath + mFileName.
     */
    public interface UpFileListener{
        void onProgress(int progress);
        void onFinish(String path);
        void onError(String msg);
    }
}
