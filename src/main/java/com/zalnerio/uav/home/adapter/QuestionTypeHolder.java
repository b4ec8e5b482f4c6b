/*
 * Renders one question-bank entry from a string map. The "type" value picks a fixed label and
 * icon, while "answeredCount" and "totalCount" fill a progress line. Taps on the row reach the
 * CallBack's onClick1 with the adapter position current at tap time.
 */
package com.zalnerio.uav.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;

import java.util.Map;

public class QuestionTypeHolder extends RecyclerAdapter.ViewHolder<Map<String,String>> {



    @BindView(R.id.tv_text1)
    TextView tv_text1;

    @BindView(R.id.tv_text2)
    TextView tv_text2;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.lay_item)
    LinearLayout lay_item;

    private CallBack callBack;

    public QuestionTypeHolder(View itemView, CallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;

    }

    @Override
    protected void onBind(Map<String,String> map) {

    // A map without "type" returns null here, and calling equals on it throws
    // NullPointerException. A type other than 1, 2 or 3 sets neither the label nor the icon, so a
    // recycled row keeps its old ones.
    if(map.get("type").equals("1")){
        tv_text1.setText("完整题库");
        img.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_18));
    }else if(map.get("type").equals("2")){
        tv_text1.setText("精简题题库");;
        img.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_19));
    }else if(map.get("type").equals("3")){
        tv_text1.setText("易错题题库");
        img.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_s_20));
    }

       // The counts are inserted as they are: answeredCount 12 and totalCount 50 show 12/50 inside
       // the label. A missing key prints null.
       tv_text2.setText("练习情况（"+map.get("answeredCount")+"/"+map.get("totalCount")+"题）");


        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick1(getAdapterPosition());
            }
        });

    }






    public interface CallBack {
        void onClick1(int position);
    }
}
