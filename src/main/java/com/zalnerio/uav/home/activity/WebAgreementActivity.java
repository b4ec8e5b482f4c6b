/*
 * Loads an HTML document by id and shows it in a WebView under a title bar. show() starts the
 * screen with "title" and "id" extras, and initArgs copies them into the fields that initView
 * reads. initView styles the status bar, configures the WebView and then requests the content. One
 * fixed title selects getNewsDetails and any other title selects getAgreement. The two calls
 * differ only in endpoint and handle the response the same way, wrapping its agreementContent
 * field in a mobile HTML page.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.databinding.ActivityWebXieYiBinding;
import com.zalnerio.uav.home.bean.AgreementBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAgreementActivity extends BaseActivity<ActivityWebXieYiBinding> {

    /**
     * Shown in the title bar; it also decides which endpoint initView calls.
     */
    String title = "";
    String id = "";

    /**
     * Packs the title and document id as extras; initArgs reads them back under the same keys.
     */
    public static void show(Context context, String title, String id) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.setClass(context, WebAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null for a missing key, which replaces the empty defaults.
        title = bundle.getString("title");
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }

    WebSettings webSettings = null;

    @Override
    protected void initView() {
        super.initView();
        //设置顶部状态栏不覆盖
        Window window = getWindow();
        // Clears the translucent flags and lets content lay out under a white status bar with dark
        // icons; the spacer set below then pushes the content down by the status bar's height.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        // The height equals the status bar height in pixels, so the title bar starts just below
        // the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(layoutParams);

        // JavaScript is on, while wide viewport and zoom are off, so the page lays out at the
        // WebView's own width.
        webSettings = viewBinding.webview.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        viewBinding.mTitle.mTvtitleTitle.setText(title);
        //设置缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // An exact match on this title uses the news-details call; any other title uses the
        // agreement call.
        if (title.equals("系统通知")) {
            getNewsDetails();
        } else {
            getAgreement();
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Fetches the document by id from the getRequestUUA service and renders it; getNewsDetails
     * below does the same against the community service.
     */
    private void getAgreement() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed, and the request still goes out.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestUUA()
                .postAgreement(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AgreementBean> baseBean) {

                        if (baseBean.getCode().equals("00")) {
                            try {
                                // Wraps the fragment in a full page. A width=device-width
                                // viewport, 8px padding, forced word breaking and max-width 100%
                                // on img, video and iframe keep wide content from scrolling
                                // sideways.
                                String head = "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body {   margin: 0;   padding: 8px;   overflow-x: hidden !important;   width: 100% !important;   box-sizing: border-box;   word-wrap: break-word;   word-break: break-word; }img, video, iframe {   max-width: 100% !important;   height: auto !important; }</style></head><body>";
                                String foot = "</body></html>";
                                // The data string is parsed as JSON. A missing agreementContent
                                // key gives an empty string from optString, while unparseable data
                                // is rethrown unchecked from onNext.
                                JSONObject jsonObjects = new JSONObject(baseBean.getDataString());
                                String agreementContent = jsonObjects.optString("agreementContent");
                                // With a null base URL, relative links and images in the content
                                // have no page address to resolve against.
                                viewBinding.webview.loadDataWithBaseURL(null, head + agreementContent + foot, "text/html", "UTF-8", null);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                        } else {
                            // A code other than "00" shows the server's message as a tip and
                            // leaves the WebView as it was.
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        // hideDialogLoading runs here and again in onComplete or onError, so on a
                        // normal response it is called twice.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    private void getNewsDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same request body and handling as getAgreement, sent to the community service's
        // news-details call; the text is still read from the agreementContent key.
        NetWorkManager.getRequestConmmunity()
                .postNewsDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<AgreementBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<AgreementBean> baseBean) {

                        if (baseBean.getCode().equals("00")) {
                            try {
                                String head = "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body {   margin: 0;   padding: 8px;   overflow-x: hidden !important;   width: 100% !important;   box-sizing: border-box;   word-wrap: break-word;   word-break: break-word; }img, video, iframe {   max-width: 100% !important;   height: auto !important; }</style></head><body>";
                                String foot = "</body></html>";
                                JSONObject jsonObjects = new JSONObject(baseBean.getDataString());
                                String agreementContent = jsonObjects.optString("agreementContent");
                                viewBinding.webview.loadDataWithBaseURL(null, head + agreementContent + foot, "text/html", "UTF-8", null);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
