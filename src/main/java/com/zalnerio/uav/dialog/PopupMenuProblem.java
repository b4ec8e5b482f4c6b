/*
 * Lists the titles of the given SelectBean items in a bottom popup. onCreate finds the recycler
 * view, and initData then builds an adapter that uses the item_problem row for every position and
 * hands it the caller's list as it is.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuProblem extends BottomPopupView {

    private RecyclerView rv_recyclerview;
    List<SelectBean> list = new ArrayList<>();

    Context context;

    public interface ItemOnClickListener {
        void OnClick(int position);
    }

    ItemOnClickListener itemOnClickListener;

    public PopupMenuProblem(Context context, List<SelectBean> list, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.context = context;
        // The list is stored by reference, and this same reference is what initData passes to the
        // adapter.
        this.list = list;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_problem;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_recyclerview = findViewById(R.id.rv_recyclerview);

        // Must follow the findViewById call, since initData sets the adapter on rv_recyclerview.
        initData();
    }

    public void initData() {
        RecyclerAdapter<SelectBean> adapter = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean school) {
                // There is a single view type, so every row inflates the same layout whatever its
                // position.
                return R.layout.item_problem;
            }

        };
        rv_recyclerview.setAdapter(adapter);
        adapter.setDataList(list);
    }

    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean selectBean) {
            // Only the title is drawn; the sel flag has no effect on this row.
            tv_name.setText(selectBean.getTitle());

        }
    }
}
