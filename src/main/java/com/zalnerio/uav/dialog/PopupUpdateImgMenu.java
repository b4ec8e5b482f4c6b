/*
 * Bottom popup offering album, camera or cancel for changing the avatar. Each of the three choices
 * reports a number to the listener and closes the popup: 1 for album, 2 for camera and 3 for
 * cancel.
 */
package com.zalnerio.uav.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 修改头像弹框
 */
@SuppressLint("ViewConstructor")
public class PopupUpdateImgMenu extends BottomPopupView {
    Context context;

    private LinearLayout layoutAlbum;//相册
    private LinearLayout layoutCamera;//拍照
    private TextView tvCancel;//取消
    /**
     * The listener type is PopupAddDynamicMenu's interface, not the one nested here, so callers
     * pass that interface and receive OnClick(type).
     */
    PopupAddDynamicMenu.ItemOnClickListener itemOnClickListener;


    public PopupUpdateImgMenu(@NonNull Context context, PopupAddDynamicMenu.ItemOnClickListener itemOnClickListener) {
        super(context);
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        layoutAlbum = findViewById(R.id.layout_album);
        layoutCamera = findViewById(R.id.layout_camera);
        tvCancel = findViewById(R.id.tv_cancel);
        // The three views must be found before initData, which attaches handlers to them.
        initData();
    }


    /**
     * 初始化
     */
    public void initData() {
        layoutAlbum.setOnClickListener(v -> {
            itemOnClickListener.OnClick(1);
            dismiss();
        });
        layoutCamera.setOnClickListener(v -> {
            itemOnClickListener.OnClick(2);
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            // Cancel also notifies the listener, with 3, before closing, so callers see every way
            // the popup ends.
            itemOnClickListener.OnClick(3);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_update_info_img_menu;
    }

    public interface ItemOnClickListener {
        void OnClick(int type);
    }
}
