/*
 * Shows one NoteImgBean as a cell in an image picker grid. An empty url makes the cell an add
 * slot: the remove button is hidden, a fixed add image is shown, and tapping the image calls
 * onClick1. A non-empty url loads the picture and shows the remove button, whose tap calls
 * onClick2. Both callbacks get the adapter position read at tap time.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.NoteImgBean;

public class ImgListHolder extends RecyclerAdapter.ViewHolder<NoteImgBean> {
    @BindView(R.id.im_img)
    ImageView im_img;
    @BindView(R.id.im_remove)
    ImageView im_remove;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    private final CallBack callBack;
    /**
     * Set only by the three-argument constructor and false otherwise. It chooses which add-slot
     * image an empty cell shows.
     */
    private boolean isEvaluate;

    public interface CallBack {
        void onClick1(int position);

        void onClick2(int position);
    }

    public ImgListHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    public ImgListHolder(View itemView, boolean isEvaluate, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
        this.isEvaluate = isEvaluate;
    }

    @Override
    protected void onBind(NoteImgBean order) {
        // Type 1 shows the video badge. Any other value hides it.
        if (order.getType() == 1) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        im_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getUrl must not return null: both listeners and the visibility block call equals
                // on it.
                if (order.getUrl().equals("")) {
                    // The position is read when the tap happens, so earlier inserts or removals
                    // are reflected. RecyclerView gives NO_POSITION (-1) once the item has left
                    // the adapter.
                    callBack.onClick1(getAdapterPosition());
                }
            }
        });
        im_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!order.getUrl().equals("")) {
                    callBack.onClick2(getAdapterPosition());
                }
            }
        });
        if (order.getUrl().equals("")) {
            im_remove.setVisibility(View.GONE);
            if (isEvaluate) {
                im_img.setImageResource(R.mipmap.icon_evaluate_upload_img);
            } else {
                im_img.setImageResource(R.mipmap.icon_c_7);
            }

        } else {
            // URLs that start with "http", which covers https too, load unchanged. Anything else
            // gets AppConfig.QINIUURL in front, so "a/b.jpg" becomes QINIUURL + "a/b.jpg".
            if (order.getUrl().startsWith("http")) {
                Glide.with(mView.getContext()).load(order.getUrl()).into(im_img);
            } else {
                Glide.with(mView.getContext()).load(AppConfig.QINIUURL + order.getUrl()).into(im_img);
            }
            im_remove.setVisibility(View.VISIBLE);
        }
    }

}
