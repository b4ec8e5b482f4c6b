/*
 * Shows a list of questions as numbered cells in a RecyclerView and colours each cell by its
 * answer state: right, wrong or not yet answered. The cell at index pos gets the alternate
 * background of its state. Tapping a cell sends that cell's index to the OnClickListener
 * registered through SetOnClick. The list reference is held, not copied, so the cell count and
 * contents follow whatever the caller later does to that list.
 */
package com.zalnerio.uav.learn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.QuestionBean;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    private final Context context;
    private final List<QuestionBean.questionData> list;
    private OnClickListener onClickListener;
    /**
     * Index of the cell given the alternate background; it is set only by the constructor, so
     * changing the highlight means building a new adapter.
     */
    int pos;

    public SubjectAdapter(Context context, List<QuestionBean.questionData> list, int pos) {
        this.context = context;
        this.list = list;
        this.pos = pos;
    }

    /**
     * Must be called before any cell is tapped, because the click handler calls the listener
     * without checking it for null.
     */
    public void SetOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself while
        // still taking layout params from parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xm_tihao, parent, false);
        return new SubjectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_name.setText(list.get(position).getTitle());

        // Colour by answer state; the item at pos (the current question) gets the highlighted background
        if (list.get(position).isRight()) {
            // isRight is tested before isWrong, so an item flagged both ways is drawn as right;
            // only items with neither flag get the grey unanswered style.
            holder.tv_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c00D097));
            if (position != pos) {
                holder.lay_bg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ra20_lv_bg));
            } else {
                holder.lay_bg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ra20_lv_bg1));
            }
        } else if (list.get(position).isWrong()) {
            holder.tv_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.cFF6C00));
            if (position != pos) {
                holder.lay_bg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ra20_jun_bg));
            } else {
                holder.lay_bg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ra20_jun_bg1));
            }
        } else {
            holder.tv_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.c90000000));
            if (position != pos) {
                holder.lay_bg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ra20_hui_bg2));
            } else {
                holder.lay_bg.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ra20_hui_bg21));
            }
        }


        // The listener keeps the position passed to this bind, which is why the lint warning is
        // suppressed; the index reported is the one the cell had when last bound.
        holder.lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.setType(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so an empty list gives zero cells.
        return list.size();
    }

    /**
     * A single callback that receives the tapped cell's index as its type argument.
     */
    public interface OnClickListener {
        void setType(int type);
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching
            // SubjectAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }


}
