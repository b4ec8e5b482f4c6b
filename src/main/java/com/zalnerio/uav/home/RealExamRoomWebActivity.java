/*
 * Hosts one WebView that loads the URL passed to show and lets the page call native code through
 * an object exposed under the name "android". The JsInterface methods run on the WebView's bridge
 * thread, so most of them only store an argument in a field and post a numbered message to
 * handler. Handler runs on the main looper, does the work and often answers the page by loading a
 * "javascript:" URL that calls a window function. The WebViewClient updates pageUrl on every page
 * start, and isTrustedPage compares its host with the starting URL's host before token, user info,
 * new-window and logout requests are served.
 */
package com.zalnerio.uav.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.zalnerio.uav.databinding.ActivityCoachWebBinding;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.util.AndroidBug5497Workaround;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.ShareUtils;
import com.zalnerio.uav.util.createQRCode;

import de.greenrobot.event.EventBus;

public class RealExamRoomWebActivity extends BaseActivity<ActivityCoachWebBinding> {


    String urlByte="";
    /**
     * Starting URL from the intent. Its host is the reference for isTrustedPage, and the back key
     * checks it for the substring theoryTest.
     */
    String webUrl="";
    /**
     * Address of the page now loading. It is set from webUrl in initData and then on every
     * onPageStarted.
     */
    String pageUrl="";
    /**
     * Written by JsInterface on the bridge thread and read later by handler on the main thread. A
     * second call before its message is handled overwrites the first value, and the same holds for
     * qRCodeStr.
     */
    String newWebUrl="";
    String qRCodeStr="";
    /**
     * Shared buffer for the script URL that each handler case rebuilds from "javascript:" before
     * loading it.
     */
    String jsUrl="";


    /**
     * 跳转用
     *
     * @param context
     * @param webUrl
     */
    public static void show(Context context, String webUrl) {
        Intent intent = new Intent();
        // The extra key must match the one initArgs reads back.
        intent.putExtra("webUrl", webUrl);
        intent.setClass(context, RealExamRoomWebActivity.class);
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
        settingWindowTransparent(viewBinding.mLnMineTop);
    }

    @Override
    protected void initData() {
        super.initData();

        AndroidBug5497Workaround.assistActivity(RealExamRoomWebActivity.this);

        settingView();
        viewBinding.webView.setWebChromeClient(new RealExamRoomWebActivity.MyWebChromeClient());
        // pageUrl starts equal to webUrl so that isTrustedPage already passes for bridge calls
        // made before the first onPageStarted.
        pageUrl = webUrl;
        viewBinding.webView.loadUrl(webUrl);
        viewBinding.WebProgress.show();
    }

