/*
 * Shows a centered slider puzzle popup that verifies a phone number. On creation it binds the
 * puzzle view, the seek bar and two buttons, shows one of five background images at random, and
 * wires the bar so dragging moves the puzzle piece and releasing tests it. A pass reports status 1
 * to the listener and closes. A fail clears the bar and requests a new challenge from the server,
 * whose reply fills the shared randomX, randomY and uuid in AppConfig and swaps the image again.
 */
package com.zalnerio.uav.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.StrBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**********************************************
 * 类的描述：滑动条图片认证弹窗
 **********************************************/
@SuppressLint("ViewConstructor")
public class PopupimgMenu extends CenterPopupView {

    private ImageAuthenticationView mDY;
    private SeekBar mSeekBar;

    ItemOnClickListener itemOnClickListener;
    Context context;

    private String phone;

    /**
     * The mobile number is kept only to send with each challenge request; the listener receives
     * the success status.
     */
    public PopupimgMenu(@NonNull Context context, String mobile, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.phone = mobile;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_img_menu;
    }

    public void initData() {
        mDY = findViewById(R.id.dy_v);
        mSeekBar = (SeekBar) findViewById(R.id.sb_dy);
        ImageView im_close = findViewById(R.id.im_close);
        ImageView im_shuaxin = findViewById(R.id.im_shuaxin);
        List<Integer> imagelist = new ArrayList<>();
        imagelist.add(R.mipmap.icon_huadong2);
        imagelist.add(R.mipmap.icon_huadong3);
        imagelist.add(R.mipmap.icon_huadong4);
        imagelist.add(R.mipmap.icon_huadong5);
        imagelist.add(R.mipmap.icon_huadong6);
        Random random = new Random();
       // nextInt(5) yields 0 to 4, one per case below, so each of the five images has an equal
       // chance; for example 3 shows icon_huadong5.
       int randomNumber = random.nextInt(5);
       // The image change and reSet are posted to the handler, so they run on a later pass of its
       // message loop rather than inside this call; reSet comes after setImageDrawable so the
       // reset applies once the new picture is in place.
       handler.post(new Runnable() {
           @Override
           public void run() {
               switch (randomNumber){
                   case 0:
                       mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong2));
                       break;
                   case 1:
                       mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong3));
                       break;
                   case 2:
                       mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong4));
                       break;
                   case 3:

                       mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong5));
                       break;
                   case 4:

                       mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong6));
                       break;
               }
               mDY.reSet();
           }
       });
        im_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        im_shuaxin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh asks the server for a new challenge; the image only changes once a reply
                // with code 00 arrives.
                getGraphicVerification();
            }
        });
         /*
         SeekBar 设置监听
         */
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts bar steps into a move distance: the per-step distance the view returns
                // for the bar's maximum, times the current progress; a step of 2.5 at progress 40
                // gives 100.
                mDY.setUnitMoveDistance(mDY.getAverageDistance(seekBar.getMax()) * progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The check happens only on release, not while dragging; its result arrives
                // through the puzzle listener set below.
                mDY.testPuzzle();
            }
        });

        mDY.setPuzzleListener(new ImageAuthenticationView.onPuzzleListener() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "验证成功", Toast.LENGTH_SHORT).show();
                // The caller only ever gets 1 from this popup; a failure is handled here by
                // retrying instead of being reported.
                itemOnClickListener.isCheng(1);
                dismiss();
            }

            @Override
            public void onFail() {
                // A failed attempt puts the bar back at its start and fetches a new challenge, so
                // the next try starts fresh.
                mSeekBar.setProgress(0);
                mDY.reSet();
                getGraphicVerification();
            }
        });

    }


    /**
     * Posts the phone number with fixed picture and piece sizes (800 by 316, piece 240 by 240) as
     * a JSON body, runs the request on an io thread and handles the reply on the main thread.
     */
    private void getGraphicVerification() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("width", "800");
            jsonObject.put("height", "316");
            jsonObject.put("unitWidth", "240");
            jsonObject.put("unitHeight", "240");
        } catch (JSONException e) {
            // Wraps the checked JSON exception so this method need not declare it.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestUUA().postVerify(NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StrBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StrBean> baseBean) {
                        Random random = new Random();
                        // Only code 00 counts as success; any other code shows the server's
                        // message and keeps the current image and AppConfig values.
                        if (baseBean.getCode().equals("00")) {
                            // These values go into static AppConfig fields, so they are shared
                            // app-wide and the newest reply overwrites the previous one.
                            AppConfig.randomX=baseBean.getData().getRandomX();
                            AppConfig.randomY=baseBean.getData().getRandomY();
                            AppConfig.uuid=baseBean.getData().getUuid();
                            int randomNumber = random.nextInt(5);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    switch (randomNumber){
                                        case 0:
                                            mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong2));
                                            break;
                                        case 1:
                                            mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong3));
                                            break;
                                        case 2:
                                            mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong4));
                                            break;
                                        case 3:

                                            mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong5));
                                            break;
                                        case 4:

                                            mDY.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_huadong6));
                                            break;
                                    }
                                    mDY.reSet();
                                }
                            });

                        } else {
                            Toast.makeText(context, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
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


    public interface ItemOnClickListener {
        void isCheng(int status);  //是否成功
    }


}
