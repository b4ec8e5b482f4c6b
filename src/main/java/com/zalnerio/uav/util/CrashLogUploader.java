/*
 * Uploads crash logs from the app's log folder on a background thread, newest first, each as a
 * multipart POST with the current token as the Authorization header. Every upload builds its own
 * OkHttp client and Retrofit service and runs synchronously on that thread. A file is deleted
 * after a successful upload. After five successes all remaining files are deleted unsent, while
 * failed files seen before that point stay on disk for a later call.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.HttpsUtils;
import com.zalnerio.uav.net.Request;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CrashLogUploader {
    private static final String TAG = "CrashLogUploader";

    /**
     * 启动上传任务（异步，不阻塞主线程）
     */
    public static void uploadPendingLogs(Context context) {
        new Thread(() -> {
            try {
                // Plain string join, so AppConfig.LocalUrl must end with a path separator.
                String logDirPath = AppConfig.LocalUrl + "log/";
                File logDir = new File(logDirPath);

                if (!logDir.exists() || !logDir.isDirectory()) {
                    Log.w(TAG, "Log directory not found: " + logDirPath);
                    return;
                }

                // Only .txt files count; listFiles returns null on an I/O error, which the next
                // check treats like an empty folder.
                File[] files = logDir.listFiles((dir, name) -> name != null && name.endsWith(".txt"));
                if (files == null || files.length == 0) return;

                // 按最后修改时间降序排列（最新的在前）
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

                int success = 0;
                for (File file : files) {
                    // Example: with 8 files where the 2nd fails, uploads are tried on files 1 to
                    // 6, the 2nd stays, and files 7 and 8 are deleted unsent.
                    if (success >= 5) {
                        // 超过5个成功上传后，剩下的直接删除
                        file.delete();
                        continue;
                    }

                    boolean uploadSuccess = upload(file);
                    if (uploadSuccess) {
                        file.delete();
                        success++;
                    }
                    // Runs after every attempt, failed or not; an interrupt raises
                    // InterruptedException, which the outer catch turns into the end of this pass.
                    Thread.sleep(1000); // 避免过快
                }
            } catch (Exception e) {
                // Any exception stops the whole pass; files not yet handled stay for the next
                // call.
                Log.e(TAG, "Upload task error", e);
            }
        }).start();
    }

    private static boolean upload(File file) {
        if (file == null || !file.exists()) return false;

        // Read per file, so without a token every file fails, stays on disk and still costs the
        // one-second pause.
        String token = AccountInfo.getToken();
        if (TextUtils.isEmpty(token)) {
            Log.w(TAG, "No valid token, skip upload.");
            return false;
        }

        // Fixed literal sent as the app version; it is not read from the installed package.
        String version = "v1.0.3(5)";
        return uploadLogFile(version, "crash", file, token);
    }

    private static boolean uploadLogFile(String appVersion, String type, File file, String token) {
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                Log.d(TAG, "Network: " + message);
            });
            // 不打印请求头，避免 Authorization 写入日志
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

            HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();

            // The first interceptor sets Authorization on every request of this client before the
            // logging interceptor runs.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", token)
                            .build()))
                    .addInterceptor(logging)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                    .build();

            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.BASE_URL_UUA)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            Request requestApi = retrofit.create(Request.class);

            RequestBody versionBody = RequestBody.create(MediaType.parse("text/plain"), appVersion);
            RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), type);

            // Sent as octet-stream under the form field "file", with the local file name.
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

            Response response = requestApi.postSaveErrMsgSync(versionBody, typeBody, filePart).execute();

            // Any 2xx response with a parsed body counts as success; the BaseBean is only logged,
            // and its fields are not checked.
            if (response.isSuccessful() && response.body() != null) {
                BaseBean result = (BaseBean) response.body();
                Log.d(TAG, "✅ Upload success, response: " + new Gson().toJson(result));
                return true;
            } else {
                String error = response.errorBody() != null ? response.errorBody().string() : "no error body";
                Log.w(TAG, "⚠️ Upload failed, code: " + response.code() + ", error: " + error);
                return false;
            }

        } catch (Exception e) {
            Log.e(TAG, "💥 Upload exception", e);
            return false;
        }
    }
}
