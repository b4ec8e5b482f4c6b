package com.zalnerio.uav.view.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.PostDetailBean;

import java.util.List;

/**
 * The pages of the video feed (ViewPager2): one RecyclerItemHolder per post of the list, which the
 * adapter keeps, so the caller adds posts to its own list and notifies.
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerItemHolder> {
    private final Activity context;
    private final List<PostDetailBean> list;
    private final RecyclerItemHolder.ItemOnClickListener listener;

    public ViewPagerAdapter(Activity context, List<PostDetailBean> list, RecyclerItemHolder.ItemOnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        RecyclerItemHolder holder = new RecyclerItemHolder(context, view);
        holder.setItemOnClickListener(listener);
        holder.setRecyclerBaseAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerItemHolder holder, int position) {
        holder.onBind(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
