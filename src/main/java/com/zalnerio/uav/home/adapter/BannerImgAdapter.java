/*
 * Supplies the pages of a banner carousel from a list of image URL strings. Each page is an
 * ImageView created in code, and Glide loads that page's string into it when the page is bound.
 */
package com.zalnerio.uav.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class BannerImgAdapter extends BannerImageAdapter<String> {

    public BannerImgAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // Glide is tied to the item view, so the request follows that view's lifecycle.
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);

    }

    @Override
    public BannerImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes the image fill the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(imageView);
    }
}
