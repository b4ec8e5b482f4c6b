/*
 * Centred confirm popup that shows caller-supplied text with two buttons. tv_queding reports 1 and
 * tv_kaoshi reports 2 to the listener, then each closes the popup.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 交卷确认弹框
 */
public class PopupSubmitMenu extends CenterPopupView {
    Context context;

    private TextView tv_kaoshi;
    private TextView tv_queding;
    ItemOnClickListener itemOnClickListener;
    private final String content;


    public PopupSubmitMenu(@NonNull Context context, String content, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.content = content;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_text = findViewById(R.id.tv_text);
        tv_kaoshi = findViewById(R.id.tv_kaoshi);
        tv_queding = findViewById(R.id.tv_queding);
        // The buttons must be found before initData, which attaches click handlers to them.
        initData();
        tv_text.setText(content);
    }

    public void initData() {
        tv_queding.setOnClickListener(v -> {
            // The listener runs before dismiss, so it can act on the choice while the popup is
            // still showing.
            itemOnClickListener.isCheng(1);
            dismiss();
        });
        tv_kaoshi.setOnClickListener(v -> {
            itemOnClickListener.isCheng(2);
            dismiss();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kaoshijiaojuan_menu;
    }

    public interface ItemOnClickListener {
        void isCheng(int isCheng);
    }

}
