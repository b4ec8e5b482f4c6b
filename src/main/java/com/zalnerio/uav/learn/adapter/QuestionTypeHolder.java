/*
 * Shows one question-bank entry from a string map. The "type" key picks the title and icon, and
 * the answeredCount and totalCount values form a progress line. A row tap sends the row's absolute
 * adapter position through CallBack.
 */
package com.zalnerio.uav.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;

import java.util.Map;
import java.util.Objects;

public class QuestionTypeHolder extends RecyclerAdapter.ViewHolder<Map<String,String>> {
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.img)
    ImageView img;
    private final CallBack callBack;

    public QuestionTypeHolder(View view, CallBack callBack) {
        super(view);
        ButterKnife.bind(this, view);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(final Map<String, String> order) {
        // Types "1", "2" and "3" each set a title and an icon. Objects.equals keeps a missing type
        // key from throwing, but any other type keeps the title and icon from the previous bind.
        if (Objects.equals(order.get("type"), "1")){
            tv_text1.setText("完整题库");
            img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_18));
        }else if (Objects.equals(order.get("type"), "2")){
            tv_text1.setText("精简题题库");
            img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_19));
        }else if (Objects.equals(order.get("type"), "3")) {
            tv_text1.setText("易错题题库");
            img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_s_20));
        }
        // Missing counts are concatenated as the text "null". For answeredCount "12" and
        // totalCount "50", the line reads 练习情况（12/50题）.
        tv_text2.setText("练习情况（"+order.get("answeredCount")+"/"+order.get("totalCount")+"题）");
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the adapter.
                callBack.onClick1(getAbsoluteAdapterPosition());
            }
        });
    }

    public interface CallBack {
        void onClick1(int  position);
    }
}
