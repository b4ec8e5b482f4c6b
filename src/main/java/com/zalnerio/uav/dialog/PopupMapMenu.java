/*
 * Lets the user toggle SelectBean rows in a bottom popup, and each tap redraws the row with its
 * selected or unselected background. The list is the caller's own, so toggles change the caller's
 * beans in place. onCreate looks up the views, then initData wires the buttons, snapshots the
 * flags into savedSel and builds the adapter. Submit passes the list to the listener and takes a
 * new snapshot, while cancel copies the snapshot back before dismissing.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup of toggleable SelectBean items. Submit hands the list back to the caller; cancel
 * puts back the sel flags the list had when the popup was opened or last submitted, then closes.
 */
public class PopupMapMenu extends BottomPopupView {

    private RecyclerAdapter<SelectBean> adapter1;

    List<SelectBean> list = new ArrayList<>();

    /**
     * One flag per list entry, matched by index and captured by saveSel; cancel reads it to undo
     * toggles.
     */
    private final List<Boolean> savedSel = new ArrayList<>();

    private TextView tv_submit;
    private TextView tv_cancel;
    private RecyclerView rv_recyclerview1;
    Context context;
    String title;

    public interface ItemOnClickListener {
        void onlistClick(List<SelectBean> selectBeans);
    }

    ItemOnClickListener itemOnClickListener;

    public PopupMapMenu(Context context, String title, List<SelectBean> lists, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        // Kept by reference, not copied, so the listener on submit and the caller afterwards see
        // the same bean objects this popup toggles.
        this.list = lists;
        this.title = title;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_map_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        rv_recyclerview1 = findViewById(R.id.rv_recyclerview1);
        tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_submit = findViewById(R.id.tv_submit);
        // initData needs tv_submit, tv_cancel and rv_recyclerview1 to be found first, so it must
        // run after the findViewById calls.
        initData();

        tv_title.setText(title);
    }

    public void initData() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the live list before saveSel runs, so the flags just submitted
                // become the baseline a later cancel returns to.
                itemOnClickListener.onlistClick(list);
                saveSel();
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounded by both sizes, so if the list length changed since the snapshot, only
                // the common prefix is restored; for example, 4 saved flags and 3 items restores
                // 3.
                for (int i = 0; i < savedSel.size() && i < list.size(); i++) {
                    list.get(i).setSel(savedSel.get(i));
                }
                adapter1.setDataList(list);
                dismiss();
            }
        });
        // The snapshot is taken while the popup is created, before any row can be tapped, so the
        // first cancel returns to the flags the list came with.
        saveSel();
        getAdapter();
    }

    private void saveSel() {
        savedSel.clear();
        for (SelectBean bean : list) {
            savedSel.add(bean.isSel());
        }
    }

    public void getAdapter() {
        rv_recyclerview1.setAdapter(adapter1 = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean school) {
                return R.layout.item_xm_map;
            }

        });
        adapter1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean msg) {
                // Flips sel on the list entry at the row's adapter position, then resets the data
                // so the row rebinds with its new background and text colour.
                list.get(holder.getAbsoluteAdapterPosition()).setSel(list.get(holder.getAbsoluteAdapterPosition()).isSel() ? false : true);
                adapter1.setDataList(list);
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean msg) {

            }
        });
        adapter1.setDataList(list);
    }

    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.img)
        ImageView img;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean selectBean) {
            tv_name.setText(selectBean.getTitle());
            // The image is always hidden in this popup; only the background and the text colour
            // show the selection.
            img.setVisibility(View.GONE);
            if (selectBean.isSel()) {
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_blue_bg));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));
            } else {
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_hui_bg));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c90000000));
            }

        }
    }
}
