/*
 * Shows a single image, loaded with Glide from the "url" argument, under an empty title, and
 * closes the screen when the user taps the image or the layout behind it.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.databinding.ActivityImageViewBinding;

    public class ImageViewActivity extends BaseActivity<ActivityImageViewBinding> {
        String url = "";

        @Override
        protected boolean initArgs(Bundle bundle) {
            // Stored here so initData can pass it to Glide once the view is ready.
            url = bundle.getString("url");
            return super.initArgs(bundle);
        }

        @Override
        protected void initData() {
            super.initData();
            settingWindow(viewBinding.mLnMineTop);

            viewBinding.mTitle.mTvtitleTitle.setText("");
            Glide.with(mContext).load(url).into(viewBinding.imBg);

            viewBinding.imBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The background layout closes the screen too, so a tap outside the image bounds also
            // dismisses it.
            viewBinding.layBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }
