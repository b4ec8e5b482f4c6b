/*
 * Fills one training-record row from a PracticeDrivingBean.RowsDTO and forwards taps on the row,
 * together with the whole record, to CallBack. Text fields that may be null are shown as empty
 * strings. The code fields examType, taskType, projectType and trainingMode are switched on as
 * strings and mapped to fixed labels. A null or unlisted code leaves its label as it was, which
 * can be text from the record last bound to a recycled row. The pass/fail badge tv_fen and the two
 * layouts lay_1 and lay_2 are shown or hidden according to the task type, score and training mode.
 */
package com.zalnerio.uav.learn.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.PracticeDrivingBean;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.CircleImageView;

public class TrainCarHolder extends RecyclerAdapter.ViewHolder<PracticeDrivingBean.RowsDTO> {

    @BindView(R.id.tv_studentName)
    TextView tv_studentName;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_CarNumber)
    TextView tv_CarNumber;
    @BindView(R.id.tv_dlCoach)
    TextView tv_dlCoach;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fx_time)
    TextView tv_fx_time;
    @BindView(R.id.tv_fen)
    TextView tv_fen;


    @BindView(R.id.tv_ks_type)
    TextView tv_ks_type;
    @BindView(R.id.tv_rw_type)
    TextView tv_rw_type;
    @BindView(R.id.tv_xm_type)
    TextView tv_xm_type;
    @BindView(R.id.tv_xl_type)
    TextView tv_xl_type;
    @BindView(R.id.tv_xl_version)
    TextView tv_xl_version;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.im_header)
    CircleImageView im_header;
    @BindView(R.id.img_version)
    ImageView img_version;
    @BindView(R.id.lay_1)
    LinearLayout lay_1;
    @BindView(R.id.lay_2)
    LinearLayout lay_2;

    /**
     * Receives the bound record itself rather than a position, so the handler needs no access to
     * the adapter's list.
     */
    private final CallBack callBack;

    public TrainCarHolder(View view, CallBack callBack) {
        super(view);
        ButterKnife.bind(this, view);
        this.callBack = callBack;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    protected void onBind(PracticeDrivingBean.RowsDTO user) {
        // Fake bold draws the name in bold through the paint, without needing a bold font.
        tv_studentName.getPaint().setFakeBoldText(true);
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's record object, so a tap reports the data the
                // row is showing at that moment.
                callBack.onClick(user);
            }
        });

        tv_school.setText(user.getDepartName() == null ? "" : user.getDepartName());
        tv_CarNumber.setText(user.getDeviceCode() == null ? "" : user.getDeviceCode());

        // A null-safe copy of the version is used for the contains checks below, which would throw
        // on null.
        String v=user.getVersion() == null ? "" : user.getVersion();


        // The raw, possibly null, version is what gets displayed; v is used only to pick the icon.
        tv_xl_version.setText(user.getVersion());
        // Version icon depends on whether the version string mentions "vs" or "com"
        if(v.contains("vs")||v.contains("com")){
            img_version.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_x_8));
        }else{
            img_version.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_x_10));
        }

        tv_studentName.setText(user.getStudentName() == null ? "" : user.getStudentName());
        // With no duration the previous text stays; otherwise the value is shown followed by "s",
        // so 45 becomes "45s".
        if (user.getTimeLength() != null) {
            tv_fx_time.setText(user.getTimeLength() + "s");
        }

        if (user.getTrainingEnd() != null) {
            // Only end values of at least 19 characters are shown: the characters at indices 10
            // through 18 of the end value are appended after the begin value and " ~". Shorter or
            // null end values leave tv_time unchanged.
            if (user.getTrainingEnd().length() >= 19) {
                tv_time.setText(user.getTrainingBegin() + " ~" + user.getTrainingEnd().substring(10, 19));
            }

        }
        tv_dlCoach.setText(user.getCoachName() == null ? "" : user.getCoachName());
        // The student image is loaded into the round header view through ToolUtil.setImg with mode
        // argument 1.
        ToolUtil.setImg(mView.getContext(), im_header, user.getStudentImg(), 1);

        if (user.getExamType() != null) {
            // Only the code "0" gives "机长"; any other non-null code, even an unexpected one, gives
            // "教员".
            tv_ks_type.setText(user.getExamType().equals("0") ? "机长" : "教员");
        }

        // The badge is hidden first so that task types without a score, such as "1" or an unknown
        // code, never show a badge left from an earlier record.
        tv_fen.setVisibility(View.GONE);
        if (user.getTaskType() != null) {
            switch (user.getTaskType()) {
                case "0":
                    tv_rw_type.setText("单项");
                    // For task type "0", a null score keeps the badge hidden, the exact string
                    // "true" shows the blue "通过" badge, and any other value shows the yellow "未通过"
                    // badge.
                    if(user.getScore()==null){
                        tv_fen.setVisibility(View.GONE);
                    } else {
                        if (user.getScore().equals("true")) {
                            tv_fen.setVisibility(View.VISIBLE);
                            tv_fen.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg1));
                            tv_fen.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
                            tv_fen.setText("通过");
                        } else {
                            tv_fen.setVisibility(View.VISIBLE);
                            tv_fen.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_yellow_bg));
                            tv_fen.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.cF88A2C));
                            tv_fen.setText("未通过");
                        }
                    }
                    break;
                case "1":
                    // Cyclic tasks ("1") set only the label and never show a score badge.
                    tv_rw_type.setText("循环");
                    break;
                case "2":
                    tv_rw_type.setText("模拟");
                    // Task type "2" uses the same score rule as type "0": "true" passes, any other
                    // non-null value fails, and null hides the badge.
                    if(user.getScore()==null){
                        tv_fen.setVisibility(View.GONE);
                    }else{
                    if (user.getScore().equals("true")) {
                        tv_fen.setVisibility(View.VISIBLE);
                        tv_fen.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg1));
                        tv_fen.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
                        tv_fen.setText("通过");
                    } else {
                        tv_fen.setVisibility(View.VISIBLE);
                        tv_fen.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_yellow_bg));
                        tv_fen.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.cF88A2C));
                        tv_fen.setText("未通过");
                    }
                    }

                    break;
            }
        }

        if (user.getProjectType() != null) {
            // Project codes "0", "1" and "2" each map to a fixed label; other codes leave
            // tv_xm_type untouched.
            switch (user.getProjectType()) {
                case "0":
                    tv_xm_type.setText("全选");
                    break;
                case "1":
                    tv_xm_type.setText("自旋");
                    break;
                case "2":
                    tv_xm_type.setText("八字飞行");
                    break;
            }
        }

        if (user.getTrainingMode() != null) {
            // Only the string "true" counts as simulation mode, which hides lay_1 and lay_2. Any
            // other non-null value shows both, and null leaves their visibility as it was.
            if (user.getTrainingMode().equals("true")) {
                tv_xl_type.setText("模拟模式");
                lay_1.setVisibility(View.GONE);
                lay_2.setVisibility(View.GONE);
            } else {
                tv_xl_type.setText("飞行模式");
                lay_1.setVisibility(View.VISIBLE);
                lay_2.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Tap callback for a whole row; it receives the bound RowsDTO.
     */
    public interface CallBack {


        void onClick(PracticeDrivingBean.RowsDTO data);
    }
}
