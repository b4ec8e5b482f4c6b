/*
 * Bottom popup for picking a question number. It shows the right count, the wrong count and
 * "current/total", plus a list of SelectBean items. Tapping an item parses its title as an int,
 * hands that to the listener and closes the popup. onCreate first finds the views in the layout
 * from getImplLayoutId, then initData attaches the adapter and data, so rv_recyclerview1 must be
 * set before initData runs. ItemHolder picks each item's style from its right and wrong flags.
 */
package com.zalnerio.uav.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * 题号选择弹框
 */
@SuppressLint("ViewConstructor")
public class PopupSubjectMenu extends BottomPopupView {
    Context context;
    /**
     * Replaced by the constructor argument, so the field holds the caller's list itself.
     */
    List<SelectBean> list1 = new ArrayList<>();
    private RecyclerView rv_recyclerview1;
    ItemOnClickListener itemOnClickListener;
    /**
     * duiNum and cuoNum fill tv_duiNum and tv_cuoNum; dangqianNum and zongTiNum form the position
     * text, e.g. 3 and 20 show "3/20".
     */
    int duiNum,cuoNum,zongTiNum,dangqianNum;

    public PopupSubjectMenu(@NonNull Context context, int duiNum,int cuoNum,int zongTiNum,int dangqianNum, List<SelectBean> list1, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.list1 = list1;
        this.duiNum = duiNum;
        this.cuoNum = cuoNum;
        this.zongTiNum = zongTiNum;
        this.dangqianNum = dangqianNum;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        rv_recyclerview1 = findViewById(R.id.rv_recyclerview1);
        TextView tv_duiNum = findViewById(R.id.tv_duiNum);
        TextView tv_cuoNum = findViewById(R.id.tv_cuoNum);
        TextView tv_jiweizhi = findViewById(R.id.tv_jiweizhi);
        initData();
        // Adding "" turns the int into a String; passing the bare int to setText would be taken as
        // a string resource id.
        tv_duiNum.setText(duiNum+"");
        tv_cuoNum.setText(cuoNum+"");
        tv_jiweizhi.setText(dangqianNum+"/"+zongTiNum);
    }

    public void initData() {
        RecyclerAdapter<SelectBean> adapterOne1 = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean tabBean) {
                // Every position returns the same value, so all items share one view type and
                // layout.
                return R.layout.item_xm_tihao;
            }

        };
        rv_recyclerview1.setAdapter(adapterOne1);

        adapterOne1.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, SelectBean o) {
                // The title must be an integer string: "7" passes 7 to the listener, while a
                // non-numeric title throws NumberFormatException before anything is reported.
                int isCheng = Integer.parseInt(o.getTitle());
                itemOnClickListener.isCheng(isCheng);
                // The popup closes only after the listener has been told the chosen number.
                dismiss();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, SelectBean o) {


            }

        });

        adapterOne1.setDataList(list1);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tihao_menu;
    }

    public interface ItemOnClickListener {
        void isCheng(int isCheng);
    }

    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills tv_name and lay_bg through the binding class, which must happen before onBind
            // touches them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean o) {
            tv_name.setText(o.getTitle());
            // isRight is checked first, so an item flagged both right and wrong gets the first
            // style; items with neither flag fall to the grey style.
            if (o.isRight()){
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_lv_bg));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c00D097));
            }else if(o.isWrong()){
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_jun_bg));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.cFF6C00));
            }else {
                lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra4_hui_bg));
                tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c90000000));
            }

        }
    }
}
