/*
 * Streams a file into an OkHttp request in 2 KB chunks and tells its UploadCallbacks the percent
 * written after each chunk. It then calls onFinish, or onError if reading or writing fails.
 */
package com.zalnerio.uav.net.body;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file was written, in percent.
 */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        // Taken from the file size, so the bytes writeTo sends match it only while the file is
        // unchanged.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Integer percent of bytes written: for a 5000-byte file, the chunks give 40, 81,
                // then 100. An empty file sends no update.
                listener.onProgressUpdate(total == 0 ? 100 : (int) (100 * uploaded / total));
            }
        } catch (IOException e) {
            listener.onError();
            // Rethrown after onError so the call itself still fails.
            throw e;
        }
        // Reached only when the whole file was copied.
        listener.onFinish();
    }
}
