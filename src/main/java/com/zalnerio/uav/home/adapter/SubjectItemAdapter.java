/*
 * Shows each QuestionBean.questionData title as an item_xm_tihao1 row and keeps at most one entry
 * selected. The constructor keeps a reference to the caller's list rather than copying it, so the
 * caller sees every sel change made here. A tap clears sel on every entry, sets it on the tapped
 * one, redraws all rows and only then reports the position through the listener set by SetOnClick.
 */
package com.zalnerio.uav.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.QuestionBean;

import java.util.List;

public class SubjectItemAdapter extends RecyclerView.Adapter<SubjectItemAdapter.ViewHolder> {
    private Context context;
    private List<QuestionBean.questionData> list;
    private OnClickListener onClickListener;

    public SubjectItemAdapter(Context context, List<QuestionBean.questionData> datas) {
        this.context = context;
        this.list=datas;
    }

    /**
     * Must be called before the first tap, because the click handler calls the listener with no
     * null check.
     */
    public void SetOnClick(OnClickListener onClickListener1) {
        this.onClickListener = onClickListener1;
    }
    @NonNull
    @Override
    public SubjectItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xm_tihao1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SubjectItemAdapter.ViewHolder holder, final int position) {
        // Each bind resets the text colour and hides img first, because a recycled holder still
        // carries the styling of its last row.
        holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.c90000000));
        holder.tv_name.setText(list.get(position).getTitle());
        holder.img.setVisibility(View.GONE);
        // isWrong is tested before isSel, so an entry that is both wrong and selected shows the
        // c1890FF colour, not cFF7B00.
        if (list.get(position).isWrong()) {
            holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.c1890FF));
        }else if (list.get(position).isWrong()) {
            holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.c1890FF));
        }else if (list.get(position).isSel()) {
            holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.cFF7B00));
        }

        holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.color.cfff2f2f2));

        holder.lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               for (int i=0;i<list.size();i++){
                    list.get(i).setSel(false);
                }

                // Example: with three entries and index 1 tapped, all three sel flags go false and
                // then index 1 goes true; notifyDataSetChanged rebinds every row, which clears the
                // old highlight.
                list.get(position).setSel(true);
                notifyDataSetChanged();


                // position is the value captured when this row was bound, and the listener sees
                // the selection already updated.
                onClickListener.setType(position);


            }
        });
    }

    @Override
    public int getItemCount() {
        return  list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped position after sel has been moved to that entry.
     */
    public interface OnClickListener {
        void setType(int position);
    }
}
