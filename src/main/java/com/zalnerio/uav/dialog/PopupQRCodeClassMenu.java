/*
 * Builds a class QR code for the signed-in user, lets them pick how long it stays valid and
 * whether joining needs review, and shares it as an image. The code is rebuilt on create, after
 * each validity pick and after each review toggle. QRCode turns classId, the user id, an expiry
 * timestamp and review into a link. setLinkExchange posts that link to the server to get a short
 * link, and shortLink draws the short link as a QR code into im_qrcode. The fields minutes,
 * expireTime, review and text are the state these steps share. Closing the popup reports 0 to the
 * listener, and a failed QR build reports 1.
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

import io.reactivex.Observable;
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

public class PopupQRCodeClassMenu extends CenterPopupView implements View.OnClickListener {
    ItemOnClickListener itemOnClickListener;
    Activity context;

    private ImageView im_clear, im_qrcode, im_vx, im_wechat;
    TextView tv_title, tv_remark;
    private RelativeLayout lay_item;
    private LinearLayout lay_time;
    private final String className;
    Bitmap bitmapLogo;
    Bitmap mBitmap;
    ImageView im_switch;
    LinearLayout lay_effectiveTime;
    String review = "0";//0需要审核，1不需要

    /**
     * This holds the last generated code, which is also copied to the static
     * AppConfigEducation.qrWithLogo.
     */
    Bitmap qrWithLogo;
    private final String classId;

    public interface ItemOnClickListener {
        void OnClock(int item);
    }

    public PopupQRCodeClassMenu(Activity context, Bitmap bitmapLogo, String className
            , String classId, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.className = className;
        this.classId = classId;
        this.bitmapLogo = bitmapLogo;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views must be found before the listeners are attached and before the title and name
        // texts are set.
        inintView();
        getListener();
        tv_title.setText(className);
        tv_title.getPaint().setFakeBoldText(true);
        //用户名超过6个字符时截断显示
        if (AccountInfo.getUserInfoBean().getUser().getUsername().length() > 6) {
            tv_remark.setText(AccountInfo.getUserInfoBean().getUser().getUsername().substring(0, 6) + "..");
        } else {
            tv_remark.setText(AccountInfo.getUserInfoBean().getUser().getUsername());
        }

        // The labels must match the case strings in getTime exactly, because that switch maps each
        // label back to a number of minutes.
        timeList.clear();
        timeList.add("30分钟");
        timeList.add("1小时");
        timeList.add("2小时");
        timeList.add("1天");
        timeList.add("7天");
        timeList.add("长期");
        // The first code uses the defaults: 30 minutes and review "0".
        QRCode();

    }


    public void getListener() {
        im_clear.setOnClickListener(this);
        im_vx.setOnClickListener(this);
        im_wechat.setOnClickListener(this);
        tv_num.setOnClickListener(this);
        lay_time.setOnClickListener(this);
        im_switch.setOnClickListener(this);
    }

    public void inintView() {
        im_clear = (ImageView) findViewById(R.id.im_clear);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        lay_item = (RelativeLayout) findViewById(R.id.lay_item);
        im_qrcode = (ImageView) findViewById(R.id.im_qrcode);
        im_vx = (ImageView) findViewById(R.id.im_vx);
        im_wechat = (ImageView) findViewById(R.id.im_wechat);
        lay_time = (LinearLayout) findViewById(R.id.lay_time);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_time = (TextView) findViewById(R.id.tv_time);
        im_switch = (ImageView) findViewById(R.id.im_switch);
        lay_effectiveTime = (LinearLayout) findViewById(R.id.lay_effectiveTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_time:
            // The validity row and its label both open the same picker.
            case R.id.tv_num:
                //            扫码有效期

                getTime();


                break;
            case R.id.im_switch:
                // Toggling review changes the link data, so the code is rebuilt, which sends a new
                // short-link request.
                if (review.equals("0")) {
                    review = "1";
                    im_switch.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_rw_49));

                } else {
                    review = "0";
                    im_switch.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_rw_50));

                }
                QRCode();
                break;
            case R.id.im_vx:
                // A view that has no size yet gives null, and the share is then skipped.
                mBitmap = renderViewToBitmap(lay_item);
                if (mBitmap == null) {
                    return;
                }
                ShareUtils.initWeiXinPY(context, "", mBitmap, 1);

                break;
            case R.id.im_wechat:
                mBitmap = renderViewToBitmap(lay_item);
                if (mBitmap == null) {
                    return;
                }
                // The two share buttons differ only in the last argument, 1 or 2.
                ShareUtils.initWeiXinPY(context, "", mBitmap, 2);

                break;
            case R.id.im_clear:
                // The listener is told 0 before the popup closes. Only the bitmap rendered for
                // sharing is recycled here, not qrWithLogo.
                itemOnClickListener.OnClock(0);
                if (mBitmap != null) {
                    mBitmap.recycle();
                }
                dismiss();
                break;


        }

    }

    /**
     * The expiry timestamp sent in the link; it is empty when minutes is 0.
     */
    private String expireTime = "";

    /**
     * The validity in minutes, starting at 30 to match the first label; 0 means no expiry.
     */
    int minutes = 30;

    public void QRCode() {
        // For example, picking "1天" gives 1440 minutes. The first returned string is shown after
        // the label, and the second becomes expireTime. If fewer than two strings come back, both
        // keep their previous values.
        if (minutes > 0) {
            String[] s = TimeUtils.getFutureTimeAndTimestampByMinutes(minutes);
            if (s.length > 1) {
                tv_time.setText("有效期至：" + s[0]);
                expireTime = s[1];
            }
        } else {
            expireTime = "";
        }


        // review is passed as "0" or "1", so the review choice travels with the code itself.
        text = QrUtils.loginQrClass(classId, AccountInfo.getUserInfoBean().getUser().getId(), expireTime, review);
        Log.d("TAG", "QRCode: 创建二维码" + text);

        setLinkExchange(text);
    }

    List<String> timeList = new ArrayList<>();

    public void getTime() {//选择二维码有效期

        // The picker rows are maps keyed by "title", and select reads the same key back.
        final List<Map<String, String>> optionsItems = new ArrayList();
        for (int i = 0; i < timeList.size(); i++) {
            Map<String, String> cityRsPojoSYS = new HashMap<>();
            cityRsPojoSYS.put("title", timeList.get(i));
            optionsItems.add(cityRsPojoSYS);
        }

        // Posting to lay_item defers building the picker to the UI thread's queue, anchored on
        // that view.
        lay_item.post(new Runnable() {
            @Override
            public void run() {
                new AreaPicker_StringList(lay_item, optionsItems, "有效时间", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(Map<String, String> item) {
                        // A null pick leaves the label, minutes and code unchanged.
                        if (item == null) {
                            return;
                        }
                        tv_num.setText(item.get("title"));
                        lay_effectiveTime.setVisibility(VISIBLE);
                        // A label with no matching case keeps the previous minutes but still
                        // rebuilds the code. "长期" hides the expiry row, because QRCode then writes
                        // no time.
                        switch (item.get("title").toString()) {
                            case "30分钟":
                                minutes = 30;
                                break;
                            case "1小时":
                                minutes = 60;
                                break;
                            case "2小时":
                                minutes = 60 * 2;
                                break;
                            case "1天":
                                minutes = 60 * 24;
                                break;
                            case "7天":
                                minutes = 60 * 7 * 24;
                                break;
                            case "长期":
                                minutes = 0;
                                lay_effectiveTime.setVisibility(GONE);

                                break;
                        }
                        QRCode();
                    }
                });
            }
        });
    }


    private String text;
    private TextView tv_num;
    private TextView tv_time;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_qrcode_class_menu;
    }


    //将View转换为Bitmap
    public Bitmap renderViewToBitmap(View view) {
        // A bitmap is only made once the view has a width and height above zero.
        if (!(view == null || view.getWidth() <= 0 || view.getHeight() <= 0)) {


            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // icon_rw_51 is scaled to fill the whole canvas before the view is drawn on top, so it
            // shows through any transparent parts of the layout.
            Bitmap source = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_rw_51);
            int intrinsicWidth = canvas.getWidth();
            int intrinsicHeight = canvas.getHeight();

            canvas.drawBitmap(source, null, new Rect(0, 0, intrinsicWidth, intrinsicHeight), null);
            view.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }


    public void initData() {


    }

    /**
     * 用短链生成二维码
     */
    public void shortLink(String str) {
        // Without a logo, a plain code is built; with one, the logo is passed along. Both calls
        // use the size argument 500.
        if (bitmapLogo == null) {
            qrWithLogo = QRCodeUtil.INSTANCE.createQRCode(str, 500);

        } else {
            qrWithLogo = QRCodeUtil.INSTANCE.createQRCode(str, 500, bitmapLogo);
        }
        // The static copy is written before the null check, so it also holds null after a failed
        // build.
        AppConfigEducation.qrWithLogo = qrWithLogo;
        // On a failed build the user sees a tip, the listener gets 1, and the popup closes.
        if (qrWithLogo == null) {
            ToolUtil.showTip(context, "参数错误");
            itemOnClickListener.OnClock(1);
            dismiss();
            return;
        }


        im_qrcode.setImageBitmap(qrWithLogo);
    }

    /**
     * 短链接换取
     */
    private void setLinkExchange(String url) {

        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the trace is printed and the request is still sent with the body as
            // it stands.
            jsonObject.put("originalUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Observable<BaseBean<String>> linkExchange = NetWorkManager.getRequestUUA().postLinkExchange
                (NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject));
        linkExchange.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> nestBean) {
                        // Code "00" with non-null data draws the new QR code. Any other code shows
                        // the server's message and keeps the previous image.
                        if (nestBean.getCode().equals("00")) {
                            if (nestBean.getData() != null) {
                                shortLink(nestBean.getData());

                            }
                        } else {
                            ToolUtil.showTip(context, nestBean.getMessage());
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
