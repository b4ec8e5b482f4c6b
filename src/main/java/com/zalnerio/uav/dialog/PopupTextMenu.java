/*
 * Centred popup showing a fixed message with one button. Pressing it reports 0 to the listener and
 * closes the popup.
 */
package com.zalnerio.uav.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 只有文字提示的弹框
 */
@SuppressLint("ViewConstructor")
public class PopupTextMenu extends CenterPopupView {
    Activity context;
    ItemOnClickListener itemOnClickListener;

    private TextView btnLeft;

    public PopupTextMenu(Activity context, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView txtContent  = findViewById(R.id.txtContent);
        btnLeft = findViewById(R.id.btnLeft);
        initData();
        // The message is a fixed literal; the constructor takes no text.
        txtContent.setText("账户已禁用");
    }


    /**
     * 初始化
     */
    public void initData() {
        btnLeft.setOnClickListener(v -> {
            // This popup has only one outcome, so the value passed is always 0.
            itemOnClickListener.isCheng(0);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_text_menu;
    }

    public interface ItemOnClickListener {
        void isCheng(int isCheng);
    }
}
