/*
 * Shows a bottom popup that lists report reasons. Tapping a row reports it to the listener, stores
 * its key as the selection, rebinds every row so only rows with that key show the checked icon,
 * and styles the submit button as active. Submit only calls onSubmit, so the listener must keep
 * the reason it got through onClick. The reason list is supplied in the constructor and given to
 * the adapter in onCreate.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.ReportReasonBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 评论举报底部弹窗
 */

public class CommentReportPopup extends BottomPopupView {
    private RecyclerView rv;
    private List<ReportReasonBean> list; // 列表
    private TextView tvSubmit;

    private RecyclerAdapter<ReportReasonBean> adapter;
    /**
     * Starts empty, so no row is checked until a tap; onBind matches rows by key, so rows sharing
     * a key are checked together.
     */
    private String selectKey = "";

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CommentReportPopup(Context context, List<ReportReasonBean> videoList) {
        super(context);
        list = videoList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv = findViewById(R.id.rv);
        tvSubmit = findViewById(R.id.tv_submit);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = getAdapter();
        rv.setAdapter(adapter);

        adapter.setDataList(list);

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onSubmit();
                }
            }
        });
    }

    private RecyclerAdapter getAdapter() {
        return new RecyclerAdapter<ReportReasonBean>() {
            @Override
            protected ViewHolder<ReportReasonBean> onCreateViewHolder(View root, int viewType) {
                return new ReportItemHolder(root, new CallBack() {
                    @Override
                    public void onItemClick(ReportReasonBean levelListBean) {
                        if (listener != null){
                            listener.onClick(levelListBean);
                        }

                        selectKey = levelListBean.getKey();

                        // Rebinds all rows so the previously chosen row switches back to the
                        // unchecked icon.
                        adapter.notifyDataSetChanged();

                        // Set on every tap and never reverted, so the button stays in its active
                        // style once any reason has been picked.
                        tvSubmit.setBackgroundResource(R.drawable.ra20_blue_bg);
                        tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, ReportReasonBean reportReasonBean) {
                // One layout id doubles as the view type, so all rows share a single holder type.
                return R.layout.item_comment_report;
            }
        };
    }

    // 举报原因列表项
    class ReportItemHolder extends RecyclerAdapter.ViewHolder<ReportReasonBean> {
        private CallBack callBack;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.layout_item)
        ConstraintLayout layoutItem;

        public ReportItemHolder(View itemView, CallBack callBack) {
            super(itemView);
            // Fills the @BindView fields through CommentReportPopup$ReportItemHolder_ViewBinding;
            // they are null before this call.
            ButterKnife.bind(this, itemView);
            this.callBack = callBack;
        }

        @Override
        protected void onBind(ReportReasonBean data) {
            if (selectKey.equals(data.getKey())){
                ivIcon.setImageResource(R.mipmap.icon_comment_report_check);
            }else {
                ivIcon.setImageResource(R.mipmap.icon_comment_report_uncheck);
            }

            // 数据绑定
            tvName.setText(data.getValue());
            // The click listener is replaced on each bind and captures the current data, so a
            // recycled row reports the reason it now shows.
            layoutItem.setOnClickListener(view -> {
              if (callBack != null){
                  callBack.onItemClick(data);
              }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_report; // 弹出窗口布局
    }

    /**
     * Internal bridge from a row holder back to the popup; the popup's instance forwards taps to
     * OnItemClickListener.
     */
    public interface CallBack {
        void onItemClick(ReportReasonBean videoList);
    }

    public interface OnItemClickListener {
        void onSubmit(); // 提交
        void onClick(ReportReasonBean levelListBean); // 选择
    }

}
