/*
 * Lets the user pick up to five tags from a fixed set of presets plus typed custom tags, and hands
 * the picked list back on submit. listChoice holds the picked tags for rv_choice and listTab the
 * presets for rv_tab, where a preset's sel flag marks it as picked. Every click handler edits the
 * lists, resets the adapter data and rewrites the two count labels from listChoice.size().
 * onCreate finds the views, then initData fills and matches the lists and builds both adapters,
 * and initView wires the buttons.
 */
package com.zalnerio.uav.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.R;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PopupPilotMapMenu extends BottomPopupView {

    private RecyclerAdapter<SelectBean> adapterChoice, adapterTab;

    List<SelectBean> listChoice = new ArrayList<>(), listTab = new ArrayList<>();

    private TextView tv_submit, tv_cancel, tv_add_tab, tv_choice, tv_optional;
    private RecyclerView rv_choice, rv_tab;
    private EditText ed_tab;
    Context context;
    /**
     * Preset titles, one per row of rv_tab; a picked tag is matched to a preset by equal title.
     */
    String[] tab = {"吊运", "大载重吊运", "植保", "资质齐全", "团队作业", "全国接单", "经验丰富"};

    public interface ItemOnClickListener {
        void onlistClick(List<SelectBean> selectBeans);
    }

    ItemOnClickListener itemOnClickListener;

    public PopupPilotMapMenu(Context context, List<SelectBean> lists, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        // Copies only each title into a new bean, so the caller's beans are not changed by this
        // popup and their sel flags are not carried over.
        listChoice = new ArrayList<>();
        for (SelectBean selectBean : lists) {
            SelectBean bean = new SelectBean();
            bean.setTitle(selectBean.getTitle());
            listChoice.add(bean);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pilot_map_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_add_tab = findViewById(R.id.tv_add_tab);
        rv_choice = findViewById(R.id.rv_choice);
        ed_tab = findViewById(R.id.ed_tab);
        rv_tab = findViewById(R.id.rv_tab);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        tv_choice = findViewById(R.id.tv_choice);
        tv_optional = findViewById(R.id.tv_optional);

        // Called after every findViewById above, because setData writes tv_choice and tv_optional
        // and the adapter builders use rv_choice and rv_tab.
        initData();
        initView();
    }

    public void initView() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler hides the keyboard through tv_submit's window token, since all
                // these views sit in the popup's window.
                hideInputKeyboard(tv_submit);

                itemOnClickListener.onlistClick(listChoice);
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyboard(tv_submit);
                dismiss();
            }
        });

        tv_add_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyboard(tv_submit);
                // Refuses once five tags are picked: with 5 already chosen, 5 - 5 = 0 fails the
                // check before anything is read from ed_tab.
                if ((5 - listChoice.size()) <= 0) {
                    ToolUtil.showTip(context, "最多5个标签");
                    return;
                }
                // Blank or whitespace-only input is rejected; the trimmed text becomes the title.
                if (ed_tab.getText().toString().trim().equals("")) {
                    ToolUtil.showTip(context, "请输入自定义标签");
                    return;
                }
                SelectBean selectBean = new SelectBean();
                selectBean.setTitle(ed_tab.getText().toString().trim());
                // Custom tags enter with sel false, so the choice row draws them in its unselected
                // style, while presets matched in setData get the selected style.
                selectBean.setSel(false);
                listChoice.add(selectBean);
                adapterChoice.setDataList(listChoice);
                tv_choice.setText("已选标签(" + listChoice.size() + ")");
                tv_optional.setText("还可选" + (5 - listChoice.size()) + "个标签");
                ed_tab.setText("");
            }
        });
    }

    public void initData() {
        setData();
        getAdapterChoice();
        getAdapterTab();
    }

    public void setData() {
        for (int i = 0; i < tab.length; i++) {
            SelectBean selectBean = new SelectBean();
            selectBean.setTitle(tab[i]);
            listTab.add(selectBean);
        }

        // Matching by title marks both beans: a picked title equal to a preset sets sel on the
        // listChoice bean and on the listTab bean, so the preset row shows as taken.
        if (listChoice.size() > 0) {
            for (int i = 0; i < listChoice.size(); i++) {
                for (int k = 0; k < listTab.size(); k++) {
                    if (listChoice.get(i).getTitle().equals(listTab.get(k).getTitle())) {
                        listChoice.get(i).setSel(true);
                        listTab.get(k).setSel(true);
                    }
                }
            }
            // The labels change here only when tags were passed in; for example, two picked tags
            // give a count of 2 and a remainder of 5 - 2 = 3.
            tv_choice.setText("已选标签(" + listChoice.size() + ")");
            tv_optional.setText("还可选" + (5 - listChoice.size()) + "个标签");
        }
    }

    public void getAdapterChoice() {
        rv_choice.setAdapter(adapterChoice = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root, "1");
            }

            @Override
            protected int getItemViewType(int position, SelectBean school) {
                return R.layout.item_pilot_xm_map;
            }

        });
        adapterChoice.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean msg) {
                // Clears the matching preset's flag first, found by title, so that preset can be
                // picked again; a custom tag matches no preset and just leaves the loop.
                for (int i = 0; i < listTab.size(); i++) {
                    if (listTab.get(i).getTitle().equals(msg.getTitle())) {
                        listTab.get(i).setSel(false);
                        break;
                    }
                }
                // The tag is removed at the tapped row's adapter position in listChoice, while the
                // preset above was found by title.
                listChoice.remove(holder.getAbsoluteAdapterPosition());
                adapterChoice.setDataList(listChoice);
                adapterTab.setDataList(listTab);
                tv_choice.setText("已选标签(" + listChoice.size() + ")");
                tv_optional.setText("还可选" + (5 - listChoice.size()) + "个标签");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean msg) {

            }
        });
        adapterChoice.setDataList(listChoice);
    }

    public void getAdapterTab() {
        rv_tab.setAdapter(adapterTab = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root, "2");
            }

            @Override
            protected int getItemViewType(int position, SelectBean school) {
                return R.layout.item_pilot_xm_map;
            }

        });
        adapterTab.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean msg) {
                // A picked preset is unpicked: its listTab flag is cleared and the first
                // listChoice entry with the same title is removed, whether that entry came from
                // the presets or was typed.
                if (msg.isSel()) {
                    listTab.get(holder.getAbsoluteAdapterPosition()).setSel(false);
                    for (int i = 0; i < listChoice.size(); i++) {
                        if (listChoice.get(i).getTitle().equals(msg.getTitle())) {
                            listChoice.remove(i);
                            break;
                        }
                    }
                } else {
                    // Picking is held to the same five-tag cap as the add button; unpicking above
                    // never reaches this check.
                    if ((5 - listChoice.size()) <= 0) {
                        ToolUtil.showTip(context, "最多5个标签");
                        return;
                    }

                    if (!msg.isSel()) {
                        msg.setSel(false);
                        // msg itself goes into listChoice, not a copy, so when it is the listTab
                        // bean at this position, the setSel(true) below also marks the listChoice
                        // entry with the selected style.
                        listChoice.add(msg);
                    }
                    listTab.get(holder.getAbsoluteAdapterPosition()).setSel(true);
                }

                adapterChoice.setDataList(listChoice);
                adapterTab.setDataList(listTab);
                tv_choice.setText("已选标签(" + listChoice.size() + ")");
                tv_optional.setText("还可选" + (5 - listChoice.size()) + "个标签");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean msg) {

            }
        });
        adapterTab.setDataList(listTab);
    }

    /**
     * Asks the system input method service to hide the soft keyboard for the window that holds v.
     */
    protected void hideInputKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        TextView tv_name;
        LinearLayout lay_bg;
        ImageView img;
        /**
         * Either "1" for rows in rv_choice or "2" for rows in rv_tab; set by the adapter that
         * created the holder and used in onBind to pick the styling.
         */
        String type;

        public ItemHolder(View itemView, String type) {
            super(itemView);
            this.type = type;
            tv_name = itemView.findViewById(R.id.tv_name);
            lay_bg = itemView.findViewById(R.id.lay_bg);
            img = itemView.findViewById(R.id.img);
        }

        @Override
        protected void onBind(SelectBean selectBean) {
            tv_name.setText(selectBean.getTitle());
            // Choice rows switch icon, background and text colour on sel, which here separates a
            // tag matched to a preset from a custom one.
            if (type.equals("1")) {
                if (selectBean.isSel()) {
                    lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra6_blue_bg_line1));
                    img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_rw_3));
                    tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c1890FF));
                } else {
                    img.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), R.mipmap.icon_sm_19));
                    lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra6_gree_bg_line));
                    tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c34C759));
                }

            } else {
                // Preset rows hide the image and change only the background and text colour with
                // the flag.
                img.setVisibility(View.GONE);
                if (selectBean.isSel()) {
                    lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg2));
                    tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c85000000));
                } else {
                    lay_bg.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.ra2_hui_bg_line));
                    tv_name.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.c45000000));
                }
            }
        }
    }
}
