/*
 * Shows a result popup with a title, name and text, and closes itself after a five-second
 * countdown. onCreate fills the views, wires the confirm button and starts a MyCount timer that
 * updates tv_tip each second. The listener receives 1 when the user confirms or 2 when the
 * countdown ends, and the popup is dismissed in both cases.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupQualifiedMenu extends CenterPopupView {
    ItemOnClickListener itemOnClickListener;
    Context context;
    private TextView tv_queding;
    private final String str, name, ishege;
    private TextView tv_tip;
    /**
     * Created once per popup; the confirm handler cancels it so onFinish cannot fire after a
     * manual close.
     */
    private MyCount mTimeCount;
    public PopupQualifiedMenu(Context context, String title, String text,String ishege,ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.str = text;
        this.name = title;
        this.ishege = ishege;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title =  findViewById(R.id.tv_title);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_text = findViewById(R.id.tv_text);
        tv_queding = findViewById(R.id.tv_queding);
        tv_tip = findViewById(R.id.tv_tip);
        initData();
        tv_name.setText(name);
        tv_text.setText(str);
        tv_title.setText(ishege);

        // 5000 ms total with a tick every 1000 ms gives about five countdown updates before
        // onFinish.
        if (mTimeCount == null)
            mTimeCount = new PopupQualifiedMenu.MyCount(5000, 1000);

        mTimeCount.start();
    }

    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reports 2 (timer expired) and then dismisses the popup.
            itemOnClickListener.isCheng(2);
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so e.g. 4 980 ms remaining shows as 4 seconds.
            int time = (int) (millisUntilFinished / 1000);
            tv_tip.setText("页面将在" + time + "秒后自动关闭，回到考试主页面");
        }
    }

    public void initData() {
        tv_queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 手动关闭时停止倒计时，避免再次回调
                if (mTimeCount != null)
                    mTimeCount.cancel();
                itemOnClickListener.isCheng(1);
                dismiss();
            }
        });
    }

    //点击事件接口
    public interface ItemOnClickListener {
        /**
         * 1 点击确定   2 倒计时结束
         */
        void isCheng(int i);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kaoshihege_menu;
    }
}
