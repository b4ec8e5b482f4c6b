/*
 * Shows one cell for each questionData, with its title as text, styled by answer state and by
 * whether its index equals pos. The list is kept by reference rather than copied, and is read on
 * every bind and count, so the caller's list is what shows. A tap on a cell passes its index to
 * the OnClickListener given through SetOnClick, which must be set before the first tap.
 */
package com.zalnerio.uav.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.QuestionBean;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    /**
     * Index of the item drawn with the alternate, 1-suffixed background. It comes from the
     * constructor's type argument.
     */
    int pos;

    private OnClickListener onClickListener;

    /**
     * Sets the listener used by every cell tap. With none set, a tap throws NullPointerException.
     */
    public void SetOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;

        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private List<QuestionBean.questionData> list;

    public interface OnClickListener{
        void setType(int type);
    }

    /**
     * list must not be null, since getItemCount calls size on it.
     */
    public SubjectAdapter(Context context, List<QuestionBean.questionData> list,int type) {
        this.context = context;
        this.list = list;
        this.pos=type;
    }

    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xm_tihao, parent, false);
        return new SubjectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectAdapter.ViewHolder holder, int position) {
            holder.tv_name.setText(list.get(position).getTitle());
            // isRight is checked before isWrong, so an item with both flags is drawn as right; an
            // item with neither gets the grey style. For example, with pos 2, a right item at
            // index 2 gets ra20_lv_bg1 and green text, while a right item at index 0 gets
            // ra20_lv_bg.
            if(list.get(position).isRight()){
                holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.c00D097));
                if(position!=pos){
                    holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.ra20_lv_bg));
                }else {
                    holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.ra20_lv_bg1));
                }


            }else if(list.get(position).isWrong()){
                holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.cFF6C00));
                if(position!=pos){
                    holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.ra20_jun_bg));
                }else {
                    holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.ra20_jun_bg1));
                }


            }else {
                holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.c90000000));
                if(position!=pos){
                    holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.ra20_hui_bg2));
                }else {
                    holder.lay_bg.setBackgroundDrawable(holder.itemView.getResources().getDrawable(R.drawable.ra20_hui_bg21));
                }


            }

        holder.lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position this cell was bound with, captured when onBindViewHolder
                // ran.
                onClickListener.setType(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
