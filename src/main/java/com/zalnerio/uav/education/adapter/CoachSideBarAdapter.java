/*
 * Drives a ListView of CityBean groups; a group that starts a new pinyin initial shows a letter
 * header and a nested swipe-menu RecyclerView of its child names. The constructor runs
 * traverseList to build map, which records for each initial the first index with a non-empty child
 * list. getView uses map to decide which rows render the header and nested list, and
 * getCurrentLetterPosition lets a caller find the row for a letter. The index mode controls which
 * swipe buttons swipeMenuCreator adds and how their clicks map to CallBack methods.
 */
package com.zalnerio.uav.education.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnonix.tong.util.DisplayUtil;
import com.zalnerio.uav.R;
import com.zalnerio.uav.home.adapter.MenuViewTypeAdapter;
import com.zalnerio.uav.home.bean.CityBean;
import com.zalnerio.uav.util.TopSpacingItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CoachSideBarAdapter extends BaseAdapter {
    /**
     * Rows shown by the list; the constructor calls size() on it, so it must not be null.
     */
    private final List<CityBean> mDatas;

    /**
     * Maps a pinyin initial to the index of the first row with that initial that has children;
     * filled by traverseList.
     */
    private final Map<String, Integer> map;
    private final Context context;
    private final int mItemLayoutId;
    private final CallBack callBack;
    /**
     * Mode flag. With 1 there is only the delete button, routed to OnClickButton. With 2 a
     * completion button is placed before delete, and clicks are routed to OnClickButtonCompletion
     * or OnClickButton by menu slot.
     */
    private int index = 1;

    public CoachSideBarAdapter(Context context, List<CityBean> mDatas, int index, int itemLayoutId, CallBack callBack) {
        this.mDatas = mDatas;
        this.map = new HashMap<>();
        this.mItemLayoutId = itemLayoutId;
        this.context = context;
        this.callBack = callBack;
        this.index = index;
        if (mDatas.size() > 0) {
            traverseList();
        }
    }

    /**
     * Scans rows in order, with temp holding the last initial it recorded; every row's initial
     * must be non-null. A row is recorded only when its initial differs from temp and its child
     * list is non-empty, so a childless row lets the next row of that initial claim it. Example: A
     * (no children), A, B gives A→1, B→2. Entries are added or overwritten; the map is not cleared
     * here.
     */
    public void traverseList() {
        if (mDatas != null && !mDatas.isEmpty()) {
            String temp = null;
            for (int i = 0; i < mDatas.size(); i++) {
                String c = mDatas.get(i).getPinyinInitial();
                if (!c.equals(temp)) {
                    if (mDatas.get(i).getList() != null && mDatas.get(i).getList().size() > 0) {
                        map.put(c, i);
                        temp = c;
                    }
                }
            }
        }
    }

    /**
     * Returns the recorded row index for letter, or -1 when no row with that initial has children.
     */
    public int getCurrentLetterPosition(String letter) {
        if (map.get(letter) != null) {
            return map.get(letter);
        }
        return -1;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A new row is inflated with its views cached in a ViewHolder tag; recycled rows reuse the
        // cached holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(mItemLayoutId, null);
            viewHolder.txtFirstLetter = (TextView) convertView.findViewById(R.id.txt_letter_category);
            viewHolder.line = convertView.findViewById(R.id.line);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
            viewHolder.lay_item = convertView.findViewById(R.id.lay_item);
            viewHolder.lay_text = convertView.findViewById(R.id.lay_text);
            viewHolder.rv_recyclerview = convertView.findViewById(R.id.rv_recyclerview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A row shows its header and nested list only if it is exactly the index recorded for its
        // initial and it has children. Every other row hides both, which also resets recycled
        // rows.
        boolean isFirstOfInitial = map.get(mDatas.get(position).getPinyinInitial()) != null && Objects.equals(map.get(mDatas.get(position).getPinyinInitial()), position);
        boolean isHaveChildren = mDatas.get(position).getList() != null && !mDatas.get(position).getList().isEmpty();

        if (isFirstOfInitial && isHaveChildren) {
            viewHolder.lay_text.setVisibility(View.VISIBLE);
            String l = mDatas.get(position).getPinyinInitial().toUpperCase();
            viewHolder.txtFirstLetter.setText(l);
            getAdapter(viewHolder, mDatas.get(position).getList(), position);
            viewHolder.rv_recyclerview.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lay_text.setVisibility(View.GONE);
            viewHolder.rv_recyclerview.setVisibility(View.GONE);
        }

        // Selection changes only the name color; it is applied on every call so recycled rows pick
        // up the current state.
        if (mDatas.get(position).isSel()) {
            viewHolder.txtName.setTextColor(context.getColor(R.color.app_color));
        } else {
            viewHolder.txtName.setTextColor(context.getColor(R.color.c323233));
        }

        return convertView;
    }

    /**
     * Sets fatherPos on every bind, so listeners created once per holder report the current group
     * position. The nested RecyclerView gets its layout, decoration and listeners only when the
     * holder has no adapter yet. Later binds pass the new child list to updateData, which keeps
     * item decorations from stacking.
     */
    public void getAdapter(ViewHolder viewHolder, List<CityBean.NameBean> nameDTOList, int item) {
        viewHolder.fatherPos = item;
        if (viewHolder.menuAdapter == null) {
            viewHolder.rv_recyclerview.setLayoutManager(new LinearLayoutManager(context));//创建布局管理器
            viewHolder.rv_recyclerview.setHasFixedSize(true);
            viewHolder.rv_recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

            viewHolder.rv_recyclerview.setSwipeMenuCreator(swipeMenuCreator);
            viewHolder.rv_recyclerview.addItemDecoration(new TopSpacingItemDecoration(DisplayUtil.dp2px(context, 10.0F)));
            // 菜单点击监听。
            viewHolder.rv_recyclerview.setSwipeMenuItemClickListener((menuBridge, menuPosition) -> {
                // position is the clicked button's slot in the swipe menu, in the order
                // swipeMenuCreator added the buttons: with index 2, slot 0 is completion and slot
                // 1 is delete.
                int position = menuBridge.getPosition();
                // With index 1 the menu holds only delete, so every click goes to OnClickButton;
                // the lambda's second argument is passed on as the child position.
                if (index == 1) {
                    callBack.OnClickButton(viewHolder.fatherPos, menuPosition);
                } else {
                    if (position == 0) {
                        callBack.OnClickButtonCompletion(viewHolder.fatherPos, menuPosition);
                    } else if (position == 1) {
                        callBack.OnClickButton(viewHolder.fatherPos, menuPosition);
                    }
                }
                // Closes the swiped menu after each click, whichever branch ran, including a slot
                // that matched no branch.
                menuBridge.closeMenu();

            });

            // Row taps inside the nested list reach OnClickList together with the holder's current
            // fatherPos.
            viewHolder.menuAdapter = new MenuViewTypeAdapter(nameDTOList, item, index, viewHolder.rv_recyclerview, new MenuViewTypeAdapter.CallBack() {
                @Override
                public void OnClickList(int posting) {
                    callBack.OnClickList(viewHolder.fatherPos, posting);
                }
            });
            viewHolder.rv_recyclerview.setAdapter(viewHolder.menuAdapter);
        } else {
            viewHolder.menuAdapter.updateData(nameDTOList, item);
        }

    }

    /**
     * Builds each swiped item's right menu from 50dp square buttons. The completion button is
     * added only for index 2 and always before delete, which fixes the slot numbers the click
     * listener checks.
     */
    private final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

            // 右侧添加一个菜单。
            int itemHeight = DisplayUtil.dp2px(context, 50.0F);
            int itemWidth = DisplayUtil.dp2px(context, 50.0F);
            if (index == 2) {
                rightMenu.addMenuItem(new SwipeMenuItem(context)
                        .setBackground(ContextCompat.getDrawable(context, R.drawable.selector_purple_blue))
                        .setText("结业")
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                        .setWidth(itemWidth)
                        .setHeight(itemHeight));
            }
            rightMenu.addMenuItem(new SwipeMenuItem(context)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.selector_purple))
                    .setText("删除")
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                    .setWidth(itemWidth)
                    .setHeight(itemHeight));

        }
    };

    public static class ViewHolder {
        TextView txtFirstLetter, line;
        TextView txtName;
        LinearLayout lay_text, lay_item;
        MenuViewTypeAdapter menuAdapter;
        SwipeMenuRecyclerView rv_recyclerview;
        /**
         * Group index of the row this holder was last bound to; read by the nested listeners.
         */
        int fatherPos;

    }

    /**
     * Each callback receives the group index and the position reported for the nested item.
     */
    public interface CallBack {
        void OnClickButton(int fatherPos, int chlidPos);

        void OnClickButtonCompletion(int fatherPos, int chlidPos);

        void OnClickList(int fatherPos, int chlidPos);
    }

}
