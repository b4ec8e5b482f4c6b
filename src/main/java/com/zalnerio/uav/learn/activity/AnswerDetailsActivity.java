/*
 * Runs a paged question screen for practice and timed exams. It reads the chapter, mode (type) and
 * question source (index) from the launching intent, then builds a ViewPager of Answerfragment
 * pages over the shared AppConfig.AuestionNumberList, keeping a numbered grid, right/wrong
 * counters and a collect label in step with the current page. Fragments report each answer over
 * EventBus. The answer updates the counters and, when correct, moves to the next page; in timed
 * mode (type 3) each answer is also recorded as JSON, and a main-thread countdown or an error
 * limit leads to scoring and submission. Pages are created in batches as the user scrolls or
 * jumps, and fragments and listFilter grow and are cleared together so their positions match.
 * Collect, submit and clear requests run on the io scheduler and deliver their results on the main
 * thread.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.databinding.ActivityBeiTiAndDaTiBinding;
import com.zalnerio.uav.dialog.SubmitDialog;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.ViewPositionBean;
import com.zalnerio.uav.learn.adapter.MyFragmentPagerAdapter;
import com.zalnerio.uav.learn.adapter.SubjectAdapter;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.learn.fragment.Answerfragment;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handlers, ViewPager callbacks, the EventBus subscriber, both Handlers and the Rx observers
 * all run on the main thread, so the fields below are shared without locking.
 */
public class AnswerDetailsActivity extends BaseActivity<ActivityBeiTiAndDaTiBinding> {
    /**
     * One Answerfragment per created page, where list position equals page position; it is filled
     * lazily and each growth path caps it at countNum.
     */
    private final List<BaseFragment> fragments=new ArrayList<>();
    /**
     * Question codes returned by the collect-list request; collect() compares them with
     * getQuestion_code of a question, and an empty list makes collect() fetch it again.
     */
    private final List<String> collectList=new ArrayList<>();
    boolean isFavour;                                                           //是否是已收藏的题
    private MyFragmentPagerAdapter adapter;
    /**
     * Copy of the shared question list made in initializationData; addAll copies references, so
     * setRight/setWrong on an element here also changes the entry in AppConfig.AuestionNumberList.
     */
    List<QuestionBean.questionData> listQuestion=new ArrayList<>();           //题目序号数据
    private SubjectAdapter adapterQuestion;
    /**
     * Placeholder until initializationData sets it to the shared list's size.
     */
    int countNum = 1000;                                                        //题目总数量
    /**
     * Page index moved by the prev/next buttons, answer auto-advance and grid taps; it is written
     * before the pager actually settles.
     */
    int currentNum = 0;                                                         //当前选中的题目序号
    /**
     * Page index reported by onPageSelected; used to pick the fragment in fragments and the
     * question for collect requests.
     */
    int PagerNum=0;                                                             //当前选中的题目序号
    /**
     * Per-page title/id entries passed to the pager adapter alongside fragments; both lists must
     * stay the same length.
     */
    LinkedList<QuestionBean.questionData> listFilter=new LinkedList<>();      //包括题目序号和问题的数据
    int type = 1;                                                               //答题类型 //答题类型(1考试模式,2背题模式)
    int index=1;                                                                //答题选择类型  //传2为常规考试  3为模拟考试  4为错题集  5为收藏  6为章节  8为增减难度考试
    /**
     * Set the first time examLogic opens the submit dialog, so crossing the error limit again does
     * not reopen it.
     */
    boolean isTip=false;
    /**
     * All values are seconds; useTime counts up once per tick and remainingTime is derived as
     * totalTime - useTime, so pausing and restarting the countdown continues from the saved
     * useTime.
     */
    int totalTime = 45 * 60, remainingTime = 0, useTime=0;                      //考试总时间(默认为45分钟)，剩余时间，经过时间
    int rightNum=0,errorNum=0;                                                  //答对题目数，答错题目数
    /**
     * Request body for the exam submission, filled in Submit().
     */
    JSONObject jsonSubmit = new JSONObject();
    /**
     * Exam-mode log of answers: one object per answer with result "1" or "0" and the question
     * code.
     */
    JSONArray array100 = new JSONArray();
    QuestionBean myBean=new QuestionBean();
    /**
     * Page index at the last settled scroll or button move; scrollState compares PagerNum against
     * it to tell forward moves from backward ones.
     */
    int lasTimeNum=0;
    String score="",isPass="",chapter="";                                       //成绩,是否通过,章节
    String str="",str2="",title="";                                             //未作答、成绩、标题
    /**
     * Posts the countdown runnable; kept separate from handler so removeCallbacks(countdownTask)
     * only affects the timer.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());       //每一秒更新一次考试剩余时间
    private Runnable countdownTask;
    /**
     * Last position seen in onPageScrolled; starting at -1 makes the first callback run collect().
     */
    int mPosition = -1;

