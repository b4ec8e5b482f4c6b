/*
 * Shows one student's progress row from a CompleteBean.FinishVosDTO: avatar, name, answered
 * percentage on a read-only SeekBar, answered and unanswered counts, and a certificate-type label
 * built from two codes. A tap reports the holder's adapter position rather than the bean, so the
 * caller looks up the row itself.
 */
package com.zalnerio.uav.education.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.education.bean.CompleteBean;
import com.zalnerio.uav.util.ToolUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskClassItemHolder extends RecyclerAdapter.ViewHolder<CompleteBean.FinishVosDTO>{

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_studentId)
    TextView tv_studentId;
    @BindView(R.id.tv_bfb)
    TextView tv_bfb;
    @BindView(R.id.iv_head_img)
    RoundedImageView iv_head_img;
    @BindView(R.id.pb_view)
    SeekBar pb_view;
    @BindView(R.id.tv_AnswerNum)
    TextView tv_AnswerNum;
    @BindView(R.id.tv_Unanswered)
    TextView tv_Unanswered;
    @BindView(R.id.lay_word)
    LinearLayout lay_word;
    private final CallBack callBack;


    public TaskClassItemHolder(View itemView,CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
        ButterKnife.bind(this,itemView);
    }


    @Override
    protected void onBind(CompleteBean.FinishVosDTO order) {
        ToolUtil.setImg(mView.getContext(),iv_head_img,order.getHeadImageUrl(),1);
        tv_name.setText(order.getUserName());
        pb_view.setMax(100);
        // Percent stays 0 unless both counts are positive, which also avoids dividing by zero;
        // integer division truncates, e.g. 3 answered of 7 questions gives 300 / 7 = 42.
        int percent = 0;
        if(order.getAnswerNum() >0 && order.getQuestionNum() > 0){
            percent = order.getAnswerNum()*100/order.getQuestionNum();
        }
        pb_view.setProgress(percent);
        // A zero result shows "-" instead of "0%".
        if(percent >0){
            tv_bfb.setText(percent+"%");
        }else{
            tv_bfb.setText("-");
        }

        tv_AnswerNum.setText(""+order.getAnswerNum());
        tv_Unanswered.setText(""+order.getNoAnswerNum());

        // Removing the thumb and disabling the SeekBar turns it into a display-only bar that
        // cannot be dragged.
        pb_view.setThumb(null);
        pb_view.setEnabled(false);

        lay_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so it reflects where the row
                // sits when clicked.
                callBack.onClick(getAbsoluteAdapterPosition());
            }
        });

        String type = order.getDroneType() == null ? "" :  order.getDroneType();
        String type2 = order.getLicenseType() == null ? "" : order.getLicenseType();
        String typeStr = "";
        // The drone code picks the first half of the label and the licence code adds the second
        // after a dash, e.g. MULTI with VLOS gives "多旋翼无人机-视距内驾驶员"; an unknown drone code leaves
        // the first half empty, and an unknown licence code adds nothing.
        if(type.equals("MULTI")){
            typeStr = "多旋翼无人机";
        }else if(type.equals("FIXED")) {
            typeStr = "固定翼无人机";
        }else if(type.equals("VTOL")) {
            typeStr = "垂直起降无人机";
        }else if(type.equals("HELI")) {
            typeStr = "无人直升机";
        }

        if(type2.equals("VLOS")){
            typeStr = typeStr+"-视距内驾驶员";
        }else if(type2.equals("BEYOND_VLOS")){
            typeStr = typeStr+"-超视距驾驶员";
        }else if(type2.equals("INSTRUCTOR")){
            typeStr = typeStr+"-教员";
        }

        tv_studentId.setText( "考证类型："+typeStr);


    }
    public interface CallBack{
        void onClick(int position);
    }
}
