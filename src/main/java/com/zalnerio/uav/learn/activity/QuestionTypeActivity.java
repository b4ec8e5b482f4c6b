/*
 * Lists the question bank rows returned by getManageAnswered and hands the tapped row's type back
 * to the caller. The rows are loaded on a new thread, then the empty view and the adapter are set
 * up on the UI thread. Tapping a row returns its "type" with result code 100 and closes the
 * screen, which is what MyQuestionBankActivity waits for.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.databinding.ActivityQuestionTypeBinding;
import com.zalnerio.uav.learn.adapter.QuestionTypeHolder;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 题库类型
 */
public class QuestionTypeActivity extends BaseActivity<ActivityQuestionTypeBinding> {


    /**
     * Started this way, no result reaches the caller; MyQuestionBankActivity uses
     * startActivityForResult with code 100 instead.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, QuestionTypeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mTitle.mTvtitleTitle.setText("题库类型");
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

        // The query runs off the main thread. list is replaced there and only read after switching
        // back to the UI thread.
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
                        // The adapter is built only after the load, so it receives the loaded rows
                        // in one pass.
                        getAdapter();
                    }
                });

            }
        }).start();


    }

    /**
     * Rows from the query; each must hold a "type" key for the click handler.
     */
    List<Map<String, String>> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
    }

    public void getAdapter() {
        RecyclerView recyclerView1 = viewBinding.rvRecyclerview1;
        RecyclerAdapter<Map<String, String>> recyclerAdapter = new RecyclerAdapter<Map<String, String>>() {
            @Override
            protected ViewHolder<Map<String, String>> onCreateViewHolder(View root, int viewType) {
                return new QuestionTypeHolder(root, new QuestionTypeHolder.CallBack() {
                    @Override
                    public void onClick1(int pos) {
                        // Quick repeated taps are dropped, so setResult and finish run once.
                        if (ToolUtil.isFastClick())
                            return;
                        Intent intent = new Intent();
                        intent.putExtra("type", list.get(pos).get("type"));
                        setResult(100, intent);
                        finish();
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, Map<String, String> bean) {
                // Every row uses the same item layout.
                return R.layout.item_question_type;
            }
        };
        recyclerView1.setAdapter(recyclerAdapter);

        recyclerAdapter.setDataList(list);
    }


}
