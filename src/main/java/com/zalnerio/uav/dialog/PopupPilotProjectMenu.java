/*
 * Shows a bottom sheet of SelectBean choices in a RecyclerView and highlights the entry whose id
 * matches the current tab. The constructor stores the list, the current tab and a callback.
 * onCreate looks up the views, marks matching entries in setData, and then builds the adapter.
 * Tapping a row hands that bean to the callback and closes the popup, while the cancel and submit
 * buttons only close it.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PopupPilotProjectMenu extends BottomPopupView {
    /**
     * The constructor replaces this with the caller's own list, so setData sets its flags on the
     * caller's bean objects.
     */
    List<SelectBean> listTab = new ArrayList<>();
    Context context;

    private RecyclerView rv_tab;
    private RecyclerAdapter<SelectBean> adapterTab;
    private TextView tv_cancel, tv_submit;
    ItemOnClickListener itemOnClickListener;
    SelectBean tab;

    public interface ItemOnClickListener {
        void onlistClick(SelectBean item);
    }

    public PopupPilotProjectMenu(Context context, SelectBean tab
            , List<SelectBean> listTab, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.tab = tab;
        this.listTab = listTab;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views must be looked up before initData runs, because getAdapterTab attaches the
        // adapter to rv_tab.
        rv_tab = (RecyclerView) findViewById(R.id.rv_tab);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        initData();
        initView();
    }

    /**
     * Neither button passes anything to the caller; a choice reaches the listener only through a
     * row tap.
     */
    public void initView() {
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    public void initData() {
        setData();
        getAdapterTab();
    }

    public void setData() {
        // A null tab, or one with an empty id, leaves the flags as they are. Otherwise each entry
        // with an equal id gets its flag set to true, and entries that were already true stay
        // true.
        if (tab != null && !tab.getId().equals("")) {
            for (int i = 0; i < listTab.size(); i++) {
                if (tab.getId().equals(listTab.get(i).getId())) {
                    listTab.get(i).setSel(true);
                }
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pilot_project_menu;
    }

    public void getAdapterTab() {
        rv_tab.setAdapter(adapterTab = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // Every row uses the same holder type, and the "2" is only stored inside the
                // holder.
                return new ItemHolder(root, "2");
            }

            @Override
            protected int getItemViewType(int position, SelectBean fcBean) {
                //返回要联合的布局id
                return R.layout.item_pilot_xm_map;
            }
        });
        adapterTab.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean hcBean) {


                // The callback runs before dismiss, so the caller gets the tapped bean just as the
                // popup closes.
                itemOnClickListener.onlistClick(hcBean);
                dismiss();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean hcBean) {

            }
        });
        // The list is set last, so rows are bound with the flags that setData has already applied.
        adapterTab.setDataList(listTab);
    }

    //隐藏键盘
    protected void hideInputKeyboard(View view) {
        ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(),
                        0);
    }

    // item
    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        TextView tv_name;
        LinearLayout lay_bg;
        ImageView img;
        String type;

        public ItemHolder(View itemView, String type) {
            super(itemView);
            this.type = type;
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            lay_bg = (LinearLayout) itemView.findViewById(R.id.lay_bg);
            img = (ImageView) itemView.findViewById(R.id.img);

        }

        @Override
        protected void onBind(SelectBean data) {
            tv_name.setText(data.getTitle());
            // The icon is hidden on every row, so selection shows only through the background and
            // the text colour.
            img.setVisibility(View.GONE);
            // A selected row gets the ra2_blue_bg2 background with white text; any other row gets
            // ra2_hui_bg_line with the c45000000 text colour.
            if (data.isSel()) {
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_blue_bg2));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.white));

            } else {
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg_line));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c45000000));


            }
        }
    }
}
