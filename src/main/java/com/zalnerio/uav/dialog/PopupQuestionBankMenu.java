/*
 * Shows a popup that, on submit, loads question data in the background and shows progress until it
 * completes. Submit hides the button, shows the progress row and starts three threads: setData
 * watches progress, and practice(2) and practice(3) each rebuild AppConfig.AuestionNumberList.
 * Progress callbacks update a read-only SeekBar and an "i/total" label on the UI thread, and when
 * i equals total the listener gets 1 and the popup closes. The close button stores a marker in
 * AccountInfo before dismissing.
 */
package com.zalnerio.uav.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupQuestionBankMenu extends CenterPopupView {
    ItemOnClickListener itemOnClickListener;
    Activity context;
    private TextView tv_submit;
    private final String text1;
    private final String text;
    private ImageView im_close;
    private SeekBar pb_view;
    private LinearLayout lay_jd;
    private TextView tv_jd;

    public PopupQuestionBankMenu(Activity context, String text, String text1, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.text = text;
        this.text1 = text1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        TextView tv_text1 = findViewById(R.id.tv_text1);
        TextView tv_text2 = findViewById(R.id.tv_text2);
        im_close = findViewById(R.id.im_close);
        pb_view = findViewById(R.id.pb_view);
        lay_jd = findViewById(R.id.lay_jd);
        tv_jd = findViewById(R.id.tv_jd);
        // Disabled, and later given a null thumb, so the SeekBar only shows progress and cannot be
        // dragged.
        pb_view.setEnabled(false);


        initData();
        tv_text1.setText(text);
        tv_text2.setText(text1);
        pb_view.setThumb(null);
    }

    public void  initData(){

        im_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores "1" under a key made of AppConfig.UpdateWindow, user id, bank id and
                // today's date, so the marker is separate for each user, bank and day.
                AccountInfo.setSubject("1", AppConfig.UpdateWindow + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId() + TimeUtils.getTimeYMD(System.currentTimeMillis()));
                dismiss();
            }
        });
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit button is hidden as soon as it is pressed, so the loading threads are
                // started once per popup.
                lay_jd.setVisibility(VISIBLE);
                tv_submit.setVisibility(GONE);
                setData();
                // practice(2) and practice(3) run on separate threads in no fixed order; each
                // holds the AppConfig.class lock for its clear-and-replace, so the list ends up
                // with whichever result finishes last.
                practice(2);
                practice(3);
            }
        });

    }

    public void setData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AnswerRecordManage.getTaskListen(1, "0", new AnswerRecordManage.ProgressMonitoringCallBack() {
                    @Override
                    public void onListen(int i, int total) {
                        // Updates are dropped once the host activity is finishing or destroyed, so
                        // runOnUiThread is not called on a dead activity.
                        if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                            context.runOnUiThread(()->{
                                if (pb_view!=null){
                                    pb_view.setMax(total);
                                    pb_view.setProgress(i);
                                }
                                if (tv_jd!=null){
                                    tv_jd.setText(i+"/"+total+"题");
                                }
                                // Equal counts mean loading is done, e.g. 50/50; the listener gets
                                // 1 and the popup closes.
                                if (i==total){

                                    if (itemOnClickListener!=null)
                                    itemOnClickListener.isCheng(1);
                                    dismiss();
                                }

                            });
                        }

                    }
                });
            }
        }).start();
    }
    public void practice(int mode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock covers both the clear and the reassignment, so the two practice threads
                // do not interleave these steps.
                synchronized (AppConfig.class) {
                    AppConfig.AuestionNumberList.clear();
                    AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(mode, "0");
                }
            }
        }).start();


    }
    //点击事件接口
    public interface ItemOnClickListener {
        /**
         * 1 进度完成
         */
        void isCheng(int i);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_question_bank_menu;
    }
}