    public void settingView() {

        viewBinding.WebProgress.setColor(ContextCompat.getColor(mContext, R.color.purple_200), ContextCompat.getColor(mContext, R.color.purple_200));

        // js接口 暴露给网页
        viewBinding.webView.addJavascriptInterface(new RealExamRoomWebActivity.JsInterface(), "android");

        viewBinding.webView.getSettings().setJavaScriptEnabled(true); // 启用JavaScript
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);  //加载整个页面缩放至当前屏幕大小
        viewBinding.webView.setHapticFeedbackEnabled(false);
        viewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);  //不允许file协议下的js访问任意来源

        viewBinding.webView.getSettings().setDomStorageEnabled(true);


        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //解除js在浏览上的默认拦截，让js自动打开窗口


        viewBinding.webView.getSettings().setBuiltInZoomControls(true);  //允许缩放显示  允许缩放 放大后会显示缩放控件
        viewBinding.webView.getSettings().setSupportZoom(true);  //支持缩放
        viewBinding.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);   //默认缩放密度
        viewBinding.webView.getSettings().setUseWideViewPort(true);


        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);  //开关缓存加载  判断网络进行加载

        //焦点获取
        viewBinding.webView.requestFocus(View.FOCUS_DOWN);
        // 按系统版本选择硬件或软件渲染
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            viewBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("网址打印1111", url);

                // 低于Android 8.0时在本WebView中手动加载，返回true表示已处理
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                // Returning false lets the WebView load the URL itself, which keeps navigation
                // inside this view on Android 8.0 and later.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks every navigation, so bridge requests are judged by the page that is
                // showing rather than the one first opened.
                pageUrl = url;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Chooses one permission per SDK level: READ_MEDIA_IMAGES from Android 13,
     * READ_EXTERNAL_STORAGE on 11 and 12, and WRITE_EXTERNAL_STORAGE below 11.
     */
    private String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13及以上
            return new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11及以上
            return new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            return new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * Compares only hosts, so path, query and scheme are ignored. A page on the starting host
     * passes, a page on any other host fails, and a null URL or host also fails.
     */
    private boolean isTrustedPage() {
        if (pageUrl == null || webUrl == null) return false;
        String host = Uri.parse(pageUrl).getHost();
        return host != null && host.equals(Uri.parse(webUrl).getHost());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handed to the page: theoryTest URLs call window.examgoBack and all others
            // call window.goBack. Returning false without calling super leaves the key to the
            // page, which can close the screen through H5finish.
            if (webUrl.contains("theoryTest")) {
                String backJs = "javascript:";
                backJs +="window.examgoBack();";
                viewBinding.webView.loadUrl(backJs);
            }else {
                String backJs = "javascript:";
                backJs +="window.goBack();";
                viewBinding.webView.loadUrl(backJs);
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        viewBinding.webView.destroy();

        super.onDestroy();
    }

    //    web交互js
    public class JsInterface {

        @JavascriptInterface
        public void getToken() {


            // Only the what value is used; sendEmptyMessage builds its own message from it. The
            // same pattern appears in every bridge method below.
            Message message = new Message();
            message.what = 3;
            handler.sendEmptyMessage(message.what);
        }

        //粘贴板
        @JavascriptInterface
        public void clipBoard(String str) {

            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // With no clipboard service the copy request is dropped without any reply to the page.
            if (cm == null) {
                return;
            }

            cm.setPrimaryClip(ClipData.newPlainText("Copied Text", str));
        }

        //新开webview
        @JavascriptInterface
        public void NewWebView(String newWebUrl) {

            RealExamRoomWebActivity.this.newWebUrl = newWebUrl;

            Message message = new Message();
            message.what = 5;
            handler.sendEmptyMessage(message.what);
        }
        //关闭当前页面
        @JavascriptInterface
        public void H5finish() {

            // Unlike the other bridge methods, this calls finish directly from the bridge thread
            // without going through handler or isTrustedPage.
            finish();
        }
        //拿登录用户信息
        @JavascriptInterface
        public void getUserInfoBean() {

            Message message = new Message();
            message.what = 7;
            handler.sendEmptyMessage(message.what);
        }
        //二维码
        @JavascriptInterface
        public void QRCode(String qRCodeStr) {
            RealExamRoomWebActivity.this.qRCodeStr= qRCodeStr;
            Message message = new Message();
            message.what = 8;
            handler.sendEmptyMessage(message.what);
        }

        //    扫描二维码
        @JavascriptInterface
        public void GetScan() {

            Message message = new Message();
            message.what = 10;
            handler.sendEmptyMessage(message.what);
        }

        //    退出登录
        @JavascriptInterface
        public void LogOut() {
            Message message = new Message();
            message.what = 11;
            handler.sendEmptyMessage(message.what);
        }



        @JavascriptInterface
        public void onShow() {

            Message message = new Message();
            message.what = 12;
            handler.sendEmptyMessage(message.what);
        }
        //    更新状态栏
        @JavascriptInterface
        public void updateStatusBarHeight() {

            Message message = new Message();
            message.what = 15;
            handler.sendEmptyMessage(message.what);
        }




    }

    /**
     * Runs bridge requests on the main thread, keyed by the what values posted from JsInterface.
     * Cases 3, 5, 7 and 11 return early unless isTrustedPage holds.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    if (!isTrustedPage()) break;
                    jsUrl = "javascript:";
                    // The token is spliced between single quotes into the script, so
                    // window.getToken receives it as a string argument.
                    jsUrl +="window.getToken('"+ AccountInfo.getToken()+"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;

                case 5:
                    if (!isTrustedPage()) break;
                    // Opens another instance of this activity, and that URL then becomes the
                    // trusted host for the new screen.
                    show(mContext, newWebUrl);
                    break;

                case 7:
                    if (!isTrustedPage()) break;
                    jsUrl = "javascript:";
                    // AppConfig.appUserInfo is inserted the same way, so window.getUserInfoBean
                    // gets it as a single-quoted string.
                    jsUrl +="window.getUserInfoBean('"+ AppConfig.appUserInfo+"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;

                case 8:
                    // Encodes the text from the last QRCode call as a 450 by 450 bitmap and
                    // returns it to window.QRCodeBack as a base64 data URL.
                    Bitmap bitmap = createQRCode.createQRCode(qRCodeStr, 450, 450);

                    jsUrl = "javascript:";
                    jsUrl +="window.QRCodeBack('data:image/jpg;base64,"+ FileUtil.getBitmapStrBase64(bitmap)+"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;


                case 11:
                    if (!isTrustedPage()) break;
                    // Logout is broadcast on the default EventBus as an Event carrying
                    // AppConfig.ExitLogin; this activity takes no other action itself.
                    EventBus.getDefault().post(new Event(AppConfig.ExitLogin));
                    break;
                case 15:
                    jsUrl = "javascript:";
                    // Replies with the fixed string "30" rather than a measured height.
                    jsUrl +="window.updateStatusBarHeight('"+ "30"+"');";
                    viewBinding.webView.loadUrl(jsUrl);
                    break;

                case 16:
                    // Decodes urlByte from base64 into a bitmap and passes it to
                    // ShareUtils.initWeiXinPY with an empty string and 2.
                    ShareUtils.initWeiXinPY(mContext, "",  FileUtil.base64ToBitmap(urlByte), 2);
                    break;


            }
        }
    };

    //重写Webchromeclient;

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden and removed from layout. Any lower value makes it visible
            // again, so a new navigation brings the bar back.
            if (newProgress == 100) {
                // 网页加载完成
                viewBinding.WebProgress.hide();
                viewBinding.WebProgress.setVisibility(View.GONE);
            } else {
                // 加载中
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

}
