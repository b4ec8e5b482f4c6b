/*
 * Builds one shared OkHttp client and six Retrofit instances, each bound to a different base URL
 * from AppConfig, and hands out lazily created Request service proxies for them. init must run
 * first, because it stores the context and fills the Retrofit fields that every getter reads; a
 * getter called earlier fails on a null field. The logging interceptor also watches
 * authentication: it turns 401 and 500 response lines into EventBus events that other screens
 * react to. Static helpers build JSON request bodies and Authorization header maps for the service
 * calls.
 */
package com.zalnerio.uav.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.TypeAdapters;
import com.jalnonix.tong.util.NetworkUtil;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.util.ErrorLoggingInterceptor;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

    private static NetWorkManager mInstance;
    /**
     * Each Retrofit field is set by init and uses the same client and Gson setup; only the base
     * URL differs between them.
     */
    private static Retrofit retrofitEdutraining;
    private static Retrofit retrofitUUA;
    private static Retrofit retrofitConmmunity;
    private static Retrofit retrofitEduexam;
    private static Retrofit retrofitRecord;
    private static Retrofit retrofitQRcode;

    /**
     * Service proxies are cached after first use. They are volatile so that a value written under
     * the lock is seen by the unsynchronised null checks in other threads.
     */
    private static volatile Request requestEdutraining;
    private static volatile Request requestUUA;
    private static volatile Request requestConmmunity;
    private static volatile Request requestEduexam;
    private static volatile Request requestRecord;
    private static volatile Request requestQRcode;

    /**
     * Kept from init for the connectivity check and the disconnect toast in the getters.
     */
    private static Context context;

    /**
     * Returns the shared manager and creates it on the first call.
     */
    public static NetWorkManager getInstance(){
        if (mInstance == null){
            synchronized (NetWorkManager.class){
                mInstance = new NetWorkManager();
            }
        }
        return mInstance;
    }

    /**
     * Must run before any getRequest method. Calling it again replaces all six Retrofit fields,
     * but proxies already cached keep using the Retrofit instances they were built from.
     */
    public void init(Context context){
        NetWorkManager.context = context;
        HttpLoggingInterceptor loggingInterceptor = new
                HttpLoggingInterceptor(message -> {
            Log.e("RetrofitLog", "retrofitBack=" + message);
            // A 401 or 500 on the auth/refreshToken call posts ExitLogin, and any other 401 posts
            // TimeOut. The refresh check comes first, so a 401 on refreshToken never reaches the
            // TimeOut branch.
            if (message.contains("<-- 401") && message.contains("auth/refreshToken")) {
                EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
            } else if (message.contains("<-- 500") && message.contains("auth/refreshToken")) {
                EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
            } else if (message.contains("<-- 401") && !message.contains("phone/login")) {
                EventBus.getDefault().post(new Event(AppConfig.TimeOut));
            }
        });
        // BASIC level logs only the request and response lines, which carry the status and URL
        // that the checks above read.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        HttpsUtils.SSLParams sslParams1 = HttpsUtils.getSslSocketFactory();

        // One client serves all six Retrofit instances, so they share the interceptors, the
        // 120-second timeouts and the retry setting. Application interceptors run in the order
        // they were added, so the logging interceptor comes first.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ErrorLoggingInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(sslParams1.sSLSocketFactory, sslParams1.trustManager)
                .hostnameVerifier((hostname, session) -> {
                    // Logs the host name and then defers to the platform default verifier, whose
                    // result decides the handshake.
                    Log.e("OKHttp----11", hostname);
                    if (hostname.contains("<-- 401") && !hostname.contains("phone/login")) {
                        EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                    }
                    if (hostname.contains("401 UNAUTHORIZED")) {
                        EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                    }
                    if (hostname.contains("500 INTERNAL_SERVER_ERROR") && hostname.contains("auth/refreshToken")) {
                        EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                    }
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                })
                .build();

        // "HH" is the 24-hour field, so formatted dates keep the half of day.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeHierarchyAdapter(String.class, TypeAdapters.STRING)
                .registerTypeHierarchyAdapter(Integer.class, TypeAdapters.INTEGER)
                .create();

        // The six builders below differ only in baseUrl. Retrofit requires each base URL to end
        // with a slash, or build throws.
        retrofitEdutraining = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL_EDUTRAINING)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();

        retrofitUUA = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL_UUA)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();

        retrofitConmmunity = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL_COMMUNITY)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();

        retrofitEduexam = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL_EDUEXAM)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();

        retrofitRecord = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL_Record)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();

        retrofitQRcode = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppConfig.BASE_URL_QRcode)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使支持RxJava
                .addConverterFactory(GsonConverterFactory.create(gson))//使支持Gson解析json数据
                .build();
    }

    /**
     * Shows a short toast when the device is offline but still returns the proxy, so the toast
     * does not stop the call.
     */
    public static Request getRequestEdutraining() {
        if(NetworkUtil.isNetDisconnected(context))
            Toast.makeText(context,R.string.disconnect, Toast.LENGTH_SHORT).show();
        // The first use creates the proxy from retrofitEdutraining, and later calls return the
        // cached one; the other getters follow the same pattern.
        if (requestEdutraining == null){
            if (retrofitEdutraining.create(Request.class) !=null){
                synchronized (Request.class){
                    requestEdutraining = retrofitEdutraining.create(Request.class);
                }
            }
        }
        return requestEdutraining;
    }

    /**
     * Same pattern as getRequestEdutraining, for the UUA base URL.
     */
    public static Request getRequestUUA() {
        if(NetworkUtil.isNetDisconnected(context))
            Toast.makeText(context,R.string.disconnect, Toast.LENGTH_SHORT).show();
        if (requestUUA == null) {
            if (retrofitUUA.create(Request.class) != null) {
                synchronized (Request.class) {
                    requestUUA = retrofitUUA.create(Request.class);
                }
            }
        }
        return requestUUA;
    }

    public static Request getRequestConmmunity() {
        if(NetworkUtil.isNetDisconnected(context))
            Toast.makeText(context,R.string.disconnect, Toast.LENGTH_SHORT).show();
        if (requestConmmunity == null){
            if (retrofitConmmunity.create(Request.class) != null) {
                synchronized (Request.class) {
                    requestConmmunity = retrofitConmmunity.create(Request.class);
                }
            }
        }
        return requestConmmunity;
    }

    public static Request getRequestEduexam() {
        if(NetworkUtil.isNetDisconnected(context))
            Toast.makeText(context,R.string.disconnect, Toast.LENGTH_SHORT).show();
        if (requestEduexam == null){
            if (retrofitEduexam.create(Request.class) != null) {
                synchronized (Request.class) {
                    requestEduexam = retrofitEduexam.create(Request.class);
                }
            }
        }
        return requestEduexam;
    }

    public static Request getRequestRecord() {
        if(NetworkUtil.isNetDisconnected(context))
            Toast.makeText(context,R.string.disconnect, Toast.LENGTH_SHORT).show();
        if (requestRecord == null){
            if (retrofitRecord.create(Request.class) != null) {
                synchronized (Request.class) {
                    requestRecord = retrofitRecord.create(Request.class);
                }
            }
        }
        return requestRecord;
    }

    public static Request getRequestQRcode() {
        if(NetworkUtil.isNetDisconnected(context))
            Toast.makeText(context,R.string.disconnect, Toast.LENGTH_SHORT).show();
        if (requestQRcode == null){
            if (retrofitQRcode.create(Request.class) != null) {
                synchronized (Request.class) {
                    requestQRcode = retrofitQRcode.create(Request.class);
                }
            }
        }
        return requestQRcode;
    }

    /**
     * Serialises the whole object with toString into an application/json body; for example,
     * {"id":5} is sent as that exact text.
     */
    public static RequestBody toRequestBody(JSONObject params) {
        return RequestBody.create(MediaType.parse("application/json"), params.toString());
    }

    /**
     * For text that is already JSON; the string is sent unchanged and is not validated.
     */
    public static RequestBody  toRequestBody(String params) {
        return RequestBody.create(MediaType.parse("application/json"), params);
    }

    /**
     * Puts the stored token into Authorization as it is, with no scheme prefix, unlike
     * getLoginToken. If reading the token throws, the stack trace is printed and an empty map is
     * returned.
     */
    public static Map<String, String> getToken() {
        Map<String, String> header = new HashMap<>();
        try {
            header.put("Authorization", AccountInfo.getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

    /**
     * Prefixes AppConfig.wxOAuth2AccessToken with "Bearer ". A null token gives the header value
     * "Bearer null", because string concatenation prints null.
     */
    public static Map<String, String> getLoginToken() {
        Map<String, String> header = new HashMap<>();
        try {
            header.put("Authorization", "Bearer " +AppConfig.wxOAuth2AccessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

}
