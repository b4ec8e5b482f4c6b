/*
 * Shows a bottom popup of share actions built from two horizontal lists. The top list always holds
 * the two WeChat share targets. The bottom list holds one extra action picked by type: delete for
 * 0, report for 1, and block or unblock for 3 depending on isBlocks; for 2 the bottom list is
 * never set up. Tapping the icon or name of any row passes that item to the registered
 * OnItemClickListener and then dismisses the popup, and tapping the view with id view dismisses it
 * too.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.ShareItem;
import com.zalnerio.uav.view.GridSpacingItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SharePopup extends BottomPopupView {
    private RecyclerView rvShare, rvOther;

    private OnItemClickListener listener;
    /**
     * Values 2 and 3 are also handled, in initData.
     */
    private final int type; //0：创建者分享 1：非创建者分享
    /**
     * Only read when type is 3, to choose between the unblock and block action; the two-argument
     * constructor leaves it false.
     */
    private boolean isBlocks;

    //2. 只有两个分享按钮
    public SharePopup(Context context, int type) {
        super(context);
        this.type = type;
    }

    public SharePopup(Context context, int type, boolean isBlocks) {
        super(context);
        this.type = type;
        this.isBlocks = isBlocks;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvShare = findViewById(R.id.rv_share);
        rvOther = findViewById(R.id.rv_other);
        // Tapping this view closes the popup without notifying the listener.
        View view = findViewById(R.id.view);
        view.setOnClickListener(v -> dismiss());
        // Must run after the views are found, since it sets layout managers and adapters on
        // rvShare and rvOther.
        initData();
    }

    private void initData() {
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(ShareEnum.Friend, R.mipmap.ic_share_friend, "com.tencent.mm.ui.tools.ShareImgUI", "com.tencent.mm", "微信"));
        shareItems.add(new ShareItem(ShareEnum.WechatCircle, R.mipmap.ic_share_wechat_circle, "com.tencent.mm.ui.tools.ShareToTimeLineUI", "com.tencent.mm", "微信"));
        // The decoration gets the item count, 2 here, and a 20 dp spacing converted to pixels.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(shareItems.size(), (int) DisplayUtil.dp2px(getContext(), 20), false);
        rvShare.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvShare.addItemDecoration(decoration);
        RecyclerAdapter<ShareItem> shareAdapter = getShareAdapter();
        rvShare.setAdapter(shareAdapter);
        shareAdapter.setDataList(shareItems);

        // Type 2 stops here, so rvOther gets no layout manager, decoration or adapter.
        if (type == 2) return;//只有两个分享按钮

        List<ShareItem> otherItems = new ArrayList<>();
        // Each remaining type adds at most one item; a type outside 0, 1 and 3 leaves the list
        // empty but still attaches an adapter to rvOther.
        if (type == 0) {
            // Actions that are not share targets pass empty strings for the three text arguments.
            otherItems.add(new ShareItem(ShareEnum.Delete, R.mipmap.ic_share_delete, "", "", ""));
        } else if (type == 1) {
            otherItems.add(new ShareItem(ShareEnum.Report, R.mipmap.ic_share_report, "", "", ""));
        } else if (type == 3) {

            if (isBlocks)
                otherItems.add(new ShareItem(ShareEnum.BlocksCancel, R.mipmap.icon_user_blocks_cancel, "", "", ""));
            else
                otherItems.add(new ShareItem(ShareEnum.BlocksAdd, R.mipmap.icon_user_blocks_add, "", "", ""));
        }


        GridSpacingItemDecoration otherDecoration = new GridSpacingItemDecoration(otherItems.size(), (int) DisplayUtil.dp2px(getContext(), 20), false);
        rvOther.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvOther.addItemDecoration(otherDecoration);
        RecyclerAdapter<ShareItem> otherAdapter = getShareAdapter();
        rvOther.setAdapter(otherAdapter);
        otherAdapter.setDataList(otherItems);
    }

    private RecyclerAdapter<ShareItem> getShareAdapter() {
        // Both lists use this factory, so every row inflates item_share and shares the same click
        // handling.
        return new RecyclerAdapter<ShareItem>() {

            @Override
            protected int getItemViewType(int position, ShareItem shareItem) {
                return R.layout.item_share;
            }

            @Override
            protected ViewHolder<ShareItem> onCreateViewHolder(View root, int viewType) {
                // The holder's callback forwards the item to the listener if one is set, and
                // dismisses the popup whether or not a listener exists.
                return new ShareItemHolder(root, item -> {
                    if (listener != null)
                        listener.onClick(item);
                    dismiss();
                });
            }
        };
    }

    /**
     * Row holder whose tvName and ivIcon are filled in by the generated binding class during
     * ButterKnife.bind.
     */
    static class ShareItemHolder extends RecyclerAdapter.ViewHolder<ShareItem> {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        private final CallBack callBack;

        public ShareItemHolder(View itemView, CallBack callBack) {
            super(itemView);
            // Binding must happen before onBind, which dereferences tvName and ivIcon.
            ButterKnife.bind(this, itemView);
            this.callBack = callBack;
        }

        @Override
        protected void onBind(ShareItem item) {
            ivIcon.setImageResource(item.getRes());
            // The label is taken from the item's enum, so share rows and action rows get their
            // text the same way.
            tvName.setText(item.getShareEnum().getValue());
            // Listeners are set again on every bind, so a recycled row reports the item it shows
            // now and not an earlier one.
            ivIcon.setOnClickListener(v -> {
                if (callBack != null)
                    callBack.onItemClick(item);
            });
            tvName.setOnClickListener(v -> {
                if (callBack != null)
                    callBack.onItemClick(item);
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    public interface OnItemClickListener {
        void onClick(ShareItem shareItem);
    }

    public interface CallBack {
        void onItemClick(ShareItem shareItem);
    }
}
