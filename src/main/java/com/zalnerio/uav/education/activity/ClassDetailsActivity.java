/*
 * Shows the details of one class. The class ID comes from the launch bundle. Each time the screen
 * resumes, it requests the class details and the class's tasks, then fills the header fields, a
 * status badge and a task recycler. The filter tabs change enableFlag and request the tasks again.
 * The first successful task load also fetches the teacher's full task list and publishes a
 * selectable subset through AppConfigEducation.selectList. The loaded ClassDetailsBean in bean
 * gates the task, student, invite-code and add-task actions. Every NetWorkManager request
 * subscribes on the IO scheduler and delivers its result on the main thread.
 */
package com.zalnerio.uav.education.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityClassDetailsBinding;
import com.zalnerio.uav.dialog.PopupQRCodeClassMenu;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.adapter.TaskItemHolder;
import com.zalnerio.uav.education.bean.ClassDetailsBean;
import com.zalnerio.uav.education.bean.LogoImgbean;
import com.zalnerio.uav.education.bean.TaskDateilsBean;
import com.zalnerio.uav.education.bean.TeancherTaskBean;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.BitmapUtils;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级详情
 */
public class ClassDetailsActivity extends BaseActivity<ActivityClassDetailsBinding> {
    /**adapter*/
    private RecyclerAdapter<SelectBean> adapterTask;
    /**
     * Rows shown in the task recycler. After a successful getClassTasks, index 0 holds a blank
     * placeholder SelectBean, so real tasks start at index 1.
     */
    List<SelectBean> taskList = new ArrayList<>();
    /**
     * Every task from the teacher's full list, converted to a SelectBean and marked selected when
     * it already belongs to this class. getTaskList rebuilds it.
     */
    List<SelectBean> SeltaskList = new ArrayList<>();
    /**
     * Raw rows of the teacher's task list. While it stays empty, each successful getClassTasks
     * triggers getTaskList, so once filled it is not requested again.
     */
    List<TeancherTaskBean.RowsDTO> allTaskList = new ArrayList<>();
    /**班级ID*/
    String id="";
    /**
     * Task status filter sent by getClassTasks. It is "" for the all tab, "1" for the start tab
     * and "2" for the end tab, and the tab clicks in onClick set it.
     */
    String enableFlag = "";
    /**学员信息*/
    List<SelectBean> studentList = new ArrayList<>();
    /**
     * Class details from the last successful detailsClass response. It stays null until then, and
     * the click handlers and qRCode return early while it is null.
     */
    ClassDetailsBean bean = null;
    /**
     * Department logo filled by the worker thread in setLogoImg. It stays null when there is no
     * logo or the download has not finished, and the invite-code popup receives it as it is at
     * that moment.
     */
    Bitmap bitmapLogo = null;
    @Override
    protected boolean initArgs(Bundle bundle) {
        // The class ID comes from the "id" extra. onResume calls equals on it, so whoever starts
        // this screen must supply that key.
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }
    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("班级详情");
        viewBinding.tvText.getPaint().setFakeBoldText(true);
        // Ties the empty-state view to the task recycler. getClassTasks later calls ok() or
        // error() on it, depending on whether any real task rows arrived.
        viewBinding.empty.setView(viewBinding.rvTasks);
        viewBinding.mTitle.mTvtitleRight.setText("邀请码");
        // The logo is requested once here, not in onResume, so returning to the screen does not
        // fetch it again.
        setLogoImg();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Details and tasks are fetched again every time the screen returns to the foreground, so
        // changes made in the screens it launches show up on return. An empty ID shows an error
        // tip and closes the screen.
        if(!id.equals("")){
            detailsClass();
            getClassTasks();
        }else {
            ToolUtil.showTip(mContext,"参数错误");
            finish();
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // Builds the adapter while taskList is still empty, before any response has arrived.
        getTaskAdapter();
    }
    /**
     * 获取任务Adapter
     */
    public void getTaskAdapter(){
        // The adapter is created only once. Later calls, such as the one after each task load in
        // getClassTasks, only rebind taskList through setDataList.
        if(adapterTask == null){
            adapterTask = new RecyclerAdapter<SelectBean>() {
                @Override
                protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                    // The click position indexes taskList directly, so position 0 is the
                    // placeholder and is ignored. For example, tapping position 2 opens the
                    // student list for taskList.get(2), the second real task.
                    return new TaskItemHolder(root,(position -> {
                        // position 0 is the header placeholder
                        if(position>0){
                            Map<String,Object> bundle = new HashMap<>();
                            bundle.put("id",id);
                            bundle.put("taskId",taskList.get(position).getId());
                            bundle.put("title",taskList.get(position).getTitle());
                            startActivity(TaskClassStudensListActivity.class,bundle);
                        }
                    }));
                }
                @Override
                protected int getItemViewType(int position, SelectBean item) {
                    // Every row, the placeholder included, uses the same layout.
                    return R.layout.item_rw_task2;
                }
            };
            viewBinding.rvTasks.setAdapter(adapterTask);
        }
        adapterTask.setDataList(taskList);
    }
    @OnClick({R.id.tv_tasks,R.id.tv_students, R.id.lay_tasks, R.id.lay_students,
    R.id.lay_delClass, R.id.mTvtitle_right,R.id.tv_all,R.id.tv_end,R.id.tv_start,
     R.id.lay_sub})
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if(ToolUtil.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.tv_tasks:
            case R.id.lay_tasks:
                // After any successful task load taskList holds at least the placeholder, so this
                // check only stops taps made before the first task response.
                if(taskList.size() == 0){
                    ToolUtil.showTip(mContext,"暂无任务");
                    return;
                }
                if(bean == null){
                    return;
                }
                // Status "3" is shown as graduated by detailsClass. For a graduated class, both
                // task management and student management are refused.
                if(bean.getEnableFlag().equals("3")){
                    ToolUtil.showTip(mContext,"已结业");
                    return;
                }
                Map<String,Object> cartTask = new HashMap<>();
                cartTask.put("type","3");
                cartTask.put("classId",id);
                // Opens the selection screen with type "3" and this class ID. If getTaskList has
                // succeeded, its task choices are already in AppConfigEducation.selectList by this
                // point.
                startActivity(SelectListActivity.class,cartTask);
                break;
            case R.id.tv_students:
            case R.id.lay_students:
                // The student count text is written by detailsClass, so "0" means the class has no
                // students yet.
                if(viewBinding.tvStudents.getText().equals("0")){
                    ToolUtil.showTip(mContext,"暂无学员");
                    return;
                }
                if(bean == null){
                    return;
                }
                if(bean.getEnableFlag().equals("3")){
                    ToolUtil.showTip(mContext,"已结业");
                    return;
                }
                Map<String,Object> bundle1 = new HashMap<>();
                bundle1.put("classId",id);
                bundle1.put("index","2");
                // Opens the personnel list for this class with index "2".
                startActivity(PersonnelListActivity.class,bundle1);
                break;
            case R.id.mTvtitle_right:
                qRCode();
                break;
            case R.id.lay_delClass:
                // Only the no-argument callback, the confirm path, deletes the class; the input
                // variant does nothing.
                showDialog("提示", "确定删除该班级?", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        delClass();
                    }
                    @Override
                    public void onClick(String input) {
                    }
                });
                break;
            case R.id.tv_all:
                // Each filter tab sets the flag and requests the tasks again, then resets all
                // three tabs through filterView and highlights itself. The highlight must come
                // after filterView, or it would be cleared.
                enableFlag = "";
                getClassTasks();
                filterView();
                viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvAll.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_white_bg));
                break;
            case R.id.tv_start:
                enableFlag = "1";
                getClassTasks();
                filterView();
                viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvStart.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_white_bg));
                break;
            case R.id.tv_end:
                enableFlag = "2";
                getClassTasks();
                filterView();
                viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.tvEnd.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_white_bg));
                break;
            case R.id.lay_sub:
                // Needs the loaded details, because the whole ClassDetailsBean is handed to the
                // add-task screen.
                if(bean != null){
                    Map<String,Object> bundle = new HashMap<>();
                    bundle.put("bean",bean);
                    startActivity(AddTaskClassActivity.class,bundle);
                }
                break;
            default:
                break;
        }
    }
    /**二维码*/
    public void qRCode(){
        if(bean == null){
            return;
        }
        // The popup receives the logo as downloaded so far, the class name and the class ID. Its
        // item callback does nothing.
        PopupQRCodeClassMenu qRCodeClassMenu = new PopupQRCodeClassMenu(mContext,bitmapLogo,bean.getName(),id, position -> {
        });
        // Anchored to layButton, which detailsClass makes visible. Back presses and outside
        // touches do not close it, so it can only be closed from inside.
        new  XPopup.Builder(mContext)
                .atView(viewBinding.layButton)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(qRCodeClassMenu)
                .show();
    }
    /**
     * Returns all three filter tabs to the unselected grey text with no background. The caller
     * then highlights the chosen tab.
     */
    public void filterView(){
        viewBinding.tvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvStart.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvEnd.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
        viewBinding.tvAll.setBackground(null);
        viewBinding.tvStart.setBackground(null);
        viewBinding.tvEnd.setBackground(null);
    }
    /**
     * 删除班级
     */
    private void delClass(){
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam().postDelClass(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(BaseBean<String> regularDiscountBeen) {
                // Code "00" shows the server message and closes the screen, because the class no
                // longer exists. Any other code only shows the message, and network errors are
                // ignored in onError.
                if(regularDiscountBeen.getCode().equals("00")){
                    ToolUtil.showTip(mContext,regularDiscountBeen.getMessage());
                    finish();
                }else {
                    ToolUtil.showTip(mContext,regularDiscountBeen.getMessage());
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
     * 获取班级详情
     */
    private void detailsClass(){
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam().postDetailsClass(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ClassDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(BaseBean<ClassDetailsBean> regularDiscountBeen) {
                // On "00" the bean is stored for the click handlers, and each nullable text field
                // is shown as "" instead of null.
                if(regularDiscountBeen.getCode().equals("00")){
                    bean = regularDiscountBeen.getData();
                    viewBinding.edName.setText(regularDiscountBeen.getData().getName() == null ? "" : regularDiscountBeen.getData().getName());
                    viewBinding.edName.getPaint().setFakeBoldText(true);
                    viewBinding.tvTeacher.setText(regularDiscountBeen.getData().getTeacherName() == null ? "" : regularDiscountBeen.getData().getTeacherName());
                    viewBinding.tvStartTime.setText(regularDiscountBeen.getData().getStartDate() == null ? "" : regularDiscountBeen.getData().getStartDate());
                    viewBinding.tvEndTime.setText(regularDiscountBeen.getData().getEndDate() == null ? "" : regularDiscountBeen.getData().getEndDate());
                    viewBinding.edRemarks.setText(regularDiscountBeen.getData().getRemark() == null ? "" : regularDiscountBeen.getData().getRemark());
                    // The counts are turned into text. onClick compares the student text with "0".
                    viewBinding.tvStudents.setText(regularDiscountBeen.getData().getStudentNum() + "");
                    viewBinding.tvTasks.setText(regularDiscountBeen.getData().getTaskNum() +"");
                    // Maps the status flag to a badge: "2" pending, "1" in progress, "3"
                    // graduated. Any other value leaves the badge as it was.
                    if(regularDiscountBeen.getData().getEnableFlag().equals("2")){
                        viewBinding.tvType.setText("待开班");
                        viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra2_hui_bg2));
                        viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.c35000000));
                    }else if(regularDiscountBeen.getData().getEnableFlag().equals("1")){
                        viewBinding.tvType.setText("进行中");
                        viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra2_blue_bg1));
                        viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                    }else if(regularDiscountBeen.getData().getEnableFlag().equals("3")){
                        viewBinding.tvType.setText("已结业");
                        viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra2_hui_bg2));
                        viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.c35000000));
                    }
                    // The button bar appears only after the details have loaded; it also anchors
                    // the invite-code popup.
                    viewBinding.layButton.setVisibility(View.VISIBLE);
                }else if(regularDiscountBeen.getCode().equals("02")){
                    ToolUtil.showTip(mContext,regularDiscountBeen.getMessage());
                    finish();
                }else {
                    ToolUtil.showTip(mContext,regularDiscountBeen.getMessage());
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
     * 班级任务
     */
    private void getClassTasks(){
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            // The current tab filter is sent with the class ID, so the server returns only tasks
            // in that status.
            object.put("enableFlag", enableFlag);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam().postClassTasks(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ArrayList<TaskDateilsBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(BaseBean<ArrayList<TaskDateilsBean>> regularDiscountBeen) {
                if(regularDiscountBeen.getCode().equals("00")){
                    // Rebuilds the list from scratch: the placeholder goes in first, then one row
                    // per task. For example, 3 tasks give a size of 4 and ok(); 0 tasks give a
                    // size of 1 and error().
                    taskList.clear();
                    SelectBean bean = new SelectBean();
                    taskList.add(bean);
                    for (int i = 0; i < regularDiscountBeen.getData().size(); i++) {
                        SelectBean bean1 = new SelectBean();
                        bean1.setId(regularDiscountBeen.getData().get(i).getTaskId());
                        bean1.setTitle(regularDiscountBeen.getData().get(i).getTitle() == null ? "" : regularDiscountBeen.getData().get(i).getTitle());
                        // The chapter count and the status flag are stored as text in context and
                        // enableFlag.
                        bean1.setContext(regularDiscountBeen.getData().get(i).getChapterCount() +"");
                        bean1.setEnableFlag(regularDiscountBeen.getData().get(i).getEnableFlag() +"");
                        taskList.add(bean1);
                    }
                    if(taskList.size()>1){
                        getTaskAdapter();
                        viewBinding.empty.ok();
                    }else {
                        viewBinding.empty.error();
                    }
                    // Runs after taskList is rebuilt, so getTaskList marks membership against the
                    // tasks just received.
                    if(allTaskList.size() == 0 ){
                        getTaskList();
                    }
                }else {
                    ToolUtil.showTip(mContext,regularDiscountBeen.getMessage());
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
    /**获取任务列表*/
    private void  getTaskList(){
        JSONObject object = new JSONObject();
        try {
            // Asks for a single page of up to 1000 tasks. Tasks beyond that page are not
            // requested.
            object.put("page",  "1");
            object.put("size",  "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEduexam().postTeacherManageList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<TeancherTaskBean>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(BaseBean<TeancherTaskBean> baseBean) {
                if(baseBean.getCode().equals("00")){
                    allTaskList.clear();
                    SeltaskList.clear();
                    allTaskList.addAll(baseBean.getData().getRows());
                    List<SelectBean> filterList = new ArrayList<>();
                    if(allTaskList.size()>0){
                        for (int i = 0; i < allTaskList.size(); i++) {
                            SelectBean selectBean = new SelectBean();
                            selectBean.setId(allTaskList.get(i).getId());
                            selectBean.setTitle(allTaskList.get(i).getTitle());
                            // context holds the number of description entries for each task, as
                            // text.
                            selectBean.setContext(allTaskList.get(i).getDescriptionList().size() +"");
                            selectBean.setEnableFlag(allTaskList.get(i).getEnableFlag());
                            // Starts at index 1 to skip the placeholder. A task is marked selected
                            // when its ID matches a task already in this class.
                            for (int j = 1; j < taskList.size(); j++) {
                                if(taskList.get(j).getId().equals(allTaskList.get(i).getId())){
                                    selectBean.setSel(true);
                                }
                            }
                            SeltaskList.add(selectBean);
                        }
                        for (int i = 0; i < SeltaskList.size(); i++) {
                            // Keeps tasks whose flag is "1" plus any task already in the class.
                            // For example, with flags "1", "2" and "2", where the second task is
                            // in the class, the first two are kept.
                            if(SeltaskList.get(i).getEnableFlag().equals("1") || SeltaskList.get(i).isSel()){
                                filterList.add(SeltaskList.get(i));
                            }
                        }
                        // Publishes the choices through a shared static field. This happens only
                        // when rows came back; otherwise the previous value stays.
                        AppConfigEducation.selectList = filterList;
                    }
                }else {
                    ToolUtil.showTip(mContext,baseBean.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                // The loading dialog is hidden on both the error path and the completion path.
                hideDialogLoading();
            }
            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }

    /**
     * 获取班级详情
     */
    private void detailsClass(String id){
        // Sends the same details request with the given ID. Instead of filling the header, it
        // turns the class's students into a selection list and opens the selection screen with
        // type "4".
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam().postDetailsClass(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ClassDetailsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(BaseBean<ClassDetailsBean> regularDiscountBeen) {
                if(regularDiscountBeen.getCode().equals("00")){
                    // A null or empty student list only shows a tip and opens nothing.
                    if(regularDiscountBeen.getData().getStudents() == null){
                        ToolUtil.showTip(mContext,"暂无学员");
                        return;
                    }
                    if(regularDiscountBeen.getData().getStudents().size() == 0){
                        ToolUtil.showTip(mContext,"暂无学员");
                        return;
                    }
                    studentList.clear();
                    for (int i = 0; i < regularDiscountBeen.getData().getStudents().size(); i++) {
                        SelectBean selectBean = new SelectBean();
                        selectBean.setId(regularDiscountBeen.getData().getStudents().get(i).getId());
                        selectBean.setTitle(regularDiscountBeen.getData().getStudents().get(i).getName());
                        // Each student's phone goes into context, and the name into title.
                        selectBean.setContext(regularDiscountBeen.getData().getStudents().get(i).getPhone());
                        studentList.add(selectBean);

                    }
                    if(studentList.size()> 0){
                        // The field's own list object is published, not a copy, so the next
                        // rebuild here also changes what AppConfigEducation.selectList holds.
                        AppConfigEducation.selectList = studentList;
                        Map<String,Object> bundle = new HashMap<>();
                        bundle.put("type","4");
                        bundle.put("classId",id);
                        startActivity(SelectListActivity.class,bundle);
                    }
                }else {
                    ToolUtil.showTip(mContext,regularDiscountBeen.getMessage());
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
    /**Logo*/
    private void setLogoImg(){
        JSONObject object = new JSONObject();
        try {
            // The logo is looked up by the current user's department ID.
            object.put("departId", AccountInfo.getUserInfoBean().getUser().getDepartId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postqQueryLogo(NetWorkManager.getToken(),NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<LogoImgbean>>() {
            @Override
            public void onSubscribe(Disposable d) {}
            @Override
            public void onNext(BaseBean<LogoImgbean> baseBean) {
                    if(baseBean.getCode().equals("00")){
                        // Skips a null or empty logo address. The download runs on a separate
                        // thread, so bitmapLogo is filled some time after this callback returns,
                        // and opening the invite popup sooner passes null.
                        if(baseBean.getData().getDepartLogo() != null && !baseBean.getData().getDepartLogo().equals("")){
                            new Thread(()->{
                                bitmapLogo = BitmapUtils.downloadBitmap(baseBean.getData().getDepartLogo());
                            }).start();
                        }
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
}
