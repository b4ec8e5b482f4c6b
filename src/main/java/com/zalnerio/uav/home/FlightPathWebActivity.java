/*
 * Shows a web page in a full-screen WebView and lets that page call back into the app through a
 * JavaScript bridge. show() passes the target URL as the "webUrl" extra; initArgs reads it,
 * initView makes the status bar transparent, and initData configures and loads the WebView. Bridge
 * calls arrive off the main thread, so they post numbered messages to a main-looper Handler, which
 * answers by running window.getToken or window.getUserInfoBean in the page, but only while the
 * page's scheme, host and port match the start URL. The back key is routed to a page-side script
 * instead of the default handling.
 */
package com.zalnerio.uav.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityFlightPathBinding;

public class FlightPathWebActivity extends BaseActivity<ActivityFlightPathBinding> {
    /**
     * Starts empty; initArgs overwrites it with the "webUrl" extra, which Bundle.getString returns
     * as null when missing, a case isStartOrigin handles explicitly.
     */
    String webUrl = "";

    /**
     * The second argument, though named type, is the full URL to open, stored under the "webUrl"
     * key that initArgs reads back.
     */
    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("webUrl", type);
        intent.setClass(context, FlightPathWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        webUrl = bundle.getString("webUrl");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        // Clears translucent bars, lays content out under the status bar with dark status icons,
        // then paints the bar transparent; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // setStatusBarColor to take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Hides mLnMineTop so it does not appear on this screen.
        viewBinding.mLnMineTop.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // settingView must run before loadUrl so the bridge, JavaScript support and WebViewClient
        // are in place for the first load; the progress bar is shown up front and hidden by
        // MyWebChromeClient at 100.
        settingView();
        viewBinding.webView.setWebChromeClient(new MyWebChromeClient());
        viewBinding.webView.loadUrl(webUrl);
        viewBinding.WebProgress.show();
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is both hidden and set GONE; any lower value makes it visible again,
            // so a later navigation shows it afresh with its new progress.
            if (newProgress == 100) {
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
            } else {
                viewBinding.WebProgress.setVisibility(View.VISIBLE);
                viewBinding.WebProgress.setProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }
    }

    public void settingView() {
        viewBinding.WebProgress.setColor(ContextCompat.getColor(mContext, R.color.purple_200)
                , ContextCompat.getColor(mContext, R.color.purple_200));
        // Registers JsInterface under the name "android", so page scripts call android.getToken(),
        // android.H5finish() and android.getUserInfoBean().
        viewBinding.webView.addJavascriptInterface(new JsInterface(), "android");
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.setHapticFeedbackEnabled(false);
        viewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持缩放
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        viewBinding.webView.getSettings().setUseWideViewPort(true);
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        viewBinding.webView.requestFocus(View.FOCUS_DOWN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            viewBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("网址打印1111", url);
                // Below API 26 the new URL is loaded into this same WebView and the event is
                // consumed; from API 26 on, returning false lets the WebView load it itself, so in
                // both cases navigation stays inside this WebView.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//按钮拦截，统一返回按键事件
        // For back, super.onKeyDown is skipped and the page gets a script instead: URLs containing
        // "theoryTest" get window.examgoBack(), all others window.goBack(); closing the screen is
        // left to the page, for example through the H5finish bridge method.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //点击的是返回键
            if (webUrl.contains("theoryTest")) {
                String jsCode = "javascript:" + "window.examgoBack();";
                viewBinding.webView.loadUrl(jsCode);
            } else {
                String jsCode = "javascript:" + "window.goBack();";
                viewBinding.webView.loadUrl(jsCode);
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown, so it stops loading and running
        // scripts first.
        viewBinding.webView.destroy();
        super.onDestroy();
    }

    /**
     * These methods run on a WebView thread rather than the UI thread, so getToken and
     * getUserInfoBean only post codes 3 and 7 to handler, while H5finish closes the activity.
     */
    public class JsInterface {
        @JavascriptInterface
        public void getToken() {
            // Only the what code reaches the handler; sendEmptyMessage sends the int, not this
            // Message object.
            Message message = new Message();
            message.what = 3;
            handler.sendEmptyMessage(message.what);
        }

        @JavascriptInterface
        public void H5finish() {
            finish();
        }

        @JavascriptInterface
        public void getUserInfoBean() {
            Message message = new Message();
            message.what = 7;
            handler.sendEmptyMessage(message.what);
        }

    }

    /**
     * True only when url and webUrl share scheme, host and port: two pages on the same scheme and
     * host with different paths pass, while a switch from http to https fails; a URL without an
     * explicit port reports -1, so an explicit default port does not match an omitted one.
     */
    private boolean isStartOrigin(String url) {
        if (url == null || webUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri start = Uri.parse(webUrl);
        return TextUtils.equals(current.getScheme(), start.getScheme())
                && TextUtils.equals(current.getHost(), start.getHost())
                && current.getPort() == start.getPort();
    }

    /**
     * Scratch string reused by handler; it always holds the most recently built script.
     */
    String jsUrl = "";
    /**
     * Bound to the main looper so that loadUrl on the WebView runs on the UI thread even though
     * bridge calls arrive on another thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The origin is checked when the message is handled, not when it is sent, so a page
            // that navigated to another origin in between receives nothing; unknown codes fall
            // through the switch and are ignored.
            if (!isStartOrigin(viewBinding.webView.getUrl())) {
                return;
            }
            switch (msg.what) {
                case 3:
                    jsUrl = "javascript:";
                    // The token is spliced between single quotes into the script text, so the page
                    // receives it as a single string argument to window.getToken.
                    jsUrl = jsUrl + "window.getToken(" + "'" + AccountInfo.getToken() + "'" + ");";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
                case 7:
                    jsUrl = "javascript:";
                    // AppConfig.appUserInfo is turned into text by string concatenation and passed
                    // the same way, as one quoted string.
                    jsUrl = jsUrl + "window.getUserInfoBean(" + "'" + AppConfig.appUserInfo + "'" + ");";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;
            }
        }
    };
}
