/*
 * Provides an OkHttp interceptor that passes every request on unchanged. For responses with status
 * 400 or higher, it appends a one-line record (local timestamp, method, URL, status) to a per-day
 * log file. The file sits in a requestLog folder under the app's external Downloads files
 * directory. Any exception while logging is caught and only reported to logcat, so logging cannot
 * alter or fail the network call.
 */
package com.zalnerio.uav.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalnerio.uav.MyApplocation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorLoggingInterceptor implements Interceptor {
    private static final String TAG = "ErrorLoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is executed first so the status is known; the response is returned as
        // received and its body is never read here.
        Response response = chain.proceed(request);

        if (response.code() >= 400) {
            logErrorRequest(request, response);
        }

        return response;
    }

    private void logErrorRequest(Request request, Response response) {
        try {
            // The mkdirs result is not checked; if the folder cannot be made, the FileWriter below
            // throws and the catch block handles it.
            String logDir = MyApplocation.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/requestLog/";
            File logDirectory = new File(logDir);
            if (!logDirectory.exists()) {
                logDirectory.mkdirs();
            }

            // The name carries the current local date, so each day gets its own file, named
            // error_requests_ followed by yyyy-MM-dd and .log.
            String fileName = "error_requests_" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date()) + ".log";
            File logFile = new File(logDirectory, fileName);

            String logEntry = String.format("[%s] %s %s -> Status: %d\n",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date()),
                    request.method(),
                    request.url().toString(),
                    response.code());

            // Append mode keeps earlier entries of the same day; each entry ends with a newline,
            // so there is one request per line.
            FileWriter writer = new FileWriter(logFile, true);
            writer.write(logEntry);
            writer.close();

            Log.d(TAG, "Logged error request: " + logEntry.trim());
            if ((response.code() == 401 && !request.url().toString().contains("phone/login")) || (response.code() == 500 && request.url().toString().contains("auth/refreshToken"))) {
                new Handler(Looper.getMainLooper()).post(() -> {
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to write error log", e);
        }

    }
}
