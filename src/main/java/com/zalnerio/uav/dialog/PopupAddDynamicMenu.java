/*
 * Shows a bottom popup with four image buttons and reports which one was tapped through
 * ItemOnClickListener. onCreate finds the buttons and then calls initData to attach their
 * listeners, so the views must be found first. Each tap passes a fixed code to the listener and
 * then dismisses the popup.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 封装快捷菜单
 *
 */
public class PopupAddDynamicMenu extends BottomPopupView {
    Context context;

    public PopupAddDynamicMenu(Context context, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.context = context;
        this.itemOnClickListener = itemOnClickListener;

    }

    private ImageView im_video;
    private ImageView im_album;
    private ImageView im_camera;
    private ImageView im_close;

    @Override
    protected void onCreate() {
        super.onCreate();
        im_video = findViewById(R.id.im_video);
        im_album = findViewById(R.id.im_album);
        im_camera = findViewById(R.id.im_camera);
        im_close = findViewById(R.id.im_close);
        initData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_dynamic_menu;
    }


    /**
     * Codes passed to OnClick are album 1, camera 2, close 3 and video 4. The listener is called
     * before dismiss, with no null check, so it must be non-null.
     */
    public void initData() {
        im_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.OnClick(1);

                dismiss();
            }
        });
        im_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.OnClick(2);

                dismiss();
            }
        });
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.OnClick(3);

                dismiss();
            }
        });
        im_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.OnClick(4);
                dismiss();
            }
        });
    }

    /**
     * Receives the button code. The popup dismisses itself after each call, so implementations
     * need not.
     */
    public interface ItemOnClickListener {
        void OnClick(int position);
    }

    ItemOnClickListener itemOnClickListener;


}
