/*
 * Runs one selection screen whose mode comes from the "type" argument. Types 1, 3, 4 and 5 show
 * the shared AppConfigEducation.selectList; type 2 shows students fetched from the server for
 * classId. initArgs reads the mode, and initView sets the headings and, for type 2, starts the
 * student request. onResume rebuilds the adapter, and a successful student load rebuilds it again.
 * Row taps and the select-all control flip the beans' sel flags in place and keep the checkbox
 * matching. The submit bar posts an OldEvent and finishes (types 1 and 2), or sends the chosen
 * task ids to the server (type 3).
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivitySelectListBinding;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.adapter.SelectHolder;
import com.zalnerio.uav.education.bean.StudentListBean;
import com.zalnerio.uav.home.bean.OldEvent;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.NetWorkManagerJSON;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SelectListActivity extends BaseActivity<ActivitySelectListBinding> {
    /**
     * Rows built from the student response (type 2 only). They are rebuilt on each successful
     * load, and on submit this same list object becomes the shared selectList.
     */
    List<SelectBean> studentList = new ArrayList<>();
    String classId = "";
    /**
     * Mirrors the select-all checkbox. onClick toggles it, and selectAll2/selectAll3 recompute it
     * after each row tap.
     */
    boolean selected = false;
    /**
     * Mode code "1" to "5" from the launching bundle. Every switch in this class branches on it,
     * and a value outside these cases changes nothing.
     */
    String type = "";
    private RecyclerAdapter<SelectBean> adapter;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Both arguments are read before delegating, and the result of super.initArgs decides
        // whether the screen continues.
        type = bundle.getString("type");
        classId = bundle.getString("classId");
        return super.initArgs(bundle);

    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        // For types 1, 3, 4 and 5 the empty view is marked ok at once, because their data is
        // already in the shared list; type 2 waits for the request. Type 4 hides the whole
        // select-all row and the submit bar, type 5 hides only the checkbox and the submit bar,
        // and only types 3 and 5 show the tvType column.
        switch (type) {
            case "1":
                viewBinding.mTitle.mTvtitleTitle.setText("章节列表");
                viewBinding.empty.ok();
                viewBinding.tvName.setText("章节名称");
                viewBinding.tvContext.setText("题目数量");
                viewBinding.tvType.setVisibility(View.GONE);
                break;

            case "2":
                viewBinding.mTitle.mTvtitleTitle.setText("学员列表");
                viewBinding.tvName.setText("学员名称");
                viewBinding.tvContext.setText("手机号");
                viewBinding.tvType.setVisibility(View.GONE);
                getStudentList();

                break;
            case "3":
                viewBinding.mTitle.mTvtitleTitle.setText("发布任务");
                viewBinding.empty.ok();
                viewBinding.tvSubmit.setText("确认发布");
                viewBinding.tvName.setText("任务名称");
                viewBinding.tvContext.setText("章节数量");
                viewBinding.tvType.setVisibility(View.VISIBLE);
                break;
            case "4":
                viewBinding.laySelected.setVisibility(View.GONE);
                viewBinding.mTitle.mTvtitleTitle.setText("学员列表");
                viewBinding.laySub.setVisibility(View.GONE);
                viewBinding.tvName.setText("学员名称");
                viewBinding.tvContext.setText("手机号");
                viewBinding.tvType.setVisibility(View.GONE);
                viewBinding.empty.ok();
                break;
            case "5":
                viewBinding.rbSelected.setVisibility(View.GONE);
                viewBinding.mTitle.mTvtitleTitle.setText("任务列表");
                viewBinding.laySub.setVisibility(View.GONE);
                viewBinding.empty.ok();
                viewBinding.tvName.setText("任务名称");
                viewBinding.tvContext.setText("章节数量");
                viewBinding.tvType.setVisibility(View.VISIBLE);
                break;
        }

    }

    @OnClick({R.id.lay_selected, R.id.rb_selected})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_selected:
            case R.id.lay_selected:
                switch (type) {
                    case "1":
                    case "3":
                        // The checkbox is set to the new state before the field flips, so both end
                        // up equal. Types 4 and 5 do nothing here.
                        viewBinding.rbSelected.setChecked(!selected);
                        selected = !selected;
                        setSelected();
                        // adapter stays null until onResume has run getAdapter.
                        if (adapter != null)
                            adapter.setDataList(AppConfigEducation.selectList);
                        break;
                    case "2":
                        viewBinding.rbSelected.setChecked(!selected);
                        selected = !selected;
                        setStudentSelected();
                        if (adapter != null)
                            adapter.setDataList(studentList);
                        break;
                }
                break;
        }
    }

    /**
     * Copies the select-all state onto every shared bean. In type 3, selecting all marks only
     * beans whose enableFlag is "1", while clearing unmarks all of them. For example, flags
     * "1","0","1" leave the middle task unselected. Other types leave the list alone.
     */
    public void setSelected() {
        for (int i = 0; i < AppConfigEducation.selectList.size(); i++) {
            if (type.equals("3")) {
                if (!selected) {
                    AppConfigEducation.selectList.get(i).setSel(selected);
                } else {
                    if (AppConfigEducation.selectList.get(i).getEnableFlag().equals("1"))
                        AppConfigEducation.selectList.get(i).setSel(selected);
                }
            } else if (type.equals("1")) {
                AppConfigEducation.selectList.get(i).setSel(selected);

            }

        }
    }

    /**
     * Unlike setSelected, this applies the state to every student with no per-row condition.
     */
    public void setStudentSelected() {
        for (int i = 0; i < studentList.size(); i++) {
            studentList.get(i).setSel(selected);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The submit bar's handler is registered here, so it only reacts after initData has run.
        viewBinding.laySub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "1":
                        EventBus.getDefault().post(new OldEvent(AppConfigEducation.SelectTrue));
                        finish();
                        break;
                    case "2":
                        // The shared field now refers to this activity's list object, so the
                        // caller sees the students with their sel flags.
                        AppConfigEducation.selectList = studentList;
                        EventBus.getDefault().post(new OldEvent(AppConfigEducation.SelectTrue));
                        finish();
                        break;
                    case "3":

                        JSONObject hashMap = new JSONObject();
                        JSONArray array = new JSONArray();

                        // Gathers the ids of the chosen beans, in list order.
                        for (int i = 0; i < AppConfigEducation.selectList.size(); i++) {
                            if (AppConfigEducation.selectList.get(i).isSel())
                                array.add(AppConfigEducation.selectList.get(i).getId());
                        }

                        // When nothing is chosen, a tip is shown and no request is sent.
                        if (array.size() == 0) {
                            ToolUtil.showTip(mContext, "请选择任务");
                            return;
                        }
                        // The request body has the form {"classId": classId, "taskIds": [id,
                        // ...]}.
                        hashMap.put("classId", classId);

                        hashMap.put("taskIds", array);

                        setTaskList(hashMap);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh adapter on every resume picks up any changes made to the shared list while the
        // screen was hidden.
        getAdapter();
    }

    public void getAdapter() {
        // The assignment inside setAdapter keeps the field pointing at the adapter on screen,
        // which the row callbacks below rely on.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // The holder receives the mode, and pos is an index into whichever list getAdapter
                // bound.
                return new SelectHolder(root, type, new SelectHolder.CallBack() {
                    @Override
                    public void onClick(int pos) {
                        switch (type) {
                            case "1":
                                // Type 1 toggles the row but does not recompute the select-all
                                // checkbox.
                                AppConfigEducation.selectList.get(pos).setSel(!AppConfigEducation.selectList.get(pos).isSel());
                                adapter.setDataList(AppConfigEducation.selectList);
                                break;
                            case "2":
                                studentList.get(pos).setSel(!studentList.get(pos).isSel());
                                adapter.setDataList(studentList);
                                selectAll2();

                                break;
                            case "3":
                                // Only rows with enableFlag "1" can toggle. Any other row is
                                // forced to unselected and a tip is shown, and then selectAll3
                                // updates the checkbox.
                                if (AppConfigEducation.selectList.get(pos).getEnableFlag().equals("1")) {
                                    AppConfigEducation.selectList.get(pos).setSel(!AppConfigEducation.selectList.get(pos).isSel());
                                    adapter.setDataList(AppConfigEducation.selectList);
                                } else {
                                    AppConfigEducation.selectList.get(pos).setSel(false);
                                    adapter.setDataList(AppConfigEducation.selectList);
                                    ToolUtil.showTip(mContext, "已过期");
                                }

                                selectAll3();
                                break;

                        }


                    }


                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                // Every row uses the same layout.
                return R.layout.item_class_select;

            }
        });
        // Type 2 binds the student list; every other type binds the shared list.
        if (type.equals("2"))
            adapter.setDataList(studentList);
        else
            adapter.setDataList(AppConfigEducation.selectList);

    }

    /**
     * Counts the selected shared beans and checks the select-all box only when all of them are
     * selected. For example, 2 selected out of 3 gives an unchecked box.
     */
    public void selectAll3() {
        int num = 0;
        for (int i = 0; i < AppConfigEducation.selectList.size(); i++) {
            if (AppConfigEducation.selectList.get(i).isSel()) {
                num++;
            }
        }
        // The size > 0 test stops an empty list from counting as all selected through 0 == 0.
        if (AppConfigEducation.selectList.size() == num && AppConfigEducation.selectList.size() > 0) {
            viewBinding.rbSelected.setChecked(true);
            selected = true;
        } else {
            viewBinding.rbSelected.setChecked(false);
            selected = false;
        }
    }

    public void selectAll2() {
        int num = 0;
        for (int i = 0; i < studentList.size(); i++) {
            if (studentList.get(i).isSel()) {
                num++;
            }
        }
        if (studentList.size() == num && studentList.size() > 0) {
            viewBinding.rbSelected.setChecked(true);
            selected = true;
        } else {
            viewBinding.rbSelected.setChecked(false);
            selected = false;
        }
    }

    /**
     * Posts the task assignment with the token. The call runs on the io scheduler and results
     * arrive on the main thread. Code "00" shows the message and closes the screen; any other code
     * shows the message and keeps the screen open.
     */
    private void setTaskList(JSONObject editMap) {
        NetWorkManager.getRequestEduexam()
                .postAssignTasks(NetWorkManager.getToken(), NetWorkManagerJSON.toRequestBody(editMap))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> personEdit) {
                        if (personEdit.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, personEdit.getMessage());
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, personEdit.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks for page 1 with up to 1000 entries of type ROLE_LOGIN for this class. All values are
     * sent as strings.
     */
    public void getStudentList() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("page", "1");
            json.put("size", "1000");
            json.put("type", "ROLE_LOGIN");
            json.put("classId", classId);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam()
                .postStudentListManage(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StudentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StudentListBean> json) {
                        if (json.getCode().equals("00")) {
                            // Clearing first stops a repeated load from duplicating rows.
                            studentList.clear();
                            for (int i = 0; i < json.getData().getRows().size(); i++) {
                                SelectBean add = new SelectBean();
                                add.setId(json.getData().getRows().get(i).getId());
                                // The title is the name, or else the user name if that is
                                // non-empty, or else left unset. The mobile number becomes the
                                // second column.
                                if (json.getData().getRows().get(i).getName() != null && !json.getData().getRows().get(i).getName().equals("")) {
                                    add.setTitle(json.getData().getRows().get(i).getName());
                                } else {
                                    if (json.getData().getRows().get(i).getUserName() != null && !json.getData().getRows().get(i).getUserName().equals("")) {
                                        add.setTitle(json.getData().getRows().get(i).getUserName());
                                    }
                                }
                                add.setContext(json.getData().getRows().get(i).getMobile());
                                studentList.add(add);
                            }

                            // An empty result shows a tip and an error in the empty view, and
                            // returns without rebuilding the adapter.
                            if (studentList.size() == 0) {
                                ToolUtil.showTip(mContext, "暂无学员");
                                viewBinding.empty.error("未查询到学员");
                                return;
                            }
                            viewBinding.empty.ok();
                            // Mark students that are already in the current selection (chosen ones only)
                            int num = 0;
                            // Each shared bean that is selected and has a matching id marks that
                            // student as selected, and num counts the matches.
                            for (int i = 0; i < AppConfigEducation.selectList.size(); i++) {
                                for (int j = 0; j < studentList.size(); j++) {
                                    if (AppConfigEducation.selectList.get(i).isSel() && AppConfigEducation.selectList.get(i).getId().equals(studentList.get(j).getId())) {
                                        studentList.get(j).setSel(true);
                                        num = num + 1;
                                    }
                                }
                            }
                            // For example, 4 students with 4 matching chosen entries checks the
                            // box. With fewer matches the field and checkbox are left as they
                            // were.
                            if (num == studentList.size()) {
                                viewBinding.rbSelected.setChecked(true);
                                selected = true;
                            }
                            // Rebuilds the adapter so the loaded rows and their marks are shown.
                            getAdapter();
                        } else {
                            ToolUtil.showTip(mContext, json.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows an error message in the empty view.
                        viewBinding.empty.error("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