    /**
     * Main-thread message sink: bundle key "type" "1" refreshes reveal/collect state for
     * currentNum, "2" redraws the grid cell at "pos"; requireNonNull throws if a message lacks
     * "type".
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message message) {
            String type = Objects.requireNonNull(message.getData().getString("type"));
            switch (type) {
                case "1":
                    collect(currentNum);
                    break;
                case "2":
                    adapterQuestion.notifyItemChanged(message.getData().getInt("pos"));
                    break;
            }
        }
    };


    /**
     * Launch helper; the extras keys here must match the keys read back in initArgs.
     */
    public static void show(Context context, String chapter, int type, int index) {
        Intent intent=new Intent();
        intent.putExtra("chapter",chapter);
        intent.putExtra("type",type);//(1考试模式,2背题模式)
        intent.putExtra("index",index);
        intent.setClass(context,AnswerDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Bundle.getInt returns 0 when a key is absent, so a launch without these extras gives type 0
     * and index 0.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        this.chapter = bundle.getString("chapter");
        this.type=bundle.getInt("type");
        this.index=bundle.getInt("index");
        return super.initArgs(bundle);
    }

    /**
     * Sets up the window, subscribes to EventBus and stores the mode in AppConfig.AnswerQuestions
     * before initializationData builds the pages and may start the timer.
     */
    @Override
    protected void initView() {
        super.initView();
        Window window = this.getWindow();
        //重够修改状态栏，设置白底黑字
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Sizes the top spacer to the status bar height, since the layout draws under a
        // transparent status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));
        EventBus.getDefault().register(this);
        AppConfig.AnswerQuestions=type;
        initializationData();                                                //数据处理
    }

    /**
     * Cancels any pending tick first, so calling this again (onResume, dialog cancel) never leaves
     * two runnables ticking at double speed.
     */
    public void startCountdown() {
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        // Each run consumes one second and reposts itself after 1000 ms; the first run is posted
        // immediately, so one second is counted as soon as the timer starts.
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Example: totalTime 2700 and useTime 2578 gives 122 left before the tick; after
                // it useTime is 2579, remainingTime 121, and the label shows 02:01.
                if ((totalTime - useTime) > 0) {
                    useTime++;
                    remainingTime = totalTime - useTime;
                    mHandler.postDelayed(this, 1000);

                    int min = remainingTime/60;
                    int sec = remainingTime%60;

                    // Zero-pads minutes and seconds to two digits: 7 minutes 5 seconds becomes
                    // 07:05.
                    String time = (min < 10 ? "0" + min : min+"")+ ":" +(sec < 10 ? "0" + sec : sec+"");
                    viewBinding.layDati.setText("倒计时："+time);
                    viewBinding.img.setVisibility(View.VISIBLE);

                    Log.e("time", "倒计时："+time);

                } else {
                    //时间到，提交考试
                    calculateScore();
                    Submit();
                }
            }
        };
        mHandler.post(countdownTask);
    }


    @Override
    protected void initData() {
        super.initData();
        // Hides the collect button for a regular exam (index 2) in timed mode.
        if (index == 2 && type==3) viewBinding.layCollect.setVisibility(View.GONE);
    }

    @Override
    public void blck(View view) {
        closeActivity();
    }

    @Optional
    @OnClick({R.id.lay_dati, R.id.lay_collect, R.id.lay_kandaan,R.id.lay_tihao, R.id.lay_tihaolist,
            R.id.tv_shangyiye, R.id.tv_xiayiye, R.id.lay_jiaojuan,R.id.lay_beiti,R.id.tv_close})
    public void onClick(final View view) {
        // Debounces rapid repeated taps so one tap does not run a case twice.
        if (ToolUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.lay_dati:                 //选择答题模式
                // In timed mode this view shows the countdown, so tapping it must not switch
                // modes.
                if (type == 3) break;           //模拟考试中为倒计时显示
                type=1;
                AppConfig.AnswerQuestions=type;
                viewBinding.layKandaan.setVisibility(View.VISIBLE);
                // The same CurrentLocation event is posted before and after the reveal icon is
                // redrawn for PagerNum.
                EventBus.getDefault().post(new Event(AppConfig.CurrentLocation,""+type));
                answerView(PagerNum);
                EventBus.getDefault().post(new Event(AppConfig.CurrentLocation,""+type));
                viewBinding.layDati.setTextColor(ContextCompat.getColor(mContext,R.color.c85000000));
                viewBinding.layDati.getPaint().setFakeBoldText(true);
                viewBinding.layBeiti.getPaint().setFakeBoldText(false);
                viewBinding.layBeiti.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.line2.setVisibility(View.INVISIBLE);
                break;
            // Toggles answer reveal for an unanswered question; an answered one (non-empty
            // getMyanswer) only shows a tip.
            case R.id.lay_kandaan:          //点击看题按钮
                if (fragments.size() == 0) {
                    return;
                }
                // Cast assumes every page is an Answerfragment and that PagerNum is inside
                // fragments.
                Answerfragment answerfragmentData = (Answerfragment) fragments.get(PagerNum);
                if (answerfragmentData == null || answerfragmentData.getMyanswer() == null) return;
                if (!answerfragmentData.getMyanswer().equals("")) {              //已作答直接返回
                    ToolUtil.showTip(mContext,"已作答");
                    return;
                } else { //未作答
                    ViewPositionBean bean=new ViewPositionBean();
                    bean.setCurrentNum(""+currentNum);
                    // The isSel flag on the shared list entry records whether the answer is
                    // revealed; answerView reads the same flag to draw the eye icon, and the
                    // ViewAnswer event carries "2" to reveal or "1" to hide.
                    if (!AppConfig.AuestionNumberList.get(currentNum).isSel()){  //未点击看答案
                        viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);   //点击看答案
                        AppConfig.AuestionNumberList.get(currentNum).setSel(true);    //点击看答案
                        bean.setSelect("2");
                        EventBus.getDefault().post(new Event(AppConfig.ViewAnswer,bean));
                    }else{                                                       //点击看题
                        viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);   //点击看题
                        AppConfig.AuestionNumberList.get(currentNum).setSel(false);
                        bean.setSelect("1");
                        EventBus.getDefault().post(new Event(AppConfig.ViewAnswer,bean));
                    }
                }
                break;
            // Memorize mode hides the reveal button, since fragments in this mode are notified
            // through the CurrentLocation event.
            case R.id.lay_beiti:                  //选择背题模式
                type=2;
                viewBinding.layDati.getPaint().setFakeBoldText(false);
                viewBinding.layBeiti.getPaint().setFakeBoldText(true);
                AppConfig.AnswerQuestions=type;
                viewBinding.layKandaan.setVisibility(View.GONE);
                EventBus.getDefault().post(new Event(AppConfig.CurrentLocation,""+type));
                viewBinding.layDati.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
                viewBinding.layBeiti.setTextColor(ContextCompat.getColor(mContext,R.color.c85000000));
                viewBinding.line1.setVisibility(View.INVISIBLE);
                viewBinding.line2.setVisibility(View.VISIBLE);
                break;
            // Example: on page 0 only the tip shows; on page 5 the pager moves to 4 and the label
            // reads 5/countNum.
            case R.id.tv_shangyiye:            //上一页
                if(adapter != null) {
                    if (currentNum == 0) {
                        ToolUtil.showTip(mContext,"已经是第一题了");
                        return ;
                    }
                    currentNum = currentNum - 1;
                    collect(currentNum);
                    viewBinding.viewPager.setCurrentItem(currentNum);
                    viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
                    // Recording the new page keeps scrollState's forward/backward comparison
                    // relative to this page when the pager settles.
                    lasTimeNum=currentNum;
                }
                break;
            case R.id.tv_xiayiye:         //下一页
                if(adapter != null) {
                    // Reads the pager's real page rather than currentNum; with countNum 100 and
                    // page 99 the last-question tip shows and nothing moves.
                    PagerNum=viewBinding.viewPager.getCurrentItem();
                    if (PagerNum+1 == countNum) {
                        ToolUtil.showTip(mContext,"最后一题");
                        return ;

                    }
                    currentNum++;
                    collect(currentNum);
                    viewBinding.viewPager.setCurrentItem(currentNum);
                    viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
                    lasTimeNum=currentNum;
                }
                break;

            case R.id.lay_collect:

                // The current label decides the direction: "0" is sent to un-collect and "1" to
                // collect. The label flips at once, and setSCData refetches the collect list only
                // on success.
                if (viewBinding.tvSc.getText().equals("已收藏")){
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                    viewBinding.tvSc.setText("未收藏");
                    setSCData("0");
                }else {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                    viewBinding.tvSc.setText("已收藏");
                    setSCData("1");
                }

                break;

            // Rebuilds the grid adapter so it is created with the current PagerNum.
            case R.id.lay_tihao:                         //题号序号
                questionNumlist();
                viewBinding.layTihaolist.setVisibility(View.VISIBLE);
                viewBinding.tvJiweizhi1.setText((currentNum+1) + "/" + countNum);
                break;
            // Stops the timer before the dialog; SubmitWin stops it again and restarts it if the
            // user cancels.
            case R.id.lay_jiaojuan:                     //点击交卷
                if (countdownTask != null) {
                    mHandler.removeCallbacks(countdownTask);
                }
                SubmitWin();
                break;
            case R.id.lay_tihaolist:                       //点击隐藏序号列表
                viewBinding.layTihaolist.setVisibility(View.GONE);
                break;
            // Asks for confirmation; only the no-argument onClick callback clears the records.
            case R.id.tv_close:            //一键清除答题
                showDialog("提示", "是否清除答题记录", "", "text", new onDialogClick() {
                    @Override
                    public void onClick(String text) {
                    }
                    @Override
                    public void onClick() {
                        clearData();
                    }
                });
                break;

        }
    }


    /**
     * remainingTime is still 0 before the first tick, so this restarts only a timer that has
     * already ticked, resuming from the saved useTime after onStop paused it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (remainingTime > 0) {
            startCountdown();
        }
    }

    /**
     * Pausing here stops exam time from running while the screen is not visible.
     */
    @Override
    protected void onStop() {
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        super.onStop();
    }



    /**
     * 数据处理
     */
    public void initializationData(){
        // The shared list must have been set by the launching screen; without it the screen closes
        // immediately.
        if (AppConfig.AuestionNumberList==null){
            ToolUtil.showTip(mContext,"参数错误，稍后重试");
            finish();
            return ;
        }
        // A saved QuestionBean replaces the shared list and restores the counters and the last
        // answered page (FragmentNum), which fragmentsData turns into the start page.
        if (AppConfig.questionBean!=null){
            AppConfig.AuestionNumberList=AppConfig.questionBean.getQuestionList();
            viewBinding.tvDuiNum.setText(""+AppConfig.questionBean.getdNum());
            viewBinding.tvCuoNum.setText(""+AppConfig.questionBean.getfNum());
            viewBinding.tvDuiNum1.setText(""+AppConfig.questionBean.getdNum());
            viewBinding.tvCuoNum1.setText(""+AppConfig.questionBean.getfNum());
            myBean.setdNum(AppConfig.questionBean.getdNum());
            myBean.setfNum(AppConfig.questionBean.getfNum());
            myBean.setFragmentNum(AppConfig.questionBean.getFragmentNum());
            currentNum=AppConfig.questionBean.getFragmentNum();
            rightNum = myBean.getdNum();
            errorNum = myBean.getfNum();
        }
        // Every bound check on page indexes uses countNum, so it must be set before the fragments
        // are built.
        countNum=AppConfig.AuestionNumberList.size();
        listQuestion.clear();
        listQuestion.addAll(AppConfig.AuestionNumberList);
        questionNumlist();
        fragmentsData();
        initializationView();
    }
    /**初始化页面控件**/
    public void initializationView(){
        // Type 4 is turned into 1 here, so the rest of the screen handles only types 1, 2 and 3.
        switch (type){                       //答题类型(1考试模式,2背题模式,3模拟考试,4顺序答题)
            case 1:                         //考试模式
                viewBinding.layDati.getPaint().setFakeBoldText(true);
                viewBinding.layKandaan.setVisibility(View.VISIBLE);
                break;
            case 2:                       //背题模式
                viewBinding.layDati.getPaint().setFakeBoldText(true);
                viewBinding.layKandaan.setVisibility(View.GONE);
                break;
            case 4:                          //顺序答题
                viewBinding.layDati.getPaint().setFakeBoldText(true);
                this.type=1;           //答题类型(1考试模式,2背题模式)
                AppConfig.AnswerQuestions=type;
                viewBinding.layKandaan.setVisibility(View.VISIBLE);
                break;
            case 3:                          //模拟考试
                // Timed mode: the mode tab becomes the countdown label, the memorize tab is hidden
                // and the submit button shown.
                viewBinding.layDati.setText("00:00");
                viewBinding.layBeiti.setVisibility(View.GONE);
              // Limits in seconds: index 2 or 12 gives 7200 for VLOS and BEYOND_VLOS and 3600 for
              // INSTRUCTOR; index 8 gives 1200; anything else keeps the 2700 default.
              if (index==2 || index==12) {
                    switch (AppConfig.licenseType) {
                        case "VLOS":
                        case "BEYOND_VLOS":
                            totalTime = 7200;
                            break;
                        case "INSTRUCTOR":
                            totalTime = 3600;
                    }
                } else if (index==8) {
                    totalTime = 20 * 60;
                }
                viewBinding.line1.setVisibility(View.GONE);
                viewBinding.layJiaojuan.setVisibility(View.VISIBLE);
                viewBinding.layKandaan.setVisibility(View.GONE);
                startCountdown();
                break;
        }
        viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);

        // Error book, collect and chapter sources (index 4, 5, 6) and timed mode hide the
        // clear-records button.
        if (index == 5||index == 6||index == 4) {                //如果是错题集，收藏，章节练习 不显示一件清空按钮
            viewBinding.tvClose.setVisibility(View.GONE);
        }
        else if (type == 3) {                                    //模拟考试 不显示一件清空按钮
            viewBinding.tvClose.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新指定题目的看答案状态和收藏状态
     */
    public void collect(int currentNum){
        if (fragments.size()<PagerNum) return;
        answerView(currentNum);
        if (collectList.size()>0) {        //是否是收藏题
            for (int i = 0; i < collectList.size(); i++) {
                isFavour = false;
                if (listQuestion.get(currentNum).getQuestion_code().equals(collectList.get(i))) {
                    isFavour = true;
                    break;
                }
            }
            if (isFavour) {
                viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                viewBinding.tvSc.setText("已收藏");
            }else {
                viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                viewBinding.tvSc.setText("未收藏");
            }
        } else {
            getQuestionList();
        }
    }

    //点击手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeActivity so timed mode can ask for confirmation; super is not
        // called for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            closeActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**初始化固定fragment**/
    public void fragmentsData(){
        addFragment();
        PagerNum=myBean.getFragmentNum();
        currentNum=myBean.getFragmentNum();
        if (index!=6){
            if (myBean.getFragmentNum()==-1||(myBean.getFragmentNum()==0&&(myBean.getfNum()+myBean.getdNum())==0)) {
                PagerNum=0;
                currentNum=0;
            } else if ((myBean.getFragmentNum()+1)<countNum){
                PagerNum++;
                currentNum++;
            }
        }

        viewBinding.viewPager.setCurrentItem(PagerNum);                  //让ViewPager滑动到指定位置
        // Keeps three pages on each side alive so nearby fragments retain their state.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during a drag; comparing with mPosition makes
                // collect() run once per new position.
                if (mPosition != position) {
                    mPosition = position;
                    collect(mPosition);
                }
            }

            @Override
            public void onPageSelected(int position) {
                PagerNum=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the idle state, so page extension and counter updates run once a
                // swipe has settled.
                if(state == 0)
                scrollState();
            }
        });

        // Posting defers the first refresh until the current main-thread work, including the
        // adapter and page setup above, has finished.
        handler.post(() -> collect(currentNum));
    }

    /**ViewPager滚动状态**/
    public void scrollState(){
        if (PagerNum>=lasTimeNum) {
            if (currentNum==countNum){
                ToolUtil.showTip(mContext,"最后一题");
                return ;
            }
            int size = listFilter.size();

            // The check uses currentNum before it is refreshed from the pager below. Example with
            // countNum 50: size 34 and currentNum 25 gives 35 ≥ 34, so 10 pages (34–43) are added;
            // later size 44 and currentNum 35 give (44+10) ≥ 50, so only 6 are added, reaching 50.
            if (currentNum + 10 >= size) {
                int sizeNum = (size + 10) >= countNum ? countNum - size : 10;
                for (int i = 0; i < sizeNum; i++) {
                    int position = size + i;
                    Answerfragment fragment = new Answerfragment(position,type,index);
                    QuestionBean.questionData data = new QuestionBean.questionData();
                    data.setTitle(position+"");
                    data.setId(position+"");
                    listFilter.add(data);
                    fragments.add(fragment);
                }
                // The adapter shares the same lists, so notifying is enough for the pager to see
                // the new pages.
                adapter.notifyDataSetChanged();
            }
            currentNum=viewBinding.viewPager.getCurrentItem();
            lasTimeNum=currentNum;
        }else{
            currentNum=viewBinding.viewPager.getCurrentItem();
            lasTimeNum=currentNum;
        }
        viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
    }

    /**添加fragment**/
    public void addFragment(){
        int sizeNum = Math.min((myBean.getFragmentNum()+30), countNum);
        for (int i = 0; i < sizeNum; i++) {
            Answerfragment fragment = new Answerfragment(i,type,index);
            QuestionBean.questionData data = new QuestionBean.questionData();
            data.setTitle(i+"");
            data.setId(i+"");
            listFilter.add(data);
            fragments.add(fragment);
        }
        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listFilter, fragments);
        viewBinding.viewPager.setAdapter(adapter);
    }

    /**
     * EventBus返回点击事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(Event event) {  //EventBus传过来的数据，后续工作自己在这里写
        if (event.getEventType().equals(AppConfig.RecordWrongNum)){
            if (event.getAnsweringPosition().getRightOrWrong().equals("1")) {
                rightProblem(event);
            } else {
                errorProblem(event);
            }
        }
    }

    /**
     * 正确题
     */
    public void rightProblem(Event event){
        rightNum++;                //正确题+1
        viewBinding.tvDuiNum.setText(""+rightNum);
        // The position arrives as a string; Integer.parseInt throws NumberFormatException if it is
        // not a whole number.
        int postion=Integer.parseInt(event.getAnsweringPosition().getPosition());
        listQuestion.get(postion).setRight(true);
        viewBinding.tvDuiNum1.setText(""+rightNum);
        if (type==3&&event.getAnsweringPosition().getMyanswer()!=null){
            // In timed mode the shared entry is marked as well, when the event carries an answer.
            AppConfig.AuestionNumberList.get(postion).setRight(true);
        }
        if (myBean!=null){
            myBean.setdNum(rightNum);
            myBean.setFragmentNum(postion);
        }
        // The grid redraw goes through handler as a "2" message, so it runs after this event
        // handler returns.
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putInt("pos", postion);
        Message message = Message.obtain();
        message.setData(bundle);
        handler.sendMessage(message);

        if (type == 3) {
            // The logged question code comes from the fragment at PagerNum, not from the event's
            // position.
            Answerfragment answerfragmentData = (Answerfragment) fragments.get(PagerNum);
            if (answerfragmentData == null || answerfragmentData.getQuestionBean() == null) return;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", "1");
                jsonObject.put("questionCode", answerfragmentData.getQuestionBean().getQuestionCode());
                array100.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(adapter != null) {
            if (currentNum + 1 == countNum) {
                ToolUtil.showTip(mContext,"最后一题");
                return ;
            }
            currentNum = currentNum + 1;
            collect(currentNum);
            viewBinding.viewPager.setCurrentItem(currentNum);
            viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
        }
    }

    /**
     *错误题
     */
    public void errorProblem(Event event){
        errorNum++;                    //错误题+1
        viewBinding.tvCuoNum.setText(""+errorNum);
        viewBinding.tvCuoNum1.setText(""+errorNum);
        int postion=Integer.parseInt(event.getAnsweringPosition().getPosition());
        listQuestion.get(postion).setWrong(true);
        if (myBean!=null) {
            myBean.setfNum(errorNum);
            myBean.setFragmentNum(postion);
        }
        if (type==3&&event.getAnsweringPosition().getMyanswer()!=null){
            AppConfig.AuestionNumberList.get(postion).setWrong(true);
            AppConfig.AuestionNumberList.get(postion).setmAnswer(event.getAnsweringPosition().getMyanswer());
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putInt("pos", postion);
        Message message = Message.obtain();
        message.setData(bundle);
        handler.sendMessage(message);
        if (type == 3) examLogic();
    }

    //处理特殊规则
    public void examLogic() {
        Answerfragment answerfragmentData = (Answerfragment) fragments.get(PagerNum);
        if (answerfragmentData == null || answerfragmentData.getQuestionBean() == null) return;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", "0");
            jsonObject.put("questionCode", answerfragmentData.getQuestionBean().getQuestionCode());
            array100.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (index == 2||index==12) {
            switch (AppConfig.licenseType) {
                case "VLOS":
                    if (errorNum>30 && !isTip){
                        isTip=true;
                        SubmitWin();
                    }
                    break;
                case "BEYOND_VLOS":
                    if (errorNum>20 && !isTip){
                        isTip=true;
                        SubmitWin();
                    }
                    break;
                case "INSTRUCTOR":
                    if (errorNum>8 && !isTip){
                        isTip=true;
                        SubmitWin();
                    }
            }
        } else if (index == 8) {
            if (errorNum>3 && !isTip){
                isTip=true;
                SubmitWin();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Removing the pending tick stops a runnable from touching views after the activity is
        // gone; unregistering matches the register call in initView.
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 数字序号列表显示
     */
    public void questionNumlist(){
        adapterQuestion=new SubjectAdapter(mContext,listQuestion,PagerNum);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(layoutManager);   //设置列表为6列网格
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterQuestion);
        adapterQuestion.SetOnClick(new SubjectAdapter.OnClickListener() {
            @Override
            public void setType(int pos) {
                // A tap does nothing when clickLogic returns false for the pager.
                if (!clickLogic(viewBinding.viewPager)) return;
                viewBinding.layTihaolist.setVisibility(View.GONE);
                if(pos + 1 > fragments.size()) {
                    if (currentNum == countNum) return;
                    int myPosition=fragments.size();
                    int sizeNum = ((pos + 1 + 5) >= countNum ? countNum : pos + 1 + 5)-myPosition;
                    for (int i = 0; i < sizeNum; i++) {
                        int position = myPosition + i;
                        Answerfragment fragment = new Answerfragment(position,type,index);
                        QuestionBean.questionData data = new QuestionBean.questionData();
                        data.setTitle(position+"");
                        listFilter.add(data);
                        fragments.add(fragment);
                    }
                    adapter.notifyDataSetChanged();
                    // pos - 1 + 1 equals pos, the tapped page.
                    viewBinding.viewPager.setCurrentItem(pos - 1 + 1);
                    currentNum = pos - 1 + 1;
                    viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
                } else {
                    currentNum=pos;
                    viewBinding.viewPager.setCurrentItem(pos - 1 + 1);
                    viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
                }
            }
        });
    }

    /**点击看题显示答案**/
    public void answerView(int num){
        if (!AppConfig.AuestionNumberList.get(num).isSel()){  //未点击看答案
            viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
        }else {
            viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);
        }
    }

    /**点击返回键或关闭按钮**/
    public void closeActivity(){
        if (type == 3) {

            if (countdownTask != null) {
                mHandler.removeCallbacks(countdownTask);
            }

            new XPopup.Builder(mContext)
                    .atView(viewBinding.layJiaojuan) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SubmitDialog(mContext, "确定现在退出吗？",
                            "", "", new SubmitDialog.CallBack() {
                        @Override
                        public void select() {
                            startCountdown();
                        }

                        @Override
                        public void guanbi() {
                            if (countdownTask != null) {
                                mHandler.removeCallbacks(countdownTask);
                            }
                            finish();
                        }
                    }))
                    .show();
        } else {
            finish();
        }
    }

    /**交卷**/
    public void SubmitWin(){
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        calculateScore();
        new XPopup.Builder(mContext)
                .atView(viewBinding.layJiaojuan) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new SubmitDialog(mContext, title,
                        str, str2, new SubmitDialog.CallBack() {
                    @Override
                    public void select() {
                        startCountdown();
                    }

                    @Override
                    public void guanbi() {
                        Submit();
                    }
                }))
                .show();
    }

    /**提交模拟考试数据**/
    public void Submit(){
        try {
            jsonSubmit.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonSubmit.put("score", "" + score);
            int useTime = totalTime - remainingTime;
            jsonSubmit.put("elapsed", "" + useTime);
            jsonSubmit.put("wrongCount", "" + errorNum);
            if (index == 8) {
                jsonSubmit.put("type", "8");
            } else {
                jsonSubmit.put("type", "1");
            }
            jsonSubmit.put("isPass", isPass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setSubmit();
    }

    /**
     * On code "00" opens the result screen with elapsed time as mm:ss, score, pass flag and index,
     * then closes; other codes show the server message. A network error reopens the submit dialog
     * so the user can retry or resume.
     */
    private void setSubmit() {
        showLoading();
        NetWorkManager.getRequestEdutraining().postSubmit(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonSubmit))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        if (data.getCode().equals("00")) {
                            int useTime = totalTime - remainingTime;
                            int min = useTime/60;
                            int sec = useTime%60;
                            String time = (min < 10 ? "0" + min : min+"")+ ":" +(sec < 10 ? "0" + sec : sec+"");
                            Map<String, Object> map = new HashMap<>();
                            map.put("time", time);
                            map.put("score", score);
                            map.put("isPass", isPass);
                            map.put("index", index);
                            startActivity(SubmitActivity.class, map);
                            finish();
                        } else {
                            Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "提交失败，请稍后重试");
                        SubmitWin();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }

    /**
     * The parameter shadows the type field and holds the collect flag ("1" or "0") for the
     * question at PagerNum. A successful reply refetches the collect list so the label matches the
     * server.
     */
    private void setSCData(String type) {
        if (listQuestion.size() == 0) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionCode", listQuestion.get(PagerNum).getQuestion_code());
            jsonObject.put("ifCollect", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postUAVCollect(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        if (data.getCode().equals("00")) {
                            getQuestionList();
                        } else {
                            Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**获取收藏题目集合**/
    private void getQuestionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonObject.put("type", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postLibraryList(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> data) {
                        if (data.getCode().equals("00")) {
                            if (PagerNum==-1) return;
                            collectList.clear();
                            collectList.addAll(data.getData());
                            if (PagerNum>=listQuestion.size()) return;
                            if (collectList.size()>0 && listQuestion.size()>0){        //是否是收藏题
                                for (int i = 0;i < collectList.size();i++){
                                    isFavour = false;
                                    if (listQuestion.get(PagerNum).getQuestion_code().equals(collectList.get(i))){
                                        isFavour = true;
                                        break;
                                    }
                                }
                                if (isFavour){
                                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                                    viewBinding.tvSc.setText("已收藏");
                                }else {
                                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                                    viewBinding.tvSc.setText("未收藏");
                                }
                            }
                        } else {
                            ToolUtil.showTip(mContext,data.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    /**
     * 清除答题记录
     */
    public void clearData(){
        QuestionBean bean=new QuestionBean();
        bean.setfNum(0);
        bean.setdNum(0);
        if (AppConfig.AuestionNumberList.size()>0){
            // Indexing listQuestion with the same i relies on it having been copied from this
            // shared list in initializationData, so both have the same length.
            for (int i = 0; i < AppConfig.AuestionNumberList.size(); i++) {
                AppConfig.AuestionNumberList.get(i).setWrong(false);
                AppConfig.AuestionNumberList.get(i).setRight(false);
                listQuestion.get(i).setWrong(false);
                listQuestion.get(i).setRight(false);
            }
        }
        adapterQuestion.notifyDataSetChanged();
        bean.setQuestionList(AppConfig.AuestionNumberList);
        bean.setFragmentNum(0);
        viewBinding.tvDuiNum.setText("0");
        viewBinding.tvCuoNum.setText("0");
        viewBinding.tvDuiNum1.setText("0");
        viewBinding.tvCuoNum1.setText("0");
        myBean.setdNum(0);
        myBean.setfNum(0);
        rightNum = 0;
        errorNum = 0;

        if (index == 9) {
            QuestionDrawDetailManage.clearRecords(index,chapter);
        } else {
            AnswerRecordManage.clearRecords(index,chapter);
        }

        PagerNum=0;
        lasTimeNum=0;
        currentNum=0;
        // fragments and listFilter are cleared together and refilled from 0 so page positions
        // match again.
        fragments.clear();
        listFilter.clear();
        myBean.setFragmentNum(0);

        // FragmentNum was just set to 0, so the batch is min(30, countNum) pages.
        int sizeNum = Math.min(myBean.getFragmentNum()+30, countNum);
        for (int i = 0; i < sizeNum; i++) {
            Answerfragment fragment = new Answerfragment(i,type,index);
            QuestionBean.questionData data = new QuestionBean.questionData();
            data.setTitle(i+"");
            data.setId(i+"");
            listFilter.add(data);
            fragments.add(fragment);
        }
        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listFilter, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
        viewBinding.tvJiweizhi1.setText((currentNum+1) + "/" + countNum);
        viewBinding.viewPager.setCurrentItem(0);
        setClearData();
    }

    /**
     * 计算成绩
     */
    public void calculateScore(){
        switch (index) {
            case 2:
            case 12:
                switch (AppConfig.licenseType) {
                    case "VLOS":
                        str = "剩余未做题："+(AppConfig.AuestionNumberList.size() - rightNum - errorNum)+"题";
                        int zhijian = rightNum * 100 / AppConfig.AuestionNumberList.size();
                        score = ""+zhijian;
                        str2 = "当前考试得分："+zhijian;
                        // A passing VLOS result has no break, so it continues into the BEYOND_VLOS
                        // case, which recomputes the same values with the same 80 cutoff.
                        if (zhijian >= 80) {
                            isPass= "1";
                            title="成绩合格";
                        } else{
                            isPass = "0";
                            title="成绩不合格";
                            break;
                        }
                    case "BEYOND_VLOS":
                        str = "剩余未做题："+(AppConfig.AuestionNumberList.size() - rightNum - errorNum)+"题";
                        int HS = rightNum * 100 / AppConfig.AuestionNumberList.size();
                        str2 = "当前考试得分："+(HS);
                        score = ""+HS;
                        if (HS >= 80) {
                            isPass= "1";
                            title="成绩合格";
                            break;
                        } else {
                            isPass= "0";
                            title="成绩不合格";
                            break;
                        }
                    case "INSTRUCTOR":
                        str = "剩余未做题："+(AppConfig.AuestionNumberList.size() - rightNum - errorNum)+"题";
                        int ZJ = rightNum * 100 / AppConfig.AuestionNumberList.size();
                        score = ""+ZJ;
                        str2 = "当前考试得分："+ZJ;
                        // INSTRUCTOR passes at 70; a passing result continues into default, which
                        // just breaks.
                        if (ZJ >= 70) {
                            isPass= "1";
                            title="成绩合格";
                        } else {
                            isPass= "0";
                            title="成绩不合格";
                            break;
                        }
                    default:
                        break;
                }
                break;
            case 8:  //特殊考试
                str = "剩余未做题："+(AppConfig.AuestionNumberList.size() - rightNum - errorNum)+"题";
                int fraction = rightNum * 100 / AppConfig.AuestionNumberList.size();
                score = ""+fraction;
                str2 = "当前考试得分："+fraction;
                if (rightNum >= 7) {
                    isPass = "1";
                    title="成绩合格";
                } else {
                    isPass = "0";
                    title="成绩不合格";
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Sends the clear request with type, user, bank and chapter. For index 9 it adds drawId and a
     * drawType read from the stored subject, falling back to "1" when that value is empty. Replies
     * are not inspected; callbacks only hide the loading dialog.
     */
    public void setClearData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", index+"");
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonObject.put("chapter", chapter);
            if (index == 9) {
                String bankType=AccountInfo.getSubject("QuestionBankType"+AccountInfo.getUserInfoBean().getUser().getId()+AccountInfo.getUserInfoBean().getBankId());
                String drawType = (bankType.equals("") ? "1" : bankType);
                jsonObject.put("drawId", AppConfig.myID);
                jsonObject.put("drawType", drawType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining()
                .postClearAnswer(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }
}
