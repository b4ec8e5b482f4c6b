/*
 * Shows a popup with a QR code for the signed-in user, and lets them change its expiry, toggle a
 * review flag and share a snapshot of the card. onCreate binds the views, fills the header from
 * AccountInfo, loads the expiry labels and calls QRCode(). QRCode() builds a payload with
 * QrUtils.loginQr and passes it to setLinkExchange, which asks the server for a short link. On
 * success, shortLink draws that link as a bitmap into im_qrcode. Picking a new expiry or toggling
 * the switch reruns this whole chain, and the share buttons capture lay_item into mBitmap.
 */
package com.zalnerio.uav.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnonix.tong.widget.picker.AreaPicker_StringList;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.QRCodeUtil;
import com.zalnerio.uav.util.QrUtils;
import com.zalnerio.uav.util.ShareUtils;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupQRCodeMenu extends CenterPopupView implements View.OnClickListener {
 ItemOnClickListener itemOnClickListener;
    Activity context;
    ImageView im_clear, im_wechat,   im_vx;
    TextView tv_title, tv_remark;
    private ImageView im_qrcode;
    private RelativeLayout lay_item;
    private LinearLayout lay_img;
    /**
     * Holds the latest share snapshot from renderViewToBitmap; it is recycled when the close
     * button is pressed.
     */
    Bitmap mBitmap; // 合并后的Bitmap
    private TextView tv_time;
    private TextView tv_num;
    LinearLayout lay_effectiveTime;
    LinearLayout lay_time;
    ImageView im_switch;
    /**
     * Passed to loginQr and also chooses the card background in shortLink: "2" gives icon_rw_44,
     * any other value icon_rw_37.
     */
    private final String type;
    /**
     * Timestamp half of the TimeUtils result; it stays empty when minutes is 0, so the payload
     * then carries no expiry.
     */
    private String expireTime = "";
    List<String> timeList = new ArrayList<>();
    /**
     * Either "0" or "1", flipped by im_switch and passed to loginQr as its last argument.
     */
    String review = "0";
    /**
     * Default of 30 matches the first picker entry; 0 means the long-term option and suppresses
     * the expiry text.
     */
    int minutes = 30;
    Bitmap bitmapLogo;
    /**
     * Also copied into AppConfigEducation.qrWithLogo each time shortLink runs, even when it is
     * null.
     */
    Bitmap qrWithLogo; // 合并后的二维码
    public PopupQRCodeMenu(Activity context, Bitmap src, String type, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.bitmapLogo = src;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        inintView();
        // A null department name shows a prompt in place of the title.
        tv_title.setText(AccountInfo.getUserInfoBean().getUser().getDepartName() == null ? "请先加入机构" : AccountInfo.getUserInfoBean().getUser().getDepartName());
        // Names longer than 6 characters are cut, e.g. "abcdefgh" becomes "abcdef..".
        if (AccountInfo.getUserInfoBean().getUser().getUsername().length() > 6) {
            tv_remark.setText(AccountInfo.getUserInfoBean().getUser().getUsername().substring(0, 6) + "..");
        } else {
            tv_remark.setText(AccountInfo.getUserInfoBean().getUser().getUsername());
        }
        tv_title.getPaint().setFakeBoldText(true);
        getListener();


        // Cleared first so that a repeated onCreate does not duplicate entries; each label must
        // match a case in getTime's switch exactly, or picking it leaves minutes unchanged.
        timeList.clear();
        timeList.add("30分钟");
        timeList.add("1小时");
        timeList.add("2小时");
        timeList.add("1天");
        timeList.add("7天");
        timeList.add("长期");
        // Must run after inintView because QRCode writes tv_time, and shortLink later writes
        // im_qrcode and lay_img.
        QRCode();
    }


    public void inintView() {
        im_clear = findViewById(R.id.im_clear);
        tv_title = findViewById(R.id.tv_title);
        tv_remark = findViewById(R.id.tv_remark);
        lay_effectiveTime = findViewById(R.id.lay_effectiveTime);
        lay_img = findViewById(R.id.lay_img);
        lay_time = findViewById(R.id.lay_time);
        lay_item = findViewById(R.id.lay_item);
        im_qrcode = findViewById(R.id.im_qrcode);
        im_vx = findViewById(R.id.im_vx);
        im_wechat = findViewById(R.id.im_wechat);
        tv_time = findViewById(R.id.tv_time);
        tv_num = findViewById(R.id.tv_num);
        im_switch = findViewById(R.id.im_switch);
    }

    public void getListener() {
        im_clear.setOnClickListener(this);
        im_vx.setOnClickListener(this);
        im_wechat.setOnClickListener(this);
        tv_num.setOnClickListener(this);
        lay_time.setOnClickListener(this);
        im_switch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_clear:
                  // The listener is told 0 (closed by user) before the snapshot is freed and the
                  // popup dismissed.
                  itemOnClickListener.OnClock(0);
                if (mBitmap != null) mBitmap.recycle();
                dismiss();
                break;
            case R.id.lay_time:
            case R.id.tv_num:
                getTime();
                break;
            case R.id.im_wechat:
                // A fresh snapshot is taken on every press; it is null while lay_item has no size
                // yet, and then sharing is skipped.
                mBitmap = renderViewToBitmap(lay_item);
                if (mBitmap == null)
                    return;
                ShareUtils.initWeiXinPY(context,"", mBitmap,2);
                break;
            // Differs from the button above only in the final argument passed to
            // ShareUtils.initWeiXinPY.
            case R.id.im_vx:
                mBitmap = renderViewToBitmap(lay_item);
                if (mBitmap == null)
                    return;
                ShareUtils.initWeiXinPY(context,"", mBitmap,1);
                break;
            case R.id.im_switch:
                // Each press flips the flag and its icon, then regenerates the code, so the shown
                // QR always carries the current flag.
                if (review.equals("0")) {
                    review = "1";
                    im_switch.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_rw_49));
                } else {
                    review = "0";
                    im_switch.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_rw_50));
                }
                QRCode();
                break;
        }


    }

    /**
     * 获取 图片合并
     */
    public Bitmap renderViewToBitmap(View view) {
        // A view that is not yet laid out reports zero size, and Bitmap.createBitmap rejects zero
        // dimensions.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //获取图片
        final Bitmap bit1 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_rw_51);
        int sWidth = canvas.getWidth();
        int sHeight = canvas.getHeight();
        // The destination Rect stretches icon_rw_51 over the whole canvas first, so view.draw
        // paints the card on top of it.
        canvas.drawBitmap(bit1, null, new Rect(0, 0, sWidth, sHeight), null);

        view.draw(canvas);
        return bitmap;
    }

    public void getTime() {
        // The picker expects one map per row, with the label under the key "title".
        final List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < timeList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("title", timeList.get(i));
            list.add(map);
        }

        // Posting defers creating the picker until lay_img's message queue runs, after any pending
        // layout.
        lay_img.post(new Runnable() {
            @Override
            public void run() {
                new AreaPicker_StringList(lay_img, list, "有效时间", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(Map<String, String> selectedMap) {
                        if (selectedMap == null) return;
                        tv_num.setText(selectedMap.get("title"));
                        lay_effectiveTime.setVisibility(View.VISIBLE);
                        // Converts the label to minutes, e.g. "1天" gives 24 * 60 = 1440 and "7天"
                        // gives 10080; "长期" sets 0 and hides the expiry row, which the earlier
                        // line had just shown.
                        switch (selectedMap.get("title").toString()) {
                            case "30分钟":
                                minutes = 30;
                                break;
                            case "1小时":
                                minutes = 60;
                                break;
                            case "2小时":
                                minutes = 120;
                                break;
                            case "1天":
                                minutes = 24 * 60;
                                break;
                            case "7天":
                                minutes = 7 * 24 * 60;
                                break;
                            case "长期":
                                minutes = 0;
                                lay_effectiveTime.setVisibility(View.GONE);
                                break;
                        }
                        QRCode();
                    }
                });
            }
        });
    }

    /**
     * 生成二维码
     */
    public void QRCode() {
        // For a positive duration TimeUtils returns the display text at [0] and the expiry value
        // at [1]; if fewer than two items come back, the previous text and expireTime stay.
        if (minutes > 0) {
            String[] timeAndTimestampByMinutes = TimeUtils.getFutureTimeAndTimestampByMinutes(minutes);
            if (timeAndTimestampByMinutes.length > 1) {
                tv_time.setText("有效期至：" + timeAndTimestampByMinutes[0]);
                expireTime = timeAndTimestampByMinutes[1];
            }
        } else {
            expireTime = "";
        }
        String afterQrCode = QrUtils.loginQr(type, AccountInfo.getUserInfoBean().getUser().getDepartId(), AccountInfo.getUserInfoBean().getUser().getId(), expireTime,review);
        Log.d("TAG", "QRCode: 创建二维码" + afterQrCode);
        // The payload is not drawn directly: the QR shows the short link the server returns for
        // it.
        setLinkExchange(afterQrCode);
    }

    /**
     * 生成短链二维码
     */
    public void shortLink(String afterQrCode) {
        if (type.equals("2")) {
            lay_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_rw_44));
        } else {
            lay_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_rw_37));
        }
        // Draws a 500-pixel code, with the logo overlaid only when one was passed to the
        // constructor.
        if (bitmapLogo == null) {
            qrWithLogo = QRCodeUtil.INSTANCE.createQRCode(afterQrCode, 500);

        } else {

            qrWithLogo = QRCodeUtil.INSTANCE.createQRCode(afterQrCode, 500, bitmapLogo);
        }
        Log.d("TAG", "QRCode: 创建二维码短链接" + afterQrCode);

        AppConfigEducation.qrWithLogo = qrWithLogo;
        // A failed render shows a tip, reports 1 to the listener and closes the popup.
        if (qrWithLogo == null) {
            ToolUtil.showTip(context, "参数错误");
            itemOnClickListener.OnClock(1);
            dismiss();
            return;
        }
        im_qrcode.setImageBitmap(qrWithLogo);
    }

    //点击事件接口
    public interface ItemOnClickListener {
        /***
         *  0 点击关闭   1 二维码生成失败后关闭
         */
        void OnClock(int i);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_qrcode_menu;
    }


    /**
     * 短链接
     */
    private void setLinkExchange(String url) {
        // The request body is {"originalUrl": url}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("originalUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler, but results are delivered on the main thread so
        // shortLink can touch views.
        NetWorkManager.getRequestUUA().postLinkExchange(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // Only code "00" with non-null data updates the QR; any other code shows
                        // the server message, and on error nothing changes, so the previous code
                        // stays visible.
                        if (stringBaseBean.getCode().equals("00")) {
                            if (stringBaseBean.getData() != null)
                                shortLink(stringBaseBean.getData());
                        } else {
                            ToolUtil.showTip(context, stringBaseBean.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
