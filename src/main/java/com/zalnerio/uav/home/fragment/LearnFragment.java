/*
 * Home screen for exam study. Every tap goes first through login, question-bank and local-download
 * checks in clickLogic. The launchers then fill the shared AppConfig.AuestionNumberList and
 * AppConfig.questionBean with question codes and saved right/wrong/position counts, and open
 * AnswerDetailsActivity with chapter, type and index extras. Each resume where AppConfig.index is
 * 1 reloads the user's bank mode, runs a local bank update and may ask the server whether the bank
 * is stale, which can raise a non-dismissable update popup. Progress for sequential and daily
 * practice comes from locally stored answer counts. EventBus registration in initData and
 * unregistration in onDestroy let other screens ask for a login refresh, a forced update or a
 * class-name refresh.
 */
package com.zalnerio.uav.home.fragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.QuestionBankManage;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.data.manage.QuestionDrawManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.data.manage.StudyInfoManage;
import com.zalnerio.uav.databinding.FragmentUavHomeBinding;
import com.zalnerio.uav.dialog.PopupFileMenu;
import com.zalnerio.uav.dialog.PopupLicenseTypeMenu;
import com.zalnerio.uav.education.activity.TaskManagementListActivity;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.RealExamRoomWebActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.GetUserInfo;
import com.zalnerio.uav.home.bean.UpdataData;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.learn.activity.AnswerDetailsActivity;
import com.zalnerio.uav.learn.activity.AskActivity;
import com.zalnerio.uav.learn.activity.ChapterListActivity;
import com.zalnerio.uav.learn.activity.CollectActivity;
import com.zalnerio.uav.learn.activity.MyQuestionBankActivity;
import com.zalnerio.uav.learn.activity.RecordListActivity;
import com.zalnerio.uav.learn.activity.ScoreListActivity;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.FontHelper;
import com.zalnerio.uav.util.QuestionType;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LearnFragment extends BaseFragment<FragmentUavHomeBinding> {
    /**
     * Question-type code of the last practice started or checked. It is written by onClick, by the
     * worker thread in sequenceView and by the update response in setUpdateData, so it can change
     * from more than one thread.
     */
    int index = 1;
    /**
     * Answer mode sent as the "type" extra. practice, dailyQuestion and sequenceView set it back
     * to 1; the secret exam passes 3 directly.
     */
    int type = 1;
    /**
     * Sent to every local query and as the "chapter" extra. Nothing in this class changes it from
     * "0".
     */
    String chapter = "0";
    /**
     * Reloaded from per-user, per-bank storage in UpdateDatabase, and falls back to "1" when
     * nothing is stored. It decides which draw task and which daily-practice rows are read.
     */
    String questionBankType = "1";//题库类型 ：完整题库(1)、精简题库(2)、易错题题库(3)
    /**
     * Holds the update popup while it is up, so setUpdateData can skip showing a second one. The
     * popup's callback sets it back to null.
     */
    BasePopupView basePopupViewNew;

    @Override
    protected void initView() {
        super.initView();
        // Only styles labels here; data is loaded in initData and onResume.
        initialization();
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be paired with the unregister in onDestroy, or events would keep reaching a
        // destroyed fragment.
        EventBus.getDefault().register(this);//订阅
        Glide.with(this).asGif().load(R.mipmap.icon_airplane).into(viewBinding.imGif);
        // Disabled here and its thumb removed in initialization, so the bar only shows daily
        // progress and cannot be dragged.
        viewBinding.pbView.setEnabled(false);
        initializeTime();
        // Signed-out users keep the default texts; initializeDailyTasks reads the stored user
        // info.
        if (AccountInfo.getToken().equals("")) return;
        initializeDailyTasks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen repeats the bank-mode reload
        // and update check; UpdateDatabase returns early when not signed in or when
        // AppConfig.index is not 1.
        UpdateDatabase();// 更新数据库
    }


    @OnClick({
            R.id.im_class,
            R.id.tv_problem,
            R.id.im_mark,
            R.id.lay_type,
            R.id.lay_scan,
            R.id.lay_training,
            R.id.lay_grade,
            R.id.lay_collect,
            R.id.lay_daily,
            R.id.rl_simulation,
            R.id.lay_specialProject,
            R.id.lay_comprehensive,
            R.id.lay_simulation,
            R.id.tv_time,
            R.id.lay_confidentiality,
            R.id.lay_sequence,
            R.id.lay_streamline,
            R.id.tv_errorQuestion,
            R.id.iv_more,
    })
    public void onClick(View v) {
        // Drops double taps, and stops the tap when a login prompt, bank prompt or forced update
        // was shown instead.
        if (!clickLogic(v)) return;
        switch (v.getId()) {
            case R.id.lay_type://设置执照类型
                getLicenseType();
                break;
            case R.id.im_class://班级信息
                startActivity(TaskManagementListActivity.class);
                break;
            case R.id.im_mark:
            case R.id.tv_problem://更换题库 修改题库
                startActivity(MyQuestionBankActivity.class);//我的题库
                break;
            case R.id.lay_confidentiality://保密测试
                // The exam, daily and practice launchers query the local database, so each runs on
                // its own new thread and opens the answer screen from there.
                new Thread(this::streamExamQuestion).start();
                break;
            case R.id.lay_scan://扫码
                // The scan itself is handled by whichever subscriber listens for AppConfig.Scan.
                EventBus.getDefault().post(new Event(AppConfig.Scan, "2"));
                break;
            case R.id.lay_simulation:
            case R.id.rl_simulation:
                getSimulation();
                break;
            case R.id.lay_daily://每日一练
                new Thread(this::dailyQuestion).start();
                break;
            case R.id.lay_sequence://顺序练习
                // Sequential, streamlined and error-prone practice share one launcher and differ
                // only in the question-type code they pass.
                new Thread(() -> practice(QuestionType.COMPLETE.getCode())).start();
                break;
            case R.id.lay_streamline://精简练习
                new Thread(() -> practice(QuestionType.STREAMLINED.getCode())).start();
                break;
            case R.id.tv_errorQuestion://易错题
                new Thread(() -> practice(QuestionType.ERROR_PRONE.getCode())).start();
                break;
            case R.id.lay_training://训练记录
                Map<String, Object> paramsMapHome = new HashMap<>();
                paramsMapHome.put("type", "1");
                startActivity(RecordListActivity.class, paramsMapHome);
                break;
            case R.id.lay_specialProject://专项训练
                // Only records the code in the field; ChapterListActivity is opened without
                // extras.
                index = QuestionType.SPECIAL_PROJECT.getCode();
                startActivity(ChapterListActivity.class);
                break;
            case R.id.lay_grade://成绩查询
                startActivity(ScoreListActivity.class);
                break;
            case R.id.lay_collect://我的收藏
                startActivity(CollectActivity.class);
                break;
            case R.id.lay_comprehensive://综合问答口试
                index = QuestionType.COMPREHENSIVE_QA.getCode();
                // Instructors get a locally built oral-exam list; every other license type opens
                // AskActivity.
                if (AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR")) {
                    oralAnswer();
                } else {
                    startActivity(AskActivity.class);
                }
                break;
            case R.id.tv_time:
                setTime();
                break;
            case R.id.iv_more:
                // The sidebar belongs to the host activity, so the cast is guarded for any other
                // host.
                if (mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showSidebar();
                }
        }
    }

    /**
     * The date picker runs from today to one year ahead and starts on today.
     */
    public void setTime() {
        String nowDay = TimeUtils.getTodayDateTime();//获取当前时间
        String DateAfter365Days = TimeUtils.getDateAfter365Days();//获取一年后的时间
        CustomDatePickerUtil.initDatePicker(false, mContext, nowDay, DateAfter365Days, nowDay, "1", time -> {
            //给textView设置日期显示
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String day = TimeUtils.getTimeYMD(time);
                getDayNum(day, viewBinding.tvTime);
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("examDate", TimeUtils.getTimeYMD(time));
            } catch (JSONException e) {
                // A failure to build the body is rethrown as an unchecked exception rather than
                // sending an empty request.
                throw new RuntimeException(e);
            }
            setDrone(jsonObject);
        });
    }

    /**
     * @param v 点击事件
     */
    public boolean clickLogic(View v) {
        // The checks run in order: fast tap, missing token, missing user info, missing bank id.
        // Each failure except the fast tap shows the login tip.
        if (ToolUtil.isFastClick()) return false;
        if (AccountInfo.getToken().equals("")) {//未登录
            tipDialog();
            return false;
        }
        if (AccountInfo.getUserInfoBean() == null) {
            tipDialog();
            return false;
        }
        if (AccountInfo.getUserInfoBean().getBankId() == null) {
            tipDialog();
            return false;
        }
        // 这些入口不需要检查本地题库是否已下载
        if (v.getId() != R.id.lay_scan && v.getId() != R.id.lay_type && v.getId() != R.id.lay_training
                && v.getId() != R.id.tv_time && v.getId() != R.id.lay_grade
                && v.getId() != R.id.iv_more
                && !AccountInfo.getUserInfoBean().getBankId().equals("1")) {
            // Called with a null callback, and the returned value is used. Null or empty means no
            // local download is recorded, so a forced update request is sent and the tap is
            // dropped.
            String time = QuestionBankManage.getTimeQuestionBank(null);
            if (time == null || time.equals("")) {
                setUpdateData("", true);
                return false;
            }
        }
        // Bank id "1" means no bank has been chosen. Example: tapping lay_daily with bank "1"
        // skips the download check, shows the tip and opens the license picker here. Tapping
        // lay_type does the same, so its own case in onClick never runs.
        if (AccountInfo.getUserInfoBean().getBankId().equals("1")) {
            ToolUtil.showTip(mContext, "请先设置题库");
            getLicenseType();
            return false;
        }
        return true;
    }

    /**
     * 设置执照类型
     */
    public void getLicenseType() {
        // Anchored at the collect entry, and closed by back or an outside touch.
        new XPopup.Builder(mContext).atView(viewBinding.layCollect).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(new PopupLicenseTypeMenu(mContext, code -> {
                    // The key is UpdateWindow, user id, bank id and today's date. Only while
                    // nothing is stored under it does a pick start a bank-time check and a
                    // refresh, so a stored value stops these for that bank for the rest of the
                    // day.
                    if (AccountInfo.getSubject(AppConfig.UpdateWindow + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId() + TimeUtils.getTimeYMD(System.currentTimeMillis())).equals("")) {
                        getQuestionBankTime();//更换题库
                        mContext.runOnUiThread(this::refreshUI);
                    }
                }))
                .show();
    }

    /**
     * @param index 练习类型
     *              type 作答类型
     *              chapter 章节
     */
    public void practice(int index) {
        // Resets the answer mode before the list is rebuilt.
        type = 1;
        // Empties the old list object in place before the field is pointed at the newly loaded
        // list.
        AppConfig.AuestionNumberList.clear();
        AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(index, chapter);
        // 查询缓存用户作答记录
        Map<String, String> studyInfoBean = StudyInfoManage.getStudyInfoDetails(chapter, index);
        // An empty result shows the "no questions" tip instead of opening the answer screen.
        if (AppConfig.AuestionNumberList.size() > 0) {

            AppConfig.questionBean = new QuestionBean();
            // A stored "right" count is taken to mean "wrong" and "position" are stored too; if
            // either is missing, requireNonNull throws. With no stored record, the new bean keeps
            // its default counts.
            if (studyInfoBean.get("right") != null) {
                AppConfig.questionBean.setdNum(Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("right"))));//正确数量
                AppConfig.questionBean.setfNum(Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("wrong"))));//错误数量 wrong
                AppConfig.questionBean.setFragmentNum(Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("position"))));// 题号位置
            }
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);// 数据数量
            Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("chapter", chapter);
            paramsMap.put("type", type);
            paramsMap.put("index", index);
            startActivity(AnswerDetailsActivity.class, paramsMap);
        } else {
            questionBank();
        }
    }

    /**
     * 保密考试
     */
    public void streamExamQuestion() {
        // This local value hides the index field, so the secret exam leaves the field unchanged.
        int index = QuestionType.EXAM.getCode();
        AppConfig.AuestionNumberList.clear();
        // Asks for 40 questions for instructors and 100 for every other license type.
        List<String> questionNumber = (List<String>) QuestionManage.getExamQuestionNumber(index, AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR") ? 40 : 100);
        if (questionNumber.size() > 0) {
            // Items are numbered from 1, so the question shown at position i has title and id i +
            // 1. For example, the third code gets "3".
            for (int i = 0; i < questionNumber.size(); i++) {
                QuestionBean.questionData item = new QuestionBean.questionData();
                item.setQuestion_code(questionNumber.get(i));
                item.setTitle((i + 1) + "");
                item.setId((i + 1) + "");
                AppConfig.AuestionNumberList.add(item);
            }
            AppConfig.questionBean = new QuestionBean();
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);// 数据数量
            Log.e("ReadDara:", "题号数量：" + questionNumber.size());
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("chapter", chapter);
            // Type 3 is passed to the answer screen for the exam, where the other launchers pass
            // 1.
            paramsMap.put("type", 3);
            paramsMap.put("index", index);
            startActivity(AnswerDetailsActivity.class, paramsMap);
        } else {
            questionBank();
        }
    }

    /**
     * 每日练习
     */
    public void dailyQuestion() {
        int index = QuestionType.DAILY.getCode();// local: sequenceView's worker thread and update answers also write the field
        type = 1;
        AppConfig.AuestionNumberList.clear();
        // Map of the current draw task for this bank mode; its "id" entry is empty or missing when
        // no task exists yet.
        Map<String, String> bean = QuestionDrawManage.getConduct(questionBankType);
        String dNum = AccountInfo.getSubject("QuestionBankNumber" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        // Defaults to 10 questions a day when no count is stored. A stored value that is not a
        // number throws in parseInt.
        String dNums = dNum.equals("") ? "10" : dNum;
        int dailyNum = Integer.parseInt(dNums);// 每日一练的题量
        String id = bean.get("id");//获取任务编号
        // No current task: a task id is created, its detail rows are drawn and the answer screen
        // opens at the start. If the draw returns no rows, nothing opens and no tip is shown.
        if (id == null || id.equals("")) {
            String myID = QuestionDrawManage.getTaskId(index, questionBankType, dailyNum);
            List<String> list = QuestionDrawDetailManage.getTaskList(index, dailyNum, myID, questionBankType);
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    QuestionBean.questionData item = new QuestionBean.questionData();
                    item.setQuestion_code(list.get(i));
                    item.setTitle((i + 1) + "");
                    item.setId((i + 1) + "");
                    AppConfig.AuestionNumberList.add(item);
                }
                AppConfig.questionBean = new QuestionBean();
                AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);// 数据数量
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("chapter", chapter);
                paramsMap.put("type", type);
                paramsMap.put("index", index);
                startActivity(AnswerDetailsActivity.class, paramsMap);
            }
            return;
        }
        // A current task exists, so the saved right, wrong and position counts are restored; all
        // three stay 0 when nothing is stored.
        Map<String, String> studyInfoBean = StudyInfoManage.getDailyPosition(chapter, id, index, questionBankType);
        int right = 0, wrong = 0, pos = 0;
        if (studyInfoBean.get("right") != null) {
            right = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("right")));
            wrong = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("wrong")));
            pos = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("position")));
        }
        AppConfig.AuestionNumberList = QuestionDrawDetailManage.getTaskList(id);
        // Rows for this task id are missing for this bank mode. They are generated under the same
        // id, and the result is then read back by id instead of using the generator's return
        // value.
        if (AppConfig.AuestionNumberList.size() == 0) {//这个题库类型没有数据 去创建数据
            QuestionDrawDetailManage.getTaskList(index, dailyNum, id, questionBankType);
            AppConfig.AuestionNumberList = QuestionDrawDetailManage.getTaskList(id);
        }
        AppConfig.questionBean = new QuestionBean();
        AppConfig.questionBean.setfNum(wrong);//错误数量 wrong
        AppConfig.questionBean.setdNum(right);//正确数量
        AppConfig.questionBean.setFragmentNum(pos);// 题号位置
        AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);// 数据数量
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapter", chapter);
        paramsMap.put("type", type);
        paramsMap.put("index", index);
        startActivity(AnswerDetailsActivity.class, paramsMap);
    }


    /**
     * UI
     */
    public void initialization() {
        // Fake bold draws the existing font thicker without changing the typeface.
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText2.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);
        viewBinding.tvText5.getPaint().setFakeBoldText(true);
        viewBinding.tvText6.getPaint().setFakeBoldText(true);
        viewBinding.tvText7.getPaint().setFakeBoldText(true);
        viewBinding.tvText9.getPaint().setFakeBoldText(true);
        viewBinding.tvText10.getPaint().setFakeBoldText(true);
        viewBinding.tvText11.getPaint().setFakeBoldText(true);
        viewBinding.tvText12.getPaint().setFakeBoldText(true);
        viewBinding.tvText13.getPaint().setFakeBoldText(true);
        viewBinding.tvText14.getPaint().setFakeBoldText(true);
        viewBinding.tvLicenseType.getPaint().setFakeBoldText(true);
        // Removing the thumb leaves only the track and progress visible.
        viewBinding.pbView.setThumb(null);
    }


    /**
     * 综合问答
     */
    public void oralAnswer() {
        // Oral questions are read under the SKILL code, while the tap that leads here stored
        // COMPREHENSIVE_QA in the field.
        int index = QuestionType.SKILL.getCode();
        AppConfig.AuestionNumberList.clear();
        List<Map<String, String>> questionNumber = QuestionManage.getQuestionNumber(index);
        // An empty list stops here with a tip, before the shared bean is replaced.
        if (questionNumber.size() == 0) {
            ToolUtil.showTip(mContext, "暂无题型");
            return;
        }
        for (int i = 0; i < questionNumber.size(); i++) {
            QuestionBean.questionData item = new QuestionBean.questionData();
            item.setQuestion_code(questionNumber.get(i).get("code"));
            item.setTitle((i + 1) + "");
            item.setId((i + 1) + "");
            AppConfig.AuestionNumberList.add(item);
        }
        AppConfig.questionBean = new QuestionBean();
        AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);// 数据数量
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapter", chapter);
        paramsMap.put("type", 1);
        paramsMap.put("index", index);
        startActivity(AnswerDetailsActivity.class, paramsMap);
    }

    /**
     * 设置考试时间
     *
     * @param jsonObject 时间
     */
    private void setDrone(JSONObject jsonObject) {
        // The request runs on an IO thread and the result is delivered on the main thread, so tips
        // and dialogs can be shown directly.
        NetWorkManager.getRequestEdutraining().postDrone(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())//io 线程中来做解析，把返回数据变成 bean 类
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //　　网络请求之前将会调用

                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // "00" is the success code; any other code shows the server's message.
                        if (stringBaseBean.getCode().equals("00")) {//请求成功
                            // Fetches the user profile again. Only its error path does anything
                            // here, a toast with the returned code.
                            new GetUserInfo().GetUserApi(new GetUserInfo.UserBack() {
                                @Override
                                public void sucss(BaseBean<UserInfoBean> bean) {

                                }

                                @Override
                                public void erry(String CODE) {
                                    ToastUtil.showToast(mContext, CODE);
                                }
                            });
                            ToolUtil.showTip(mContext, "设置成功");
                        } else {
                            ToolUtil.showTip(mContext, stringBaseBean.getMessage());
                        }
                        // Called after both success and error codes; onError and onComplete close
                        // the loading dialog as well.
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 　　请求发生异常时会调用
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        //　 　请求完成之后将会调用
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Shared by every launcher that finds no questions for the chosen type.
     */
    public void questionBank() {
        ToolUtil.showTip(mContext, "暂无题型");
    }


    /**
     * 刷新信息 UI
     */
    public void refreshUI() {
        // Every step below reads the stored user info, so nothing is refreshed without a token and
        // user info.
        if (AccountInfo.getToken().equals("")) return;
        if (AccountInfo.getUserInfoBean() == null) return;
        setLicenseTypeView();//执照类型标识
        sequenceView();//顺序练习
        initializeDailyTasks();//每日一练
        setClassName();
    }

    /**
     * 设置班级信息
     */
    public void setClassName() {
        // A null class name counts as no class, which hides the class badge.
        String className = AccountInfo.getUserInfoBean().getClassName() == null ? "" : AccountInfo.getUserInfoBean().getClassName();
        Typeface fontType = FontHelper.getDouyinBold(mContext);
        viewBinding.tvClassName.setTypeface(fontType);
        viewBinding.tvClassName.setText(className);
        if (!className.equals("")) {
            viewBinding.layClass.setVisibility(View.VISIBLE);
            // Posted so it runs after layout. Before that the image width is 0. Example: a 300 px
            // image gives a 240 px label. The cast expects the label's parent to be a
            // LinearLayout.
            viewBinding.imClass.post(() -> {
                int width = viewBinding.imClass.getWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.tvClassName.getLayoutParams();
                layoutParams.width = (int) (width * 0.8);// 将 TextView 的宽度设为 ImageView 宽度的 80%
                viewBinding.tvClassName.setLayoutParams(layoutParams);
            });
        } else {
            viewBinding.layClass.setVisibility(View.GONE);
        }
    }

    /**
     * 设置执照类型View
     */
    public void setLicenseTypeView() {
        // With no license type, both labels switch to the prompt state. License and drone values
        // that none of the branches match leave the previous label text in place.
        if (AccountInfo.getUserInfoBean().getLicenseType() != null && !AccountInfo.getUserInfoBean().getLicenseType().equals("")) {
            viewBinding.tvText6.setText("综合问答");
            if (AccountInfo.getUserInfoBean().getLicenseType().equals("VLOS")) {
                viewBinding.tvDocumentType.setText("视距内驾驶员");
            } else if (AccountInfo.getUserInfoBean().getLicenseType().equals("BEYOND_VLOS")) {
                viewBinding.tvDocumentType.setText("超视距驾驶员");
            } else if (AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR")) {
                viewBinding.tvDocumentType.setText("教员");
                // Instructors see the oral-exam label on the comprehensive entry, to match
                // oralAnswer being used for them.
                viewBinding.tvText6.setText("口试");
            }
            if (AccountInfo.getUserInfoBean().getDroneType().equals("MULTI")) {
                viewBinding.tvLicenseType.setText("多旋翼无人机");
            } else if (AccountInfo.getUserInfoBean().getDroneType().equals("FIXED")) {
                viewBinding.tvLicenseType.setText("固定翼无人机");
            } else if (AccountInfo.getUserInfoBean().getDroneType().equals("VTOL")) {
                viewBinding.tvLicenseType.setText("垂直起降无人机");
            } else if (AccountInfo.getUserInfoBean().getDroneType().equals("HELI")) {
                viewBinding.tvLicenseType.setText("无人直升机");
            }
        } else {
            viewBinding.tvDocumentType.setText("设置执照类型");
            viewBinding.tvLicenseType.setText("");
        }
    }

    /**
     * 初始化每日练习
     */
    public void initializeDailyTasks() {
        // Stops before the stored count is read, because its key needs the user id and bank id.
        if (AccountInfo.getUserInfoBean() == null) return;
        if (AccountInfo.getUserInfoBean().getUser() == null) return;
        // Any other bank mode leaves the bank label unchanged.
        switch (questionBankType) {
            case "1":
                viewBinding.tvProblem.setText("完整题库");
                break;
            case "2":
                viewBinding.tvProblem.setText("精简题题库");
                break;
            case "3":
                viewBinding.tvProblem.setText("易错题题库");
                break;
        }
        int dailyTask = QuestionType.DAILY.getCode();
        Map<String, String> bean = QuestionDrawManage.getConduct(questionBankType);
        String dNum = AccountInfo.getSubject("QuestionBankNumber" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        String dNums = dNum.equals("") ? "10" : dNum;
        int dailyNum = Integer.parseInt(dNums);// 每日一练的题量
        String id = bean.get("id");//获取任务编号
        // Kept in AppConfig so setUpdateData can send this task id as drawId.
        AppConfig.myID = id;
        // Counts are read before any new task is created below, so a newly created task shows zero
        // progress.
        Map<String, String> studyInfoBean = StudyInfoManage.getDailyPosition(chapter, id, dailyTask, questionBankType);
        // Only an empty id creates a new task and its rows here; a missing (null) id leaves
        // AppConfig.myID null.
        if (id != null && id.equals("")) {
            String myID = QuestionDrawManage.getTaskId(dailyTask, questionBankType, dailyNum);
            QuestionDrawDetailManage.getTaskList(dailyTask, dailyNum, myID, questionBankType);
            AppConfig.myID = myID;
        }
        int right = 0, wrong = 0;
        if (studyInfoBean.get("right") != null) {
            right = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("right")));//正确数量
            wrong = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("wrong")));//错误数量 wrong
        }
        int sum = right + wrong;
        // Whole-number percent, guarded against a zero daily count. Example: right 3 and wrong 1
        // out of 10 give sum 4, "已学40%", "4/10题" and 6 remaining.
        int anInt = dailyNum > 0 ? sum * 100 / dailyNum : 0;
        if (sum > 0) {
            viewBinding.tvPercentage.setText("已学" + anInt + "%");
            viewBinding.tvTotal.setText(sum + "/" + dailyNum + "题");
            viewBinding.pbView.setProgress(anInt);
            int day = dailyNum - sum;
            // Negative remaining counts show as 0. Example: 12 answered out of 10 shows 0
            // remaining.
            viewBinding.tvRemaining.setText((day >= 0 ? day : 0) + "");
        } else {
            viewBinding.pbView.setProgress(0);
            if (dailyNum > 0) {
                viewBinding.tvPercentage.setText("已学0%");
                viewBinding.tvTotal.setText("0" + "/" + dailyNum + "题");
            } else {
                viewBinding.tvPercentage.setText("已学0%");
                viewBinding.tvTotal.setText("0/0题");
            }
            viewBinding.tvRemaining.setText(dailyNum + "");
        }
    }


    /**
     * 顺序练习进度
     */
    public void sequenceView() {
        // Database reads happen off the main thread, and only the view updates are posted back.
        // This thread also writes the shared index and type fields.
        new Thread(() -> {
            index = QuestionType.COMPLETE.getCode();
            type = 1;
            List<QuestionBean.questionData> list = AnswerRecordManage.getTaskList(index, chapter);
            // 查询缓存用户作答记录
            Map<String, String> studyInfoBean = StudyInfoManage.getStudyInfoDetails(chapter, index);
            // With no sequential questions stored, the counters keep whatever text they had.
            if (list.size() == 0) return;
            mContext.runOnUiThread(() -> {
                if (studyInfoBean.get("right") != null) {
                    int right = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("right")));//正确数量
                    int wrong = Integer.parseInt(Objects.requireNonNull(studyInfoBean.get("wrong")));//错误数量 wrong
                    viewBinding.tvShunxu.setText("全部" + list.size());
                    viewBinding.tvNum.setText((right + wrong) + "");
                    int progressValue = 0;
                    if (right + wrong > 0)
                        progressValue = (right + wrong) * 100 / list.size();
                    // Any progress shows at least 1 percent. Example: 5 answered out of 1000 gives
                    // 500 / 1000 = 0, which is raised to 1.
                    if (progressValue == 0 && (right + wrong) > 0) progressValue = 1;
                    viewBinding.circleProgressBar.setProgress(progressValue);
                } else {
                    viewBinding.tvShunxu.setText("全部" + list.size());
                    viewBinding.tvNum.setText("0");
                }
            });
        }).start();
    }


    /**
     * Needs API 26 for java.time; both callers check the SDK version first. The day is parsed as
     * ISO yyyy-MM-dd.
     */
    public void getDayNum(String day, TextView tvTime) {
        try {
            LocalDate target = LocalDate.parse(day);
            LocalDate now = LocalDate.now();
            // Positive when the exam is ahead. Example: tomorrow gives 1, so the label reads
            // "考试倒计时：1天".
            long nowDay = ChronoUnit.DAYS.between(now, target);
            System.out.println("指定日期: " + nowDay);
            System.out.println("指定日期: " + target);
            int day2 = (int) Math.abs(nowDay);//绝对值
            // A past date shows expired, today shows "today", and a future date shows the day
            // count. Every branch uses the same grey color.
            if (nowDay < 0) {
                tvTime.setText("考试倒计时：已过期");
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
            } else {
                if (day2 == 0) {
                    tvTime.setText("考试倒计时：今天");
                } else {
                    tvTime.setText("考试倒计时：" + day2 + "天");
                }
                tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
            }
        } catch (DateTimeParseException e) {
            // On a parse failure the label keeps its current text; the error only goes to standard
            // output.
            System.out.println("日期格式错误，请使用 yyyy-MM-dd 格式（例如：2025-04-01）");
        }
    }

    //可以随意命名方法的名字
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(Event event) {//接收数据
        // Delivered on the main thread. Login refreshes views after a local bank update, a forced
        // update asks the server with a blocking popup, and a class change only redraws the class
        // badge.
        if (event.getEventType().equals(AppConfig.student)) {
            loginUpdataView();
        } else if (event.getEventType().equals(AppConfig.ForcedUpdate)) {
            setUpdateData("", true);
        } else if (event.getEventType().equals(AppConfig.ClassInfoUpdate)) {
            setClassName();// 修改班级信息
        }

    }

    /**
     * 登录刷新数据
     */
    public void loginUpdataView() {
        // Updates the local bank first, then decides whether to redraw or to ask the server about
        // updates.
        QuestionManage.updateQuestionBank(state -> {
            // A changed bank, or any tab value other than 1, leads to a UI refresh after 0.5 s.
            // Otherwise the server check runs, but only while the daily update key is empty.
            if (state || AppConfig.index != 1) {
                //Handler 延时0.5秒再刷新UI
                new Handler(Looper.getMainLooper()).postDelayed(() -> mContext.runOnUiThread(this::refreshUI), 500);
            } else {
                if (AccountInfo.getSubject(AppConfig.UpdateWindow + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId() + TimeUtils.getTimeYMD(System.currentTimeMillis())).equals(""))
                    getQuestionBankTime();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);//解绑
        super.onDestroy();
    }

    /**
     * @param time     更新时间
     * @param needPull 是否需要弹窗 强制更新值
     */
    public void setUpdateData(String time, boolean needPull) {
        // Body fields: createDate (empty, or the stored bank time converted by
        // TimeUtils.getStrTime), userId, bankId and drawId.
        JSONObject jsonObject = new JSONObject();
        try {
            if (time.equals("")) {
                jsonObject.put("createDate", "");
            } else {
                jsonObject.put("createDate", TimeUtils.getStrTime(time));//获取选中时间的时间戳
            }
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            // drawId is the task id stored by initializeDailyTasks; without one, the current draw
            // task for this bank mode is looked up.
            if (AppConfig.myID == null || AppConfig.myID.equals("")) {
                Map<String, String> bean = QuestionDrawManage.getConduct(questionBankType);
                jsonObject.put("drawId", bean.get("id"));
            } else {
                jsonObject.put("drawId", AppConfig.myID);
            }
        } catch (JSONException e) {
            // Only logged, so the request still goes out with whatever fields were already set.
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postBankUpdate(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())//io 线程中来做解析，把返回数据变成 bean 类
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程
                .subscribe(new Observer<BaseBean<UpdataData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //　　网络请求之前将会调用

                    }

                    @Override
                    public void onNext(BaseBean<UpdataData> stringBaseBean) {
                        // Any non-success code is ignored without a message.
                        if (stringBaseBean.getCode().equals("00")) {//请求成功
                            Log.e("111111createDate", time);
                            // Stops a second update popup from stacking over one that is still
                            // showing.
                            if (basePopupViewNew != null && basePopupViewNew.isShow()) {
                                return;
                            }
                            int updateNum = stringBaseBean.getData().getUpdateNum();//题库需要更新的数量
                            index = QuestionType.COMPLETE.getCode();
                            type = 1;
                            List<QuestionBean.questionData> list = AnswerRecordManage.getTaskList(index, chapter);
                            int questionNum = stringBaseBean.getData().getQuestionNum();//题库总数
                            // Absolute difference between the server total and the local
                            // sequential question count.
                            int gap;
                            if (questionNum > list.size()) {
                                gap = questionNum - list.size();
                            } else {
                                gap = list.size() - questionNum;
                            }
                            // An update flagged by the server uses the caller's forced setting.
                            // Otherwise a count gap above 10 always forces an update. Example:
                            // server 1200 and local 1185 give a gap of 15, so a forced popup shows
                            // 1200; a gap of 5 shows nothing.
                            if (stringBaseBean.getData().getNeedUpdate()) {
                                onlineProblem(updateNum, needPull);//数据库过期
                            } else {//本地题目数量与服务器相差超过10题时更新本地数据
                                if (questionNum > 0 && gap > 10) {
                                    onlineProblem(questionNum, true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 　　请求发生异常时会调用
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        //　 　请求完成之后将会调用
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 是否在线更新题库
     */
    public void onlineProblem(int number, boolean forced) {
        // Back and outside touches cannot close it, so the user must act in the popup; forced is
        // passed on to the popup.
        basePopupViewNew = new XPopup.Builder(mContext).atView(viewBinding.imGif)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PopupFileMenu(mContext, number + "", forced, lineTotal -> {
                    // After the popup reports its result, the bank mode's task state is updated,
                    // the views are redrawn and the reference is cleared so a later check can show
                    // the popup again.
                    QuestionDrawManage.getModifyState(questionBankType);
                    refreshUI();
                    basePopupViewNew = null;
                }))
                .show();
    }


    /**
     * 模拟考试
     */
    public void getSimulation() {
        String droneType = AccountInfo.getUserInfoBean().getDroneType();//当前选中的类型
        String licenseType = AccountInfo.getUserInfoBean().getLicenseType();
        // Drone and license names are turned into numeric codes for the web exam. Unmatched values
        // are passed on unchanged.
        switch (droneType) {
            case "MULTI":
                droneType = "0";
                break;
            case "FIXED":
                droneType = "1";
                break;
            case "VTOL":
                droneType = "3";
                break;
            case "HELI":
                droneType = "2";
                break;
        }
        switch (licenseType) {
            case "VLOS":
                licenseType = "0";
                break;
            case "BEYOND_VLOS":
                licenseType = "1";
                break;
            case "INSTRUCTOR":
                licenseType = "2";
                break;
        }
        String bankId = AccountInfo.getUserInfoBean().getBankId();
        String type = "9";
        // Only the user's first role is checked: ROLE_LOGIN gives type "1", and any other role
        // keeps "9".
        if (AccountInfo.getUserInfoBean().getUser().getRoles().get(0).getCode().equals("ROLE_LOGIN")) {
            type = "1";
        } else if (AccountInfo.getUserInfoBean().getUser().getRoles().get(0).getCode().equals("ROLE_COACH")) {
            type = "9";
        }
        // Example: MULTI, VLOS and ROLE_LOGIN give type=1, droneType=0, licenseType=0, followed by
        // the bank id.
        String webUrl = "http://h5.exam.example/#/realExam?type=" + type + "&droneType=" + droneType + "&licenseType=" + licenseType + "&bankId=" + bankId;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("webUrl", webUrl);
        startActivity(RealExamRoomWebActivity.class, paramsMap);

    }

    /**
     * 首个fragment 才更新数据库
     */
    public void UpdateDatabase() {
        if (AccountInfo.getUserInfoBean() == null) return;
        if (AccountInfo.getToken().equals("")) return;//未登录
        // Only runs when AppConfig.index is 1, and stops early unless the user, the user's roles
        // and a token are present.
        if (AppConfig.index != 1) return;
        if (AccountInfo.getUserInfoBean().getUser() == null) return;
        if (AccountInfo.getUserInfoBean().getUser().getRoles() == null) return;
        // Stored per user id and bank id; empty means the full bank ("1").
        questionBankType = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());//题库模式
        if (questionBankType.equals("")) {
            questionBankType = "1";//默认完整题库
        }
        // A changed bank resets the sequential progress ring and redraws everything before the
        // server check. An unchanged bank only runs the server check.
        QuestionManage.updateQuestionBank(state -> {
            if (state) {
                viewBinding.circleProgressBar.setProgress(0);
                refreshUI();// 顺序练习和每日一练
                getQuestionBankTime();
            } else {
                getQuestionBankTime();
            }
        });//更新题库数据
    }


    /**
     * 如果题库需要更新状态 更新
     */
    public void getQuestionBankTime() {
        // Skipped while the daily update key holds a value. Otherwise the stored bank time is read
        // asynchronously, and an empty time makes the request forced.
        if (AccountInfo.getSubject(AppConfig.UpdateWindow + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId() + TimeUtils.getTimeYMD(System.currentTimeMillis())).equals(""))
            QuestionBankManage.getTimeQuestionBank((time) -> setUpdateData(time, time.equals("")));
    }

    /**
     * 初始化设置考试时间
     */
    public void initializeTime() {
        // Default prompt, kept when signed out or when the user info is missing.
        viewBinding.tvTime.setText("设置考试时间");//默认显示
        if ("".equals(AccountInfo.getToken())) return;//未登录
        if (AccountInfo.getUserInfoBean() == null) return;// 空
        // Expects a non-null user and user id once user info exists.
        if (AccountInfo.getUserInfoBean().getUser().getId().equals("")) return;// 空

        if (AccountInfo.getUserInfoBean().getExamDate() == null || AccountInfo.getUserInfoBean().getExamDate().equals("")) {
            viewBinding.tvTime.setText("设置考试时间");
            viewBinding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
        } else {
            viewBinding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.c45000000));
            // Below API 26 the grey prompt text stays, because the countdown needs java.time.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                getDayNum(AccountInfo.getUserInfoBean().getExamDate(), viewBinding.tvTime);
            }
        }
        // Bolding the counters only happens when a signed-in user with an id is present.
        viewBinding.tvNum.getPaint().setFakeBoldText(true);
        viewBinding.tvRemaining.getPaint().setFakeBoldText(true);
    }
}
