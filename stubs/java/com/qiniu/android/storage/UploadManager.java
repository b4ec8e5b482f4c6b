// Stand-in for Qiniu's UploadManager (com.qiniu.android; not served on Maven Central): uploads to the server named by uav.server.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * POSTs the file to {@code <uav.server>qiniu/upload?key=<key>} with the upload token in the header
 * {@code UpToken}, on a background thread, and reports on the main thread. Without the uav.server
 * property there is nowhere to upload to, so the upload fails.
 */
public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * options is ignored, so unlike Qiniu, no extra params, mime type, progress callback or cancel
     * signal apply.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            Outcome outcome = upload(new File(filePath), key, token);
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, outcome.info, outcome.response));
        }, "qiniu-upload").start();
    }

    private static final class Outcome {
        final ResponseInfo info;
        final JSONObject response;

        Outcome(ResponseInfo info, JSONObject response) {
            this.info = info;
            this.response = response;
        }
    }

    private Outcome upload(File file, String key, String token) {
        String server = System.getProperty("uav.server");
        if (server == null || server.isEmpty()) {
            return new Outcome(new ResponseInfo(-1, "no upload server (uav.server is not set)"), null);
        }
        if (!file.isFile()) {
            return new Outcome(new ResponseInfo(-1, "file not found: " + file), null);
        }
        HttpURLConnection conn = null;
        try {
            if (!server.endsWith("/")) server += "/";
            URL url = new URL(server + "qiniu/upload?key=" + URLEncoder.encode(key == null ? "" : key, "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(config.connectTimeout * 1000);
            conn.setReadTimeout(config.responseTimeout * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("UpToken", token == null ? "" : token);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                copy(in, out);
            }
            int status = conn.getResponseCode();
            InputStream body = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = "";
            if (body != null) {
                try (InputStream in = body) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    copy(in, bytes);
                    text = bytes.toString("UTF-8");
                }
            }
            JSONObject json = text.trim().startsWith("{") ? new JSONObject(text) : null;
            if (status != 200) {
                String error = json != null ? json.optString("error", text) : "HTTP " + status + " " + text;
                return new Outcome(new ResponseInfo(status, error), json);
            }
            return new Outcome(new ResponseInfo(status, null), json);
        } catch (Exception e) {
            return new Outcome(new ResponseInfo(-1, String.valueOf(e)), null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
    }
}
