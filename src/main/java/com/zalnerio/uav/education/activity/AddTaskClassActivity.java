/*
 * A screen that creates a class or, when a ClassDetailsBean arrives under the key "bean", edits
 * that class. initArgs stores the bean, and initializationData then fills the form and the
 * selected-student list and sets id, which later chooses between the add and modify requests.
 * Students are picked in SelectListActivity: the current selection goes out through the static
 * AppConfigEducation.selectList, and the result comes back in the same field with a SelectTrue
 * EventBus event. Teachers come from a server list that is loaded once and then reused. Submitting
 * checks the required fields, builds a fastjson object and posts it, and the screen finishes when
 * the response code is "00".
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalnonix.tong.widget.picker.AreaPicker_StringList;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityAddTaskClassBinding;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.bean.ClassDetailsBean;
import com.zalnerio.uav.home.bean.OldEvent;
import com.zalnerio.uav.home.bean.StudentBean;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.NetWorkManagerJSON;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 新建/修改班级
 */
public class AddTaskClassActivity extends BaseActivity<ActivityAddTaskClassBinding> {
    /**
     * Adapter over studentSelList. getAdapter can run more than once, in edit mode from
     * initializationData and again from initData, and each call replaces the adapter and its click
     * listener.
     */
    private RecyclerAdapter<SelectBean> adapter;
    /**
     * Teacher options, each a map with "id" and "title". getTeacher fills it and teacherData
     * reuses it. When a teacher has neither a name nor a username, "title" is left out of the map.
     */
    List<Map<String, String>> teacherList = new ArrayList<>();
    /**
     * The full list last returned by the student picker. Its entries carry the sel flag that the
     * picker reads back through AppConfigEducation.selectList.
     */
    List<SelectBean> studentList = new ArrayList<>();
    /**
     * Students currently chosen, shown in the recycler and sent as studentIds. After a picker
     * round trip it holds the same objects as studentList.
     */
    List<SelectBean> studentSelList = new ArrayList<>();
    /**
     * An empty string means create mode. In edit mode it holds the class id, which is sent with
     * the modify request and passed to the picker as classId.
     */
    String id = "";
    /**
     * startTime and endTime bound both date pickers, from today to 365 days later.
     */
    String startTime = TimeUtils.getTodayDateTime();
    String endTime = TimeUtils.getDateAfter365Days();
    /**
     * These are the dates the pickers open on. They start at today and are replaced by the bean's
     * dates in edit mode.
     */
    String mStartTime = TimeUtils.getTodayDateTime();
    String mEndTime = TimeUtils.getTodayDateTime();
    ClassDetailsBean bean = null;
    /**
     * The teacher chosen in the picker or taken from the bean. It is sent only when the user has
     * ROLE_SERVER.
     */
    String teacherId = "";
    String teacherName = "";

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // Without a bundle, or without a "bean" entry, bean stays null and the screen opens in
            // create mode.
            bean = (ClassDetailsBean) bundle.getSerializable("bean");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //沉浸式状态栏
        settingWindow(viewBinding.mLnMineTop);
        // Registration is paired with the unregister in onDestroy, so helloEventBus receives
        // picker results only while this screen is alive.
        EventBus.getDefault().register(this);
        initializationData();
        //中文字体粗体
        viewBinding.tvTextTitle1.getPaint().setFakeBoldText(true);
        viewBinding.tvTextTitle2.getPaint().setFakeBoldText(true);
        // Only ROLE_SERVER users see the teacher row, and addAndModify requires a teacher only for
        // that role.
        if (identityVerification("ROLE_SERVER")) {
            viewBinding.layTeacher.setVisibility(View.VISIBLE);
            viewBinding.tvTeacherText.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layTeacher.setVisibility(View.GONE);
            viewBinding.tvTeacherText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getAdapter();
        //任务备注
        viewBinding.edRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Shows the current length against 50, for example 12 characters give "12/50".
                // This line only displays the count and does not limit the input itself.
                viewBinding.tvTextLen.setText(sequence.toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void getAdapter() {
        //已选学员列表
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected RecyclerAdapter.ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new AddTaskClassActivity.ItemHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SelectBean bean) {
                return R.layout.item_xm_map;
            }
        });
        //事件
        adapter.setListener(new RecyclerAdapter.AdapterListener<SelectBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean bean) {
                //取消选择
                for (int i = 0; i < studentList.size(); i++) {
                    // Clears sel on the matching entry of studentList by comparing ids, so the
                    // picker no longer shows the removed student as chosen. The entry is read by
                    // bound position, not from the bean argument.
                    if (studentList.get(i).getId().equals(studentSelList.get(holder.getBindingAdapterPosition()).getId())) {
                        studentList.get(i).setSel(false);
                    }
                }
                // Removes the student by bound position, then resets the data and the counter. For
                // example, with 3 chosen students, one click leaves "已选择2个学员".
                studentSelList.remove(holder.getBindingAdapterPosition());
                adapter.setDataList(studentSelList);
                viewBinding.tvText.setText("已选择" + studentSelList.size() + "个学员");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SelectBean> holder, SelectBean bean) {

            }
        });
        adapter.setDataList(studentSelList);
    }

    @OnClick({R.id.lay_sub, R.id.lay_teacher, R.id.tv_student, R.id.tv_endTime, R.id.tv_startTime})
    public void onClick(View v) {
        // A repeated tap within ToolUtil's fast-click window is dropped before the keyboard is
        // hidden or any action runs.
        if (ToolUtil.isFastClick()) return;
        //隐藏键盘
        hideInputKeyboard(viewBinding.edName);
        switch (v.getId()) {
            case R.id.tv_student://学员列表
                // The selected list is handed over through a static field, also when it is empty,
                // so the picker never pre-selects from a list left there by another picker.
                AppConfigEducation.selectList = studentSelList;
                Map<String, Object> map = new HashMap<>();
                // The picker receives type "2" and the current class id, which is empty in create
                // mode.
                map.put("type", "2");
                map.put("classId", id);
                startActivity(SelectListActivity.class, map);
                break;
            case R.id.lay_teacher://选择班主任
                teacherData();
                break;
            case R.id.tv_startTime://开班时间
                // Opens a picker bounded by startTime and endTime at mStartTime. The callback
                // formats the chosen milliseconds with getTimeYMD and stores the result both in
                // mStartTime and in the label, and addAndModify submits the label text.
                CustomDatePickerUtil.initDatePicker(false, v.getContext(), startTime, endTime, mStartTime, "1", millisecond -> {
                    mStartTime = TimeUtils.getTimeYMD(millisecond);
                    viewBinding.tvStartTime.setText(TimeUtils.getTimeYMD(millisecond));
                });
                break;
            case R.id.tv_endTime://结业时间
                CustomDatePickerUtil.initDatePicker(false, v.getContext(), startTime, endTime, mEndTime, "1", millisecond -> {
                    mEndTime = TimeUtils.getTimeYMD(millisecond);
                    viewBinding.tvEndTime.setText(TimeUtils.getTimeYMD(millisecond));
                });
                break;
            case R.id.lay_sub://提交按钮
                addAndModify();
                break;
        }
    }

    public void initializationData() {
        // Runs only in edit mode. It copies the bean into the form and null text fields become
        // empty strings so the labels never show "null".
        if (bean != null) {
            id = bean.getId();
            viewBinding.mTitle.mTvtitleTitle.setText("班级修改");
            mStartTime = bean.getStartDate();
            mEndTime = bean.getEndDate();
            //班级名称
            viewBinding.edName.setText(bean.getName() == null ? "" : bean.getName());
            //班主任
            viewBinding.tvTeacher.setText(bean.getTeacherName() == null ? "" : bean.getTeacherName());
            teacherId = bean.getTeacherId() == null ? "" : bean.getTeacherId();
            teacherName = bean.getTeacherName() == null ? "" : bean.getTeacherName();
            //开班时间
            viewBinding.tvStartTime.setText((bean.getStartDate() == null ? "" : bean.getStartDate()));
            //结业时间
            viewBinding.tvEndTime.setText((bean.getEndDate() == null ? "" : bean.getEndDate()));
            //任务备注
            viewBinding.edRemarks.setText((bean.getRemark() == null ? "" : bean.getRemark()));
            //选择的学员
            for (int i = 0; i < bean.getStudents().size(); i++) {
                // Each student of the bean becomes a selected SelectBean. Its title is the name,
                // or the username when the name is empty, or it stays unset when both are empty.
                SelectBean selectBean = new SelectBean();
                selectBean.setId(bean.getStudents().get(i).getId());
                selectBean.setSel(true);
                if (bean.getStudents().get(i).getName() != null && !bean.getStudents().get(i).getName().equals("")) {
                    selectBean.setTitle(bean.getStudents().get(i).getName());
                } else if (bean.getStudents().get(i).getUserName() != null && !bean.getStudents().get(i).getUserName().equals("")) {
                    selectBean.setTitle(bean.getStudents().get(i).getUserName());
                }
                studentSelList.add(selectBean);
            }
            // The list is shown only when the bean had students. In create mode this method leaves
            // the recycler's visibility unchanged.
            if (studentSelList.size() > 0) {
                getAdapter();
                viewBinding.rvRecyclerview.setVisibility(View.VISIBLE);
                viewBinding.tvText.setText("已选择" + studentSelList.size() + "个学员");
            } else {
                viewBinding.rvRecyclerview.setVisibility(View.GONE);
            }
            //备注长度
            viewBinding.tvTextLen.setText(viewBinding.edRemarks.getText().toString().length() + "/50");
        } else {
            viewBinding.mTitle.mTvtitleTitle.setText("创建班级");
        }
    }

    public void addAndModify() {
        // Checks run in order: name, start date, end date, and the first failure shows a tip and
        // stops. The dates are read from the label texts, not from mStartTime and mEndTime.
        if (viewBinding.edName.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请输入班级名称");
            return;
        }
        if (viewBinding.tvStartTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择开班时间");
            return;
        }
        if (viewBinding.tvEndTime.getText().toString().equals("")) {
            ToolUtil.showTip(mContext, "请选择结业时间");
            return;
        }
        //选择的学员
        JSONArray studentArray = new JSONArray();
        for (int i = 0; i < studentSelList.size(); i++) {
            studentArray.add(studentSelList.get(i).getId());
        }

        com.alibaba.fastjson.JSONObject tagStudentJson = new com.alibaba.fastjson.JSONObject();
        //班级名称
        tagStudentJson.put("name", viewBinding.edName.getText().toString().trim());
        //班主任ID
        tagStudentJson.put("teacherId", AccountInfo.getUserInfoBean().getUser().getId());
        //机构id
        tagStudentJson.put("departId", AccountInfo.getUserInfoBean().getUser().getDepartId());
        //开班时间
        tagStudentJson.put("startDate", viewBinding.tvStartTime.getText().toString());
        //结业时间
        tagStudentJson.put("endDate", viewBinding.tvEndTime.getText().toString());
        //学员
        tagStudentJson.put("studentIds", studentArray);
        //备注
        tagStudentJson.put("remark", viewBinding.edRemarks.getText().toString());
        //ROLE_SERVER 角色需选择班主任
        if (identityVerification("ROLE_SERVER")) {
            // This check runs after the object is built, and on failure nothing is sent.
            if (viewBinding.tvTeacher.getText().toString().equals("")) {
                ToolUtil.showTip(mContext, "请选择班主任");
                return;
            }
            tagStudentJson.put("teacherId", teacherId);
            tagStudentJson.put("teacherName", teacherName);
        }
        // An empty id calls the add request. Otherwise the id is added to the body and the modify
        // request is sent.
        if (id.equals("")) {
            addClass(tagStudentJson);
        } else {
            tagStudentJson.put("id", id);
            modifyClass(tagStudentJson);
        }
    }

    //接收EventBus
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(OldEvent message) {
        //传递选择的学员
        if (message.getEventType().equals(AppConfigEducation.SelectTrue)) {
            //选后学员
            studentSelList.clear();
            // Takes the picker's result list from the static field and rebuilds studentSelList
            // from the entries flagged sel. For example, 5 entries with 2 flagged give "已选择2个学员"
            // and a visible list. Events of other types are ignored.
            studentList = AppConfigEducation.selectList;
            for (int i = 0; i < studentList.size(); i++) {
                if (studentList.get(i).isSel()) {
                    studentSelList.add(studentList.get(i));
                }
            }
            adapter.setDataList(studentSelList);
            viewBinding.tvText.setText("已选择" + studentSelList.size() + "个学员");
            if (studentSelList.size() == 0) {
                viewBinding.rvRecyclerview.setVisibility(View.GONE);
            } else {
                viewBinding.rvRecyclerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so no later event reaches a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //班主任选择
    public void teacherData() {
        // A cached list opens the picker at once. An empty list starts a fetch, and getTeacher
        // opens the picker itself after the list loads.
        if (teacherList.size() > 0) {
            new AreaPicker_StringList(viewBinding.edName, teacherList, "班主任列表", t -> {
                viewBinding.tvTeacher.setText(t.get("title"));
                teacherId = t.get("id");
                teacherName = t.get("title");
            });
        } else {
            getTeacher();
        }
    }

    //获取班主任列表
    private void getTeacher() {
        org.json.JSONObject obj = new org.json.JSONObject();
        try {
            //当前页数
            obj.put("page", "1");
            //条数
            obj.put("size", "1000");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // 获取班主任列表
        NetWorkManager.getRequestEdutraining().postTeacherList(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察Observable,发射过来的事件
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<StudentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<StudentBean>> response) {
                        // Only code "00" counts as success. The list is cleared first so a
                        // repeated fetch does not add duplicates.
                        if (response.getCode().equals("00")) {
                            teacherList.clear();
                            for (int i = 0; i < response.getData().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                //id
                                map.put("id", response.getData().get(i).getId());
                                //title
                                if (response.getData().get(i).getName() != null && !response.getData().get(i).getName().equals("")) {
                                    map.put("title", response.getData().get(i).getName());
                                } else if (response.getData().get(i).getUsername() != null && !response.getData().get(i).getUsername().equals("")) {
                                    map.put("title", response.getData().get(i).getUsername());
                                }
                                teacherList.add(map);
                            }
                            // When the server returns no teachers, a tip is shown and no picker
                            // opens. The list stays empty, so the next tap fetches again.
                            if (teacherList.size() == 0) {
                                ToolUtil.showTip(mContext, "暂无班主任");
                                return;
                            }
                            new AreaPicker_StringList(viewBinding.edName, teacherList, "", t -> {
                                viewBinding.tvTeacher.setText(t.get("title"));
                                teacherId = t.get("id");
                                teacherName = t.get("title");
                            });
                        } else {
                            ToolUtil.showTip(mContext, response.getMessage());
                        }
                    }

                    // Network errors are dropped without a tip, and the list stays empty for a
                    // retry.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //添加班级
    private void addClass(com.alibaba.fastjson.JSONObject tagJSON) {
        // The loading dialog is closed in both onNext and onError. On code "00" the server message
        // is shown and the screen finishes.
        showLoading();
        // 添加班级
        NetWorkManager.getRequestEduexam().postAddClass(NetWorkManager.getToken(),
                        NetWorkManagerJSON.toRequestBody(tagJSON))
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察Observable,发射过来的事件
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> response) {
                        hideDialogLoading();
                        if (response.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, response.getMessage());
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //修改班级
    private void modifyClass(com.alibaba.fastjson.JSONObject tagJSON) {
        // 修改班级
        NetWorkManager.getRequestEduexam().postModifyClass(NetWorkManager.getToken(),
                        NetWorkManagerJSON.toRequestBody(tagJSON))
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察Observable,发射过来的事件
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> response) {
                        // Handles the response the same way as addClass, but without a loading
                        // dialog, and errors pass silently.
                        if (response.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, response.getMessage());
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, response.getMessage());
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

    //======已选学员列表======
    public class ItemHolder extends RecyclerAdapter.ViewHolder<SelectBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.lay_bg)
        LinearLayout lay_bg;
        @BindView(R.id.img)
        ImageView img;

        /**
         * ButterKnife fills tv_name, lay_bg and img through the generated ItemHolder binding.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(SelectBean bean) {
            // Every row is drawn in the chosen style, with the icon shown, a blue outline
            // background and blue text, because this list holds only chosen students.
            tv_name.setText(bean.getTitle());
            img.setVisibility(View.VISIBLE);
            lay_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra6_blue_bg_line1));
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
        }
    }
}
