/*
 * Lists the question bank types so the user can pick one for MyQuestionBankActivity. initView
 * queries the rows with getManageAnswered on a background thread, then on the UI thread switches
 * the empty view and builds the adapter. Tapping a row returns that row's "type" value with result
 * code 100 and closes the screen.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.databinding.ActivityQuestionTypeBinding;
import com.zalnerio.uav.home.adapter.QuestionTypeHolder;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionTypeActivity extends BaseActivity<ActivityQuestionTypeBinding> {

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("题库类型");

        // Binds the empty-state view to the recycler, so that ok() and error() below switch
        // between the list and the empty display.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);


        // The query runs off the main thread. The list field is reassigned there and then read
        // only inside the posted UI runnable.
        new Thread(new Runnable() {
            @Override
            public void run() {
                list = QuestionDrawDetailManage.getManageAnswered();
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list.size() > 0) {
                            viewBinding.empty.ok();
                        } else {
                            viewBinding.empty.error();
                        }
                        getAdapter();
                    }
                });
            }
        }).start();

    }

    private RecyclerAdapter<Map<String, String>> adapter;
    /**
     * Starts empty and is replaced by the background query. The click handler indexes this same
     * list by adapter position, so it must be the list given to the adapter.
     */
    List<Map<String, String>> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
    }

    public void getAdapter() {
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<Map<String, String>>() {
            @Override
            protected ViewHolder<Map<String, String>> onCreateViewHolder(View root, int viewType) {
                return new QuestionTypeHolder(root, new QuestionTypeHolder.CallBack() {
                    @Override
                    public void onClick1(int position1) {
                        // Drops rapid repeat taps, so a double tap cannot set the result and call
                        // finish twice.
                        if (ToolUtil.isFastClick())
                            return;

                        Intent intent = new Intent();
                        intent.putExtra("type", list.get(position1).get("type"));
                        // Result code 100 is what MyQuestionBankActivity checks before it reads
                        // the "type" extra.
                        setResult(100, intent);
                        finish();
                    }
                });

            }

            @Override
            protected int getItemViewType(int position, Map<String, String> noticeBean) {
                // Every row uses the same layout, and its resource id serves as the view type.
                return R.layout.item_question_type;
            }

        });
        adapter.setDataList(list);
    }
}
