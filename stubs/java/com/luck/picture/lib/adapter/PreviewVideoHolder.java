// Stand-in for PictureSelector's PreviewVideoHolder (com.luck.picture.lib; not served on Maven Central): the video preview page holder.
package com.luck.picture.lib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreviewVideoHolder extends RecyclerView.ViewHolder {
    public PreviewVideoHolder(View itemView) {
        super(itemView);
    }
}
