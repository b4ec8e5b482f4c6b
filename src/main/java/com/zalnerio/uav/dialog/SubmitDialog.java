/*
 * Centred confirm dialog that shows a title and two text lines, with two image buttons.
 * im_chongzhi calls select and im_queding calls guanbi, then each closes the dialog. The look of
 * im_queding and whether lay_item is shown depend on whether text1 is empty.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 确定弹框
 */
public class SubmitDialog extends CenterPopupView {
    Context context;
    private final CallBack callBack;
    private ImageView im_chongzhi;//继续答题
    private ImageView im_queding;//返回
    private final String title, text1, text2;
    private TextView tv_title, tv_text1, tv_text2;
    private LinearLayout lay_item;


    @Override
    protected void onCreate() {
        super.onCreate();
        im_chongzhi = findViewById(R.id.im_chongzhi);
        im_queding = findViewById(R.id.im_queding);
        tv_title = findViewById(R.id.tv_title);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text2 = findViewById(R.id.tv_text2);
        lay_item = findViewById(R.id.lay_item);
        // Viewinit reads the views found just above, so it has to run after those lookups.
        Viewinit();
    }

    public SubmitDialog(@NonNull Context context, String title, String text1, String text2, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
    }

    public void Viewinit() {
        tv_title.setText(title);
        tv_text1.setText(text1);
        tv_text2.setText(text2);

        // text1 must not be null, since equals is called on it. When it is empty, lay_item is
        // hidden and im_queding shows icon_stu_bg31; otherwise lay_item stays and im_queding shows
        // icon_stu_bg33. text2 is set either way.
        if (text1.equals("")) {
            lay_item.setVisibility(View.GONE);
            im_queding.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_stu_bg31));
        } else {
            im_queding.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_stu_bg33));
        }


        // The callback runs before dismiss for both buttons, so the caller reacts while the dialog
        // is still attached.
        im_chongzhi.setOnClickListener(v -> {
            callBack.select();
            dismiss();
        });
        im_queding.setOnClickListener(v -> {
            callBack.guanbi();
            dismiss();
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_jiaojuan_dialog;
    }

    public interface CallBack {
        void select();

        void guanbi();

    }
}
