/*
 * Fills one list row from a PracticeDrivingBean.RowsDTO record and reports taps on the row to the
 * CallBack given at construction. The constructor's ButterKnife.bind assigns every view field
 * through TrainCarHolder_ViewBinding, so it must finish before onBind runs. Each onBind maps coded
 * string fields such as exam, task and project type to fixed labels. It also shows or hides the
 * result badge and two layout blocks by task type and training mode.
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
import com.zalnerio.uav.home.bean.PracticeDrivingBean;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.CircleImageView;

public class TrainCarHolder extends RecyclerAdapter.ViewHolder<PracticeDrivingBean.RowsDTO> {
    /**
     * Called from the row's click listener with the record bound last.
     */
    public interface CallBack {
        public void onClick(PracticeDrivingBean.RowsDTO bean);
    }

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

    private CallBack callBack;

    public TrainCarHolder(View itemView, CallBack callBack) {
        super(itemView);
        // Fails here if any bound id is missing from itemView.
        ButterKnife.bind(this, itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(PracticeDrivingBean.RowsDTO bean) {
        tv_studentName.getPaint().setFakeBoldText(true);
        // A new listener per bind captures the current bean, so a tap reports the record now shown
        // rather than one bound earlier to this holder.
        lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(bean);
            }
        });

        tv_school.setText((bean.getDepartName() == null) ? "" : bean.getDepartName());

        tv_CarNumber.setText((bean.getDeviceCode() == null) ? "" : bean.getDeviceCode());

        // The null-safe copy serves only the icon test: a version containing "vs" or "com", such
        // as "vs2", selects icon_x_8; anything else, null included, selects icon_x_10.
        String version = (bean.getVersion() == null) ? "" : bean.getVersion();
        tv_xl_version.setText(bean.getVersion());
        if (version.contains("vs") || version.contains("com")) {
            img_version.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_x_8));
        } else {
            img_version.setImageDrawable(mView.getResources().getDrawable(R.mipmap.icon_x_10));
        }


        tv_studentName.setText((bean.getStudentName() == null) ? "" : bean.getStudentName());
        // A null length leaves the earlier text; a length of 120 shows as "120s".
        if (bean.getTimeLength() != null) {
            tv_fx_time.setText(bean.getTimeLength() + "s");
        }
        // only the time part (characters 10..19) of the end timestamp is shown
        if (bean.getTrainingEnd() != null && bean.getTrainingEnd().length() >= 19) {
            tv_time.setText(bean.getTrainingBegin() + " ~" + bean.getTrainingEnd().substring(10, 19));
        }
        tv_dlCoach.setText((bean.getCoachName() != null) ? bean.getCoachName() : "");
        ToolUtil.setImg(mView.getContext(), im_header, bean.getStudentImg(), 1);
        // "0" gives the first label and any other non-null code gives the second; null leaves the
        // text as it was.
        if (bean.getExamType() != null) {
            tv_ks_type.setText(bean.getExamType().equals("0") ? "机长" : "教员");

        }
        // Hidden first so the badge shows only for task type "0" or "2" with a non-null score;
        // type "1", other codes and null keep it hidden.
        tv_fen.setVisibility(View.GONE);
        if (bean.getTaskType() != null) {
            if (bean.getTaskType().equals("0")) {
                tv_rw_type.setText("单项");
                if (bean.getScore() == null) {
                    tv_fen.setVisibility(View.GONE);
                } else {
                    // Pass or fail follows trainingMode, not the score's value: "true" gives the
                    // first color pair and 通过, and anything else, null included, gives the second
                    // pair and 未通过. The "2" branch repeats this, so keep both in step.
                    if ("true".equals(bean.getTrainingMode())) {
                        tv_fen.setVisibility(View.VISIBLE);
                        tv_fen.setTextColor(mView.getResources().getColor(R.color.c0BDBA8));
                        tv_fen.setBackground(mView.getResources().getDrawable(R.color.c100BDBA8));
                        tv_fen.setText("通过");

                    } else {
                        tv_fen.setVisibility(View.VISIBLE);
                        tv_fen.setTextColor(mView.getResources().getColor(R.color.cFF6D47));
                        tv_fen.setBackground(mView.getResources().getDrawable(R.color.c10FF6D47));
                        tv_fen.setText("未通过");
                    }
                }

            } else if (bean.getTaskType().equals("1")) {
                tv_rw_type.setText("循环");
            } else if (bean.getTaskType().equals("2")) {
                tv_rw_type.setText("模拟");
                if (bean.getScore() == null) {
                    tv_fen.setVisibility(View.GONE);
                } else {
                    if ("true".equals(bean.getTrainingMode())) {
                        tv_fen.setVisibility(View.VISIBLE);
                        tv_fen.setTextColor(mView.getResources().getColor(R.color.c0BDBA8));
                        tv_fen.setBackground(mView.getResources().getDrawable(R.color.c100BDBA8));
                        tv_fen.setText("通过");

                    } else {
                        tv_fen.setVisibility(View.VISIBLE);
                        tv_fen.setTextColor(mView.getResources().getColor(R.color.cFF6D47));
                        tv_fen.setBackground(mView.getResources().getDrawable(R.color.c10FF6D47));
                        tv_fen.setText("未通过");
                    }
                }

            }
        }
        // Codes "0" to "2" map to three labels; other codes or null leave the previous text.
        if (bean.getProjectType() != null) {
            if (bean.getProjectType().equals("0")) {
                tv_xm_type.setText("全选");

            } else if (bean.getProjectType().equals("1")) {
                tv_xm_type.setText("自旋");
            } else if (bean.getProjectType().equals("2")) {
                tv_xm_type.setText("八字飞行");
            }
        }
        // "true" hides lay_1 and lay_2, any other non-null value shows them, and null leaves the
        // label and visibility as they were.
        if (bean.getTrainingMode() != null) {
            if (bean.getTrainingMode().equals("true")) {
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


}
