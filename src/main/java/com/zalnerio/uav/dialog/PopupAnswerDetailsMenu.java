/*
 * A centered popup that shows one student's answer summary from a CompleteBeanDetailsBean: name,
 * last answer date, avatar, answered and unanswered counts, completion and accuracy percentages,
 * and finish status. onCreate looks up the views, dismisses and stops when the bean is null, fills
 * the header fields, then hands over to initData for the rates, the status text and the close
 * button. The ItemOnClickListener passed in is stored, but nothing in this class calls it.
 */
package com.zalnerio.uav.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.bean.CompleteBeanDetailsBean;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PopupAnswerDetailsMenu extends CenterPopupView {


    private ImageView im_clear;
    Activity context;
    ItemOnClickListener itemOnClickListener;
    CompleteBeanDetailsBean completeBean;
    TextView tv_complete, tv_completionRate, tv_accuracyRate, tv_OverallAnswer, tv_correctNum, tv_studentId, tv_percentage1, tv_percentage2;

    public PopupAnswerDetailsMenu(Activity context, CompleteBeanDetailsBean completeBean, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.completeBean = completeBean;
    }


    public interface ItemOnClickListener {
        void isCheng(int type);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_answer_details;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        im_clear = findViewById(R.id.im_clear);
        tv_studentId = findViewById(R.id.tv_studentId);
        TextView tv_time = findViewById(R.id.tv_time);
        RoundedImageView iv_head_img = findViewById(R.id.iv_head_img);
        TextView tv_AnswerNum = findViewById(R.id.tv_AnswerNum);
        TextView tv_Unanswered = findViewById(R.id.tv_Unanswered);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_completionRate = findViewById(R.id.tv_completionRate);
        tv_accuracyRate = findViewById(R.id.tv_accuracyRate);
        tv_OverallAnswer = findViewById(R.id.tv_OverallAnswer);
        tv_correctNum = findViewById(R.id.tv_correctNum);
        tv_complete = findViewById(R.id.tv_complete);
        tv_percentage1 = findViewById(R.id.tv_percentage1);
        tv_percentage2 = findViewById(R.id.tv_percentage2);

        // initData reads completeBean without a null check, so returning here is what keeps it
        // from running on a missing bean.
        if (completeBean == null) {
            dismiss();
            return;
        }
        tv_name.setText(completeBean.getUserName());
        // Only the first ten characters are shown; a null value, or one of ten characters or
        // fewer, leaves just the label.
        if (completeBean.getLastAnswerTime() != null && completeBean.getLastAnswerTime().length() > 10) {
            tv_time.setText("作答时间：" + completeBean.getLastAnswerTime().substring(0, 10));

        } else {
            tv_time.setText("作答时间：");
        }
        ToolUtil.setImg(context, iv_head_img, completeBean.getHeadImageUrl(), 1);
        tv_AnswerNum.setText("" + completeBean.getAnswerNum());
        tv_Unanswered.setText("" + completeBean.getNoAnswerNum());
        initData();

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Needs onCreate to have assigned the views and a non-null completeBean.
     */
    public void initData() {

        // Both counts must be positive, which also rules out dividing by zero; integer division
        // truncates, so 7 answered of 20 questions gives 35.
        int completionRate = 0;
        if (completeBean.getAnswerNum() > 0 && completeBean.getQuestionNum() > 0) {
            completionRate = completeBean.getAnswerNum() * 100 / completeBean.getQuestionNum();
        }
        // A rate of 0 or 1 shows "-" and hides its percent sign, so 1% is displayed the same as no
        // data.
        if (completionRate > 1) {
            tv_completionRate.setText("" + completionRate);
        } else {
            tv_completionRate.setText("-");
            tv_percentage1.setVisibility(GONE);
        }

        // Accuracy is measured against answered questions, not the total: 6 right of 8 answered
        // gives 75.
        int correctRate = 0;
        if (completeBean.getRightNum() > 0 && completeBean.getAnswerNum() > 0) {
            correctRate = completeBean.getRightNum() * 100 / completeBean.getAnswerNum();
        }
        if (correctRate > 1) {
            tv_accuracyRate.setText("" + correctRate);
        } else {
            tv_accuracyRate.setText("-");
            tv_percentage2.setVisibility(GONE);
        }

        tv_OverallAnswer.setText("" + completeBean.getAnswerNum());

        tv_correctNum.setText("" + completeBean.getRightNum());

        // Any other non-null status leaves the layout's default text in tv_complete.
        switch (completeBean.getFinishStatus()) {
            case "0":
                tv_complete.setText("未作答");
                break;
            case "1":
                tv_complete.setText("已完成");
                break;
            case "2":
                tv_complete.setText("进行中");
                break;
            default:
                break;
        }
        // The close icon only dismisses; the stored listener is not told.
        im_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



    }


}
