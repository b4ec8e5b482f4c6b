/*
 * Shows a list of StudentBean rows in which each item's type chooses how the row looks: type 0
 * inflates a header that shows the pinyin initial, and any other type inflates a swipeable person
 * row with name, mobile number, class and avatar. getItemViewType passes the type to
 * onCreateViewHolder, which builds a HeaderViewHolder or a PersonViewHolder, and onBindViewHolder
 * then fills whichever holder it receives. The list and index are set once in the constructor, and
 * index only changes the output when it is 2, where status badges appear. getCurrentLetterPosition
 * lets a caller jump to a letter's header row, and taps on a person row go to the OnClickListener
 * set by setOnClickListener.
 */
package com.zalnerio.uav.education.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.home.bean.StudentBean;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.view.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.util.List;

public class GroupedSwipeAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives taps on person rows; it must be set before any row is tapped, because the click
     * handler calls it directly.
     */
    private OnClickListener Listener;

    public void setOnClickListener(OnClickListener listener) {
        this.Listener = listener;
    }


    public    interface OnClickListener {

        /**
         * Gets the adapter position that the tapped person row had when it was last bound.
         */
        void OnClick(int position);
    }




    /**
     * Header and person entries are interleaved in this list; the constructor keeps the caller's
     * list reference rather than a copy.
     */
    private List<StudentBean> items;



    /**
     * Mode value from the constructor; onBindViewHolder shows the status badge only when this
     * equals 2.
     */
    int index = 0;


    public GroupedSwipeAdapter(List<StudentBean> items,int index) {
        this.items = items;
        this.index = index;
    }

    // 根据数据项类型返回不同的视图类型
    @Override
    public int getItemViewType(int position) {

        // Logs every lookup, and RecyclerView may call this many times while laying out.
        Log.d("Adapter", "Position " + position + " -> viewType: " + items.get(position).getType());
        return items.get(position).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than 0, including unexpected values, gets the person layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_item, parent, false);
            return new PersonViewHolder(view);
        }
    }


    // 绑定数据到视图
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final StudentBean item = items.get(position);
        // Dispatches on the holder class rather than the item type, matching the choice made in
        // onCreateViewHolder.
        if (holder instanceof HeaderViewHolder) {
            // 处理标题视图
            ((HeaderViewHolder) holder).tvHeader.setText(item.getPinyinInitial());
        } else if (holder instanceof PersonViewHolder) {
            // 处理人物视图
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;
            personViewHolder.tvName.setText(item.getName());
            personViewHolder.swipeLayout.setSwipeEnable(true);
            // Holders are reused, so a menu that was swiped open for an earlier item is closed
            // before the new data is shown.
            if (personViewHolder.swipeLayout.isMenuOpen()) {
                personViewHolder.swipeLayout.smoothCloseMenu();
            }

            // The name falls back to the username, then to empty text; for example, an empty name
            // with username "stu01" shows stu01.
            String name = !TextUtils.isEmpty(item.getName()) ? item.getName() : (!TextUtils.isEmpty(item.getUsername())) ? item.getUsername() :"";
            personViewHolder.tvName.setText(name);
            // A null mobile number shows the label with nothing after it, instead of the text
            // null.
            personViewHolder.tv_time.setText("手机号码：" + (item.getMobile() == null ? "" : item.getMobile()));
            // A null or empty class name hides the class line, so a reused row does not keep the
            // previous student's class.
            if (item.getClassName() != null && !item.getClassName().equals("")) {
                ((PersonViewHolder) holder).tv_className.setVisibility(View.VISIBLE);
                ((PersonViewHolder) holder).tv_className.setText("所属班级：" + item.getClassName());
            } else {
                ((PersonViewHolder) holder).tv_className.setVisibility(View.GONE);
            }

            ((PersonViewHolder) holder).tv_type.setVisibility(View.GONE);
            // tv_type was hidden just above, so a row shows a badge only when index is 2 and the
            // status is D (completed) or N (disabled); any other status leaves it hidden.
            if (index == 2) {

                if ("D".equals(item.getUserStatus())) {
                    ((PersonViewHolder) holder).tv_type.setText("已结业");
                    ((PersonViewHolder) holder).tv_type.setVisibility(View.VISIBLE);
                } else if ("N".equals(item.getUserStatus())) {
                    ((PersonViewHolder) holder).tv_type.setText("已禁用");
                    ((PersonViewHolder) holder).tv_type.setVisibility(View.VISIBLE);
                }
            }
            // Loading the avatar is delegated to ToolUtil.setImg with the head image URL.
            ToolUtil.setImg(((PersonViewHolder) holder).im_header.getContext(),
                    ((PersonViewHolder) holder).im_header, item.getHeadimgurl(),1);


            // The listener is replaced on every bind, so it reports the position given to the most
            // recent bind of this row.
            personViewHolder.content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Listener.OnClick(position);
                }
            });


        }
    }

    /**
     * Scans from the top for the first header row whose pinyin initial equals letter and returns
     * its index. It returns -1 when the list is null or empty, when letter is null, or when no
     * header matches. For example, with items [header A, Ann, header B, Bob], "B" gives 2; person
     * rows are ignored because only type 0 counts.
     */
    public int getCurrentLetterPosition(String letter) {
        if (items == null || items.isEmpty() || letter == null) {
            return -1;
        }

        for (int i = 0; i < items.size(); i++) {
            StudentBean item = items.get(i);
            if (item.getType() == 0 && letter.equals(item.getPinyinInitial())) { // 标题类型
                return i;
            }
        }
        return -1;
    }

    // 获取数据项数量
    @Override
    public int getItemCount() {
        return items.size();
    }

    // 标题视图 ViewHolder
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the pinyin initial of a header item.
         */
        TextView tvHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
        }
    }

    // 人物视图 ViewHolder
    class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView tvName,tv_type,tv_time,tv_className;
        LinearLayout content_layout;
        CircleImageView im_header;

        /**
         * The row's root view is itself the swipe layout, cast from itemView, so person_item must
         * have a SwipeMenuLayout as its root or the cast throws.
         */
        SwipeMenuLayout swipeLayout;

        PersonViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_className = itemView.findViewById(R.id.tv_className);
            content_layout = itemView.findViewById(R.id.content_layout);
            im_header = itemView.findViewById(R.id.im_header);

            swipeLayout = (SwipeMenuLayout) itemView;
            swipeLayout.setSwipeEnable(true);

            // On release or cancel, a menu dragged open more than 10% snaps fully open and the
            // event is consumed; otherwise returning false lets the layout handle the touch. For
            // example, an open percent of 0.3 on ACTION_UP opens the right menu, while 0.05 does
            // not.
            swipeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        if (swipeLayout.getOpenPercent() > 0.1f) {
                            swipeLayout.smoothOpenRightMenu();
                            return true;
                        }
                    }
                    return false;
                }
            });





        }

    }
}
