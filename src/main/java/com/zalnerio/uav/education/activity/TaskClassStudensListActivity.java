/*
 * Shows one class's progress on a task: the student, participant and finisher counts, plus a list
 * of per-student finish entries, and pops up one student's answer details on tap. getClassTasks
 * runs on every onResume while id is non-empty and refills taskList, which the adapter from
 * getTaskAdapter displays. A row tap reads the user id at that position in taskList and calls
 * getTasksDetails, which shows PopupAnswerDetailsMenu anchored at layStudents.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityTaskClassStudensListBinding;
import com.zalnerio.uav.dialog.PopupAnswerDetailsMenu;
import com.zalnerio.uav.education.adapter.TaskClassItemHolder;
import com.zalnerio.uav.education.bean.CompleteBean;
import com.zalnerio.uav.education.bean.CompleteBeanDetailsBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskClassStudensListActivity extends BaseActivity<ActivityTaskClassStudensListBinding> {

    /**
     * id is sent as classId, and taskId is sent as id in both requests.
     */
    String id = "", taskId = "", title = "";

    /**
     * Backs the adapter, and row taps index into it by position. It is only cleared and refilled,
     * never reassigned, so the adapter and the taps always see the same rows.
     */
    List<CompleteBean.FinishVosDTO> taskList = new ArrayList<>();

    @Override
    protected boolean initArgs(Bundle bundle) {
        id = bundle.getString("id");
        taskId = bundle.getString("taskId");
        title = bundle.getString("title");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText(title);
        viewBinding.empty.setView(viewBinding.rvTasks);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a class id no request is made: a tip is shown and the screen closes.
        if (!id.equals("")) {
            getClassTasks();
        } else {
            ToolUtil.showTip(mContext, "参数错误");
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getTaskAdapter();
    }

    /**
     * Builds a new adapter over taskList on each call. It runs from initData and again after every
     * successful class load.
     */
    public void getTaskAdapter() {
        RecyclerView rv = viewBinding.rvTasks;
        RecyclerAdapter<CompleteBean.FinishVosDTO> adapter;
        rv.setAdapter(adapter = new RecyclerAdapter<CompleteBean.FinishVosDTO>() {
            @Override
            protected int getItemViewType(int position, CompleteBean.FinishVosDTO eduAnswerRecordBean) {
                return R.layout.item_rw_task_class;
            }

            @Override
            protected ViewHolder<CompleteBean.FinishVosDTO> onCreateViewHolder(View root, int viewType) {
                return new TaskClassItemHolder(root, new TaskClassItemHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                        if (ToolUtil.isFastClick()) {
                            return;
                        }
                        // The tapped position maps straight to taskList, so the details request
                        // uses that row's user id.
                        getTasksDetails(taskList.get(position).getUserId());
                    }
                });
            }
        });

        adapter.setDataList(taskList);
    }


    private void getClassTasks() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("classId", id);
            jsonObject.put("id", taskId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestEduexam().postClassTasksDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<CompleteBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<CompleteBean> bean) {
                if (bean.getCode().equals("00")) {
                    // Appending "" uses the String overload of setText; passing the int directly
                    // would treat it as a resource id.
                    viewBinding.tvStudentNum.setText(bean.getData().getStudentNum() + "");
                    viewBinding.tvParticipateNum.setText(bean.getData().getJoinNum() + "");
                    viewBinding.tvCompleteNum.setText(bean.getData().getFinishNum() + "");
                    // The rows are replaced in place and a new adapter is then bound, so the list
                    // shows the fresh data.
                    taskList.clear();
                    taskList.addAll(bean.getData().getFinishVos());
                    getTaskAdapter();
                    if (taskList.size() > 0) {
                        viewBinding.empty.ok();
                    } else {
                        viewBinding.empty.error();
                    }
                } else {
                    // A failure code or a network error shows the error state in place of the
                    // list.
                    viewBinding.empty.error();
                    ToolUtil.showTip(mContext, bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                viewBinding.empty.error();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getTasksDetails(String userId) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            // The details are requested for one student (userId) on this screen's task (id).
            jsonObject.put("id", taskId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        NetWorkManager.getRequestEduexam().postTasksDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<CompleteBeanDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean<CompleteBeanDetailsBean> bean) {
                if (bean.getCode().equals("00")) {
                    // The popup anchors at the students layout and closes on back press or an
                    // outside touch.
                    new XPopup.Builder(mContext).atView(viewBinding.layStudents).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(new PopupAnswerDetailsMenu(mContext, bean.getData(), new PopupAnswerDetailsMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int position) {
                        }
                    })).show();
                } else {
                    ToolUtil.showTip(mContext, bean.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
