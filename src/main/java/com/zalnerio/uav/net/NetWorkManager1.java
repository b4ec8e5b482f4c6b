/*
 * Sets up a single Retrofit client on AppConfig.BASE_URL1 whose body-level logger also watches
 * responses. The logger clears the stored token on any 401 and saves the message of a body whose
 * code is "01" into AppConfig.HTTP401. init must run before getRequest, which lazily builds and
 * caches one Request proxy. The static helpers turn a JSONObject or a string map into multipart
 * parts, form fields or a JSON body, and build a Bearer Authorization header.
 */
package com.zalnerio.uav.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.TypeAdapters;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.data.AccountInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager1 {

    private static String[] VERIFY_HOST_NAME_ARRAY = {
    };

    private static NetWorkManager1 mInstance;
    private static volatile Request request;
    private static Retrofit retrofit;

    private static volatile Request requestset;
    private static Retrofit retrofitset;

    private static Context context;

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static NetWorkManager1 getInstance() {
        if (mInstance == null) {
            synchronized (NetWorkManager1.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager1();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stores the context and rebuilds the Retrofit field; a Request proxy already cached by
     * getRequest is not rebuilt.
     */
    public void init(Context context) {
        NetWorkManager1.context = context;
        HttpLoggingInterceptor loggingInterceptor = new
                HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // The raw line is written only when the RetrofitLog tag is enabled at DEBUG level.
                if (Log.isLoggable("RetrofitLog", Log.DEBUG)) {
                    Log.e("RetrofitLog", "retrofitBack=" + message);
                }
                // Every log line is parsed as JSON. Non-JSON lines, such as headers and status
                // lines, throw JSONException after the 401 check and are only logged. A JSON body
                // line without a "code" key also throws, so nothing below runs for it.
                JSONObject json = null;
                try {
                    if (message.contains("<-- 401")) {

                        // Any 401 status line blanks the saved token before the JSON attempt, so
                        // later getToken calls send "Bearer " with nothing after it.
                        AccountInfo.setToken("");
                    }

                    json = new JSONObject(message);
                    String state = json.getString("code");

                    // For example, the body line {"code":"01","message":"expired"} stores
                    // "expired" in AppConfig.HTTP401; other codes leave the field as it was.
                    if (state.equals("01")) {
                        AppConfig.HTTP401 = json.getString("message");
                    }
                } catch (JSONException e) {
                    if (Log.isLoggable("RetrofitLog", Log.DEBUG)) {
                        Log.e("TAGerrrrr", "log: " + e.getMessage());
                        e.printStackTrace();
                    }
                }

            }
        });
        // BODY level is needed here because the response body must reach the logger for the code
        // check above to see it.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        HttpsUtils.SSLParams sslParams1 = HttpsUtils.getSslSocketFactory();
        // Unlike NetWorkManager, this client has no error interceptor, and its host name verifier
        // only logs before deferring to the platform default.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {

                        Log.e("OKHttp----11", hostname);

                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeHierarchyAdapter(
                        String.class, TypeAdapters.STRING)
                .registerTypeHierarchyAdapter(
                        Integer.class, TypeAdapters.INTEGER)
                .create();
        Log.e("TAG", "init: apihost" + AppConfig.BASE_URL1);
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL1)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();
    }

    /**
     * Needs init first, since it reads the retrofit field; the first call creates and caches the
     * proxy.
     */
    public static Request getRequest() {
        if (request == null) {
            if (retrofit.create(Request.class) != null) {
                synchronized (Request.class) {
                    request = retrofit.create(Request.class);
                }
            }
        }
        return request;
    }


    /**
     * Each key and value is trimmed and the value becomes a multipart/form-data part; for example,
     * {"age": 3} gives key age with body text 3, and a JSON null becomes the text null. The
     * LinkedHashMap keeps the keys in the order the JSONObject yields them.
     */
    public static Map<String, RequestBody> toRequestBodyfil(JSONObject params) {

        final Map<String, RequestBody> bodyMap = new LinkedHashMap<>();
        final Iterator<String> iterator = params.keys();
        try {
            while (iterator.hasNext()) {
                final String s = String.valueOf(iterator.next()).trim();
                final String f = params.get(s).toString().trim();

                bodyMap.put(s, RequestBody.create(MediaType.parse("multipart/form-data"), f));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bodyMap;
    }

    /**
     * 把参数转成map形式
     */
    public static HashMap<String, Object> toFieldMap(JSONObject param) {
        // Same conversion as toRequestBodyfil, but the values stay plain trimmed strings for use
        // as form fields.
        HashMap<String, Object> map = new LinkedHashMap<>();
        final Iterator<String> iterator = param.keys();

        try {
            while (iterator.hasNext()) {
                final String s = String.valueOf(iterator.next()).trim();
                final String f = param.get(s).toString().trim();

                map.put(s, f);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static RequestBody toRequestBody(JSONObject params) {
        return RequestBody.create(MediaType.parse("application/json"), params.toString());
    }

    /**
     * Null values are sent as empty parts instead of failing, and the HashMap does not keep the
     * input order.
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> params) {
        Map<String, RequestBody> requestMap = new HashMap<>();
        for (String key : params.keySet()) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), params.get(key) == null ? "" : params.get(key));
            requestMap.put(key, body);
        }
        return requestMap;
    }


    /**
     * Unlike NetWorkManager.getToken, this method adds the Bearer prefix itself.
     */
    public static Map<String, String> getToken() {
        Map<String, String> header = new HashMap<>();
        try {
            header.put("Authorization", "Bearer " + AccountInfo.getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

}
