/*
 * Lists locally saved post drafts in a two-column staggered grid. The initial drafts come from the
 * "draft_list" intent extra. A draft can be removed from the item's delete dialog, or by an OK
 * result carrying "post_id" from the editor. Each removal filters the list by id and rewrites all
 * remaining drafts as JSON through FileUtil.saveNote. An OK result without data instead reloads
 * the list from FileUtil.getNoteList. Changes post an Event("draft_list") on EventBus, and refresh
 * switches the empty view after every change to the list.
 */
package com.zalnerio.uav.home.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityDraftBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.DraftItemHolder;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DraftActivity extends BaseActivity<ActivityDraftBinding> {
    private List<PostDetailBean> list = new ArrayList<>();
    private RecyclerAdapter<PostDetailBean> adapter;

    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.layoutTitle.mTvtitleTitle.setText("本地草稿");
        // Replaces the empty default list; the cast is unchecked, so the extra must hold a
        // serializable List of PostDetailBean.
        list = (List<PostDetailBean>) getIntent().getSerializableExtra("draft_list");
        viewBinding.empty.setView(viewBinding.rv);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Converts 5 dp to pixels for the gap between grid items; the span count of 2 matches the
        // layout manager.
        int spacing = (int) DisplayUtil.dp2px(this, 5);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(2, spacing, true);
        viewBinding.rv.setLayoutManager(layoutManager);
        viewBinding.rv.addItemDecoration(decoration);
        adapter = getAdapter();
        viewBinding.rv.setAdapter(adapter);
        // The data is handed over before refresh, so the empty view matches the initial list.
        adapter.setDataList(list);
        refresh();

    }

    private RecyclerAdapter<PostDetailBean> getAdapter() {
        return new RecyclerAdapter<PostDetailBean>() {

            @Override
            protected int getItemViewType(int position, PostDetailBean dataBean) {
                // There is one view type, and the layout id itself serves as that type.
                return R.layout.item_draft;
            }

            @Override
            protected ViewHolder<PostDetailBean> onCreateViewHolder(View view, int viewType) {
                return new DraftItemHolder(view, new DraftItemHolder.CallBack() {
                    @Override
                    public void onItemClick(PostDetailBean bean) {
                        IntentActivity.editNotesActivity(DraftActivity.this, bean);
                    }

                    @Override
                    public void onDelClick(final PostDetailBean bean) {
                        // Only the no-argument onClick acts; the String variant is left empty.
                        DraftActivity.this.showDialog("删除草稿", "确定删除该草稿吗？", "", "text", new onDialogClick() {
                            @Override
                            public void onClick() {
                                // Every draft whose id equals the tapped one is removed, so
                                // duplicates go together.
                                list.removeIf(chatBean -> chatBean.getId().equals(bean.getId()));
                                adapter.notifyDataSetChanged();
                                refresh();
                                // The whole remaining list is serialized, so the stored note
                                // always matches what is on screen.
                                FileUtil.saveNote(new Gson().toJson(list));//将数组转换成json字符串写入note中
                                // Subscribers of this event learn that the stored drafts changed.
                                EventBus.getDefault().post(new Event("draft_list"));
                            }

                            @Override
                            public void onClick(String matter) {

                            }
                        });
                    }
                });
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE_11005 is handled; the event below is posted in both
        // of its branches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE_11005) {
                if (data != null) {//带上了删除草稿的标识
                    getDraftNote(data.getStringExtra("post_id"));
                } else {//保存了草稿
                    getDraftNote("");
                }
                EventBus.getDefault().post(new Event("draft_list"));
            }
        }
    }

    /**
     * A non-empty id deletes that draft and saves; anything else reloads the list from storage.
     */
    private void getDraftNote(String id) {
        if (StringUtil.isNotNullOrEmpty(id)) {
            list.removeIf(bean -> bean.getId().equals(id));
            adapter.notifyDataSetChanged();
            refresh();
            FileUtil.saveNote(new Gson().toJson(list));//将数组转换成json字符串写入note中
        } else {
            if(StringUtil.isNotNullOrEmpty(FileUtil.getNoteList())) {
                // The TypeToken keeps the generic type, so Gson builds PostDetailBean objects
                // instead of plain maps.
                Type type = new TypeToken<List<PostDetailBean>>() {
                }.getType();
                List<PostDetailBean> retList = new Gson().fromJson(FileUtil.getNoteList(), type);
                // Only a non-empty parsed list replaces the shown items; otherwise the current
                // items stay.
                if (StringUtil.listNotNull(retList)) {
                    list.clear();
                    list.addAll(retList);
                    adapter.notifyDataSetChanged();
                    refresh();
                }
            }
        }
    }

    /**
     * A non-empty list shows the grid through ok(); an empty one switches the empty view to its
     * error state.
     */
    private void refresh() {
        if (!list.isEmpty()) {
            viewBinding.empty.ok();
        }else {
            viewBinding.empty.error();
        }
    }
}
