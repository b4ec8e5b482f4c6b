/*
 * Runs a paged quiz screen for one task: it takes the shared question list from AppConfig, shows
 * one TaskAnswerfragment per question in a ViewPager, and keeps right and wrong counters plus a
 * grid of question numbers in step with it. Pages are built in batches rather than all at once: 30
 * at the start, 10 more when paging forward comes near the end, or enough to reach a question
 * picked from the grid. Fragments report answers back through EventBus events handled here, and
 * mode changes and answer reveals go out to them the same way. Shared state lives in
 * AppConfig.AuestionNumberList, AppConfig.AnswerQuestions and myBean, whose fragment number is the
 * resume point. initView must run first, since it registers for events before initializationData
 * builds the grid and then the pages.
 */
package com.zalnerio.uav.education.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;
import butterknife.Optional;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityTaskAnswerDetailsBinding;
import com.zalnerio.uav.education.fragment.TaskAnswerfragment;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.ViewPositionBean;
import com.zalnerio.uav.learn.adapter.MyFragmentPagerAdapter;
import com.zalnerio.uav.learn.adapter.SubjectAdapter;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 任务答题，做题
 */
public class TaskAnswerDetailsActivity extends BaseActivity<ActivityTaskAnswerDetailsBinding> {

    /**
     * Page list, kept index-aligned with listFilter: entry j is the fragment for question j. The
     * pager adapter receives both lists, so every add or clear must touch both.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public MyFragmentPagerAdapter adapter;
    /**
     * Question codes treated as collected; collect() compares the shown question's code against
     * these entries.
     */
    public List<String> collectList = new ArrayList<>();
    /**
     * Local copy of the shared question list, filled in initializationView. ArrayList.addAll
     * copies references, so its elements are the same objects held in
     * AppConfig.AuestionNumberList.
     */
    List<QuestionBean.questionData> listQuestion = new ArrayList<>();
    /**
     * Placeholder total that initializationView replaces with the real list size before any page
     * is built.
     */
    int countNum = 1000;
    /**
     * currentNum is the question index shown in the "n/total" counter; PagerNum is the last
     * position reported by onPageSelected. The two can differ briefly during a swipe.
     */
    int currentNum = 0,PagerNum = 0;// 题目位置
    /**
     * One placeholder bean per built fragment, titled by its index, handed to the pager adapter
     * alongside fragments.
     */
    LinkedList<QuestionBean.questionData> listFilter = new LinkedList<>();
    /*
     * type 1 答题 2.背题
     */
    int type = 1, rightNum = 0, errorNum = 0; // 答对几道错对几道

    /**
     * Holds the restored right and wrong counts and the fragment number of the last answered
     * question, which decides where paging resumes.
     */
    QuestionBean myBean = new QuestionBean();
    /**
     * Current item at the previous idle scroll state, used to tell a forward or stay-in-place
     * swipe from a backward one.
     */
    int lasTimeNum = 0;
    private SubjectAdapter adapterQuestion;
    boolean isFavour;
    String chapter = "",bankId = "",taskId = "";
    @Override
    protected boolean initArgs(Bundle bundle) {
        // These three ids are passed unchanged into every TaskAnswerfragment this screen creates.
        bankId = bundle.getString("bankId");
        chapter = bundle.getString("chapter");
        taskId = bundle.getString("taskId");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Lays content out under a transparent status bar with dark icons; the spacer view sized
        // below fills the space the bar covers.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The top spacer gets a fixed width of 20 px and a height equal to the status bar height,
        // so the content below starts under the bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        // Registration must come before pages exist so that answer events from fragments reach
        // helloEventBus; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Published globally so fragments can read the current mode, 1 or 2, when they build.
        AppConfig.AnswerQuestions = type;
        initializationData();
    }

    /**
     * Restores saved progress, if any, then either builds the screen or leaves. When
     * AppConfig.questionBean is null, the shared list is left as it was, so a list set earlier
     * still lets the screen open.
     */
    public void initializationData() {
        if (AppConfig.questionBean != null) {
            AppConfig.AuestionNumberList = AppConfig.questionBean.getQuestionList();


            // Both counter pairs, the main bar and the number panel, show the same restored
            // counts.
            viewBinding.tvDuiNum.setText(AppConfig.questionBean.getdNum() + "");

            viewBinding.tvCuoNum.setText(AppConfig.questionBean.getfNum() + "");

            viewBinding.tvDuiNum1.setText(AppConfig.questionBean.getdNum() + "");

            viewBinding.tvCuoNum1.setText(AppConfig.questionBean.getfNum() + "");
            myBean.setdNum(AppConfig.questionBean.getdNum());
            myBean.setfNum(AppConfig.questionBean.getfNum());
            myBean.setFragmentNum(AppConfig.questionBean.getFragmentNum());
            // Starting index before fragmentsData applies its resume rule.
            currentNum = AppConfig.questionBean.getFragmentNum();
            rightNum = myBean.getdNum();
            errorNum = myBean.getfNum();

        }
        // With no question list at all, the screen shows a tip and closes instead of building
        // pages.
        if (AppConfig.AuestionNumberList == null){
            ToolUtil.showTip(mContext,"参数错误，稍后重试");
            finish();
        }else {
            initializationView();
        }
    }

    /**
     * Order matters here: countNum must be set before the grid and the pages are built, because
     * fragmentsData uses it to cap the first batch.
     */
    public void initializationView(){
        countNum = AppConfig.AuestionNumberList.size();
        listQuestion.clear();
        listQuestion.addAll(AppConfig.AuestionNumberList);
        questionNumlist();
        fragmentsData();
        if (type == 2) {
            viewBinding.layDati.getPaint().setFakeBoldText(true);
            viewBinding.layKandaan.setVisibility(View.GONE);
        } else if (type == 1) {
            viewBinding.layDati.getPaint().setFakeBoldText(true);
            viewBinding.layKandaan.setVisibility(View.VISIBLE);
        }

        // The counter is 1-based; for example, currentNum 4 with 20 questions shows "5/20".
        viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
        viewBinding.tvClose.setVisibility(View.GONE);
        viewBinding.layCollect.setVisibility(View.GONE);
        // For this chapter value, the answer-reveal, collect and bottom bar controls are hidden
        // along with the mode underline.
        if (chapter.equals("10001")){
            viewBinding.layKandaan.setVisibility(View.GONE);
            viewBinding.layCollect.setVisibility(View.GONE);
            viewBinding.layBt.setVisibility(View.GONE);
            viewBinding.line1.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void blck(View view) {
        finish();
    }

    @OnClick({R.id.lay_dati, R.id.lay_beiti, R.id.lay_tihao, R.id.lay_collect, R.id.lay_kandaan,
            R.id.lay_tihaolist, R.id.tv_close})
    @Optional
    public void onClick(View view) {
        // Repeated taps that come too quickly are dropped before any branch runs.
        if (ToolUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_dati:
                // 答题
                type = 1;
                // The mode is stored globally and also broadcast with the CurrentLocation event,
                // so pages that are already built switch mode too.
                AppConfig.AnswerQuestions = type;
                // 看答案
                viewBinding.layKandaan.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new Event(AppConfig.CurrentLocation, type + ""));
                viewBinding.layDati.setTextColor(ContextCompat.getColor(mContext,R.color.c85000000));
                viewBinding.layDati.getPaint().setFakeBoldText(true);

                viewBinding.layBeiti.getPaint().setFakeBoldText(false);
                viewBinding.layBeiti.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.line2.setVisibility(View.INVISIBLE);
                // Refreshes the reveal icon for the current page, because it is shown again in
                // this mode.
                answerView(PagerNum);
                break;
            case R.id.lay_beiti:
                // 背题
                type = 2;
                viewBinding.layDati.getPaint().setFakeBoldText(false);
                viewBinding.layBeiti.getPaint().setFakeBoldText(true);
                AppConfig.AnswerQuestions = type;
                viewBinding.layKandaan.setVisibility(View.GONE);
                EventBus.getDefault().post(new Event(AppConfig.CurrentLocation, type + ""));

                viewBinding.layDati.setTextColor(ContextCompat.getColor(mContext,R.color.c45000000));
                viewBinding.layBeiti.setTextColor(ContextCompat.getColor(mContext,R.color.c85000000));
                viewBinding.line1.setVisibility(View.INVISIBLE);
                viewBinding.line2.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_kandaan:
                // 看答案
                if (fragments.size() == 0) return;
                // Only a page whose answer is exactly the empty string can be revealed; a null
                // answer exits silently, and a non-empty one shows a tip.
                TaskAnswerfragment fragment = (TaskAnswerfragment) fragments.get(PagerNum);
                    if (fragment == null || fragment.getMyanswer() == null) {
                        return;
                    }
                  if (!"".equals(fragment.getMyanswer())){
                      ToolUtil.showTip(mContext,"已作答");
                      return;
                  }

                // Toggles the reveal flag on question currentNum. The event carries select "2"
                // when turning the reveal on and "1" when turning it off, together with the index
                // as text.
                ViewPositionBean viewPositionBean = new ViewPositionBean();
                viewPositionBean.setCurrentNum(currentNum + "");
                if (!AppConfig.AuestionNumberList.get(currentNum).isSel()) {
                    viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);
                    AppConfig.AuestionNumberList.get(currentNum).setSel(true);
                    viewPositionBean.setSelect("2");
                    EventBus.getDefault().post(new Event(AppConfig.ViewAnswer, viewPositionBean));

                } else {
                    viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
                    AppConfig.AuestionNumberList.get(currentNum).setSel(false);
                    viewPositionBean.setSelect("1");
                    EventBus.getDefault().post(new Event(AppConfig.ViewAnswer, viewPositionBean));
                }

                break;
            case R.id.lay_collect:
                // 收藏
                if (viewBinding.tvSc.getText().equals("已收藏")) {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                    viewBinding.tvSc.setText("未收藏");
                } else {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                    viewBinding.tvSc.setText("已收藏");

                }

                break;
            case R.id.lay_tihao:
                // 题号
                questionNumlist();
                viewBinding.layTihaolist.setVisibility(View.VISIBLE);
                viewBinding.tvJiweizhi1.setText((currentNum+1)+ "/" + countNum);
                break;
            case R.id.lay_tihaolist:
                // 关闭题号
                viewBinding.layTihaolist.setVisibility(View.GONE);
                break;
            case R.id.tv_close:
                // Clears progress only when the dialog's confirm callback runs; the password-style
                // callback does nothing.
                showDialog("提示", "是否清除答题记录","", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        clearData();
                    }

                    @Override
                    public void onClick(String pwd) {

                    }
                });

                break;
        }
    }

    /**
     * Last position passed to collect from scrolling; starting at -1 means the first scroll
     * callback always triggers a refresh.
     */
    int mPosition = -1;

    /**
     * If collectList is empty, the collect icon is left as it was. The loop resets isFavour on
     * each pass and stops at the first match; for example, with codes ["A","B"] and question code
     * "B", pass 0 gives false and pass 1 gives true and breaks, so the collected state is shown.
     */
    public void collect(int currentNum) {

        // collect returns early when fragments has no entry at PagerNum. Otherwise it syncs
        // the eye icon for the given index.
        if (fragments.size() <= PagerNum) return;
        answerView(currentNum);

        if (collectList.size() > 0) {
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
            } else {
                viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                viewBinding.tvSc.setText("未收藏");
            }
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly and returns false; every other key goes to the
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){//此代码是是否按退出键
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds the first batch of pages, min(fragmentNum + 30, countNum) of them. For example,
     * fragment number 12 with 100 questions gives 42 pages, while 20 questions gives all 20.
     */
    public void fragmentsData() {
        int num = 30;
        num = Math.min(myBean.getFragmentNum() + num, countNum);
        for (int j = 0; j < num; j++) {
            TaskAnswerfragment fragment = new TaskAnswerfragment(j, type, bankId,chapter,
                    taskId);
            QuestionBean.questionData fragmentBean1 = new QuestionBean.questionData();
            fragmentBean1.setTitle(j + "");
            fragmentBean1.setId(j + "");
            listFilter.add(fragmentBean1);
            fragments.add(fragment);
        }

        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listFilter, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        // 继续上次答题
        PagerNum = myBean.getFragmentNum() + 0;
        currentNum = myBean.getFragmentNum() + 0;
        if (myBean.getFragmentNum() != -1) {

            if (!(myBean.getFragmentNum() == 0 && (myBean.getfNum() + myBean.getdNum()) == 0) && myBean.getFragmentNum() + 1 < countNum) {
                PagerNum += 1;
                currentNum += 1;
            }

        } else {
            PagerNum = 0;
            currentNum = 0;
        }
        viewBinding.viewPager.setCurrentItem(PagerNum);
        // Keeps three pages on each side of the visible one alive.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during a drag; the mPosition guard runs collect
                // only when the position changes.
                if (mPosition != position) {
                    mPosition = position;
                    collect(mPosition);
                }

            }

            @Override
            public void onPageSelected(int position) {
                PagerNum = position+0;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the idle state, reached after a swipe settles. Here currentNum still
                // holds the item from before the swipe, and it is updated further down.
                if (state == 0) {

                    {

                        if (PagerNum >= lasTimeNum) {
                            if (currentNum == countNum) {
                                ToolUtil.showTip(mContext,"最后一题");
                                return;
                            }
                            int size = listFilter.size();
                            // 接近末尾时再追加一批题目
                            if (currentNum + 10 >= size) {
                                int currentSize = size + 10 >= countNum ? countNum - size : 10;
                                for (int i = 0; i < currentSize; i++) {
                                    int j = size + i;
                                    TaskAnswerfragment fragment = new TaskAnswerfragment(j, type, bankId,chapter,
                                            taskId);
                                    QuestionBean.questionData fragmentBean1 = new QuestionBean.questionData();
                                    fragmentBean1.setTitle(j + "");
                                    fragmentBean1.setId(j + "");
                                    listFilter.add(fragmentBean1);
                                    fragments.add(fragment);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Records the settled item both as the shown question and as the reference
                        // for the next forward check.
                        currentNum = viewBinding.viewPager.getCurrentItem();
                        lasTimeNum = currentNum;
                    }
                    viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
                }
            }

        });

        collect(currentNum);
    }

    /**
     * Runs on the main thread and reacts only to the RecordWrongNum event; a rightOrWrong value of
     * "1" counts as right, and any other value counts as wrong.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)  //在ui线程执行
    public void helloEventBus(Event message) {

        if (message.getEventType().equals(AppConfig.RecordWrongNum)) {
            // 记录答对答错几道

            if (message.getAnsweringPosition().getRightOrWrong().equals("1")) {
                // 答对几道
                rightProblem(message);
            } else {
                // 答错几道
                errorProblem(message);
            }

        }

    }

    /**
     * 答错几道
     */
    public void errorProblem(Event event) {
        // Increments and shows the wrong count in both counter pairs, marks the question wrong,
        // and makes it the new resume point. The position arrives as text and is parsed with
        // Integer.parseInt, which throws on non-numeric input.
        errorNum += 1;
        viewBinding.tvCuoNum.setText(errorNum + "");
        viewBinding.tvCuoNum1.setText(errorNum + "");
        int parseInt = Integer.parseInt(event.getAnsweringPosition().getPosition());
        listQuestion.get(parseInt).setWrong(true);
        if (myBean != null) {
            myBean.setfNum(errorNum);
            myBean.setFragmentNum(parseInt);
        }

        // The shared list also stores the answer, but only when the event carries one.
        if (event.getAnsweringPosition().getMyanswer() != null){
            AppConfig.AuestionNumberList.get(parseInt).setWrong(true);
            AppConfig.AuestionNumberList.get(parseInt).setmAnswer(event.getAnsweringPosition().getMyanswer());
        }
        // Redraws just that cell of the number grid.
        adapterQuestion.notifyItemChanged(parseInt);
    }

    /**
     * 答对几道
     */
    public void rightProblem(Event event) {
        // Same bookkeeping as errorProblem for a right answer, followed by an automatic move to
        // the next question.
        rightNum += 1;
        viewBinding.tvDuiNum.setText(rightNum + "");
        int parseInt = Integer.parseInt(event.getAnsweringPosition().getPosition());
        listQuestion.get(parseInt).setRight(true);
        viewBinding.tvDuiNum1.setText(rightNum + "");
        if (myBean != null) {
            myBean.setdNum(rightNum);
            myBean.setFragmentNum(parseInt);
        }
        adapterQuestion.notifyItemChanged(parseInt);
        // 自动跳转下一题
        if (adapter != null) {
            // At the last question it stops with a tip; otherwise, for example, currentNum 3 of 10
            // moves to page 4 and shows "5/10".
            if (currentNum + 1 == countNum) {
                ToolUtil.showTip(mContext,"最后一题");
                return;
            }
            currentNum += 1;
            collect(currentNum);
            viewBinding.viewPager.setCurrentItem(currentNum);
            viewBinding.tvJiweizhi.setText(currentNum + 1 + "" + "/" + countNum);
        }

    }

    @Override
    public void onDestroy() {
        // Paired with the registration in initView, so a closed screen no longer receives answer
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public void questionNumlist() {
        // Each call replaces the grid adapter, and error and right events then refresh this newest
        // adapter. The grid is six columns wide and scrolls vertically.
        adapterQuestion = new SubjectAdapter(mContext, listQuestion,PagerNum);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 6);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(mGridLayoutManager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterQuestion);
        adapterQuestion.SetOnClick(new SubjectAdapter.OnClickListener() {
            @Override
            public void setType(int position) {
                viewBinding.layTihaolist.setVisibility(View.GONE);

                // Picking a question past the built pages first builds up to min(position + 6,
                // countNum). For example, with 30 pages, 100 questions and position 49, it appends
                // indices 30 to 54. Those beans get a title but no id.
                if (position + 1 > fragments.size()) {
                    if (currentNum == countNum) return;
                    int size = fragments.size();

                    int a = position + 1 + 5 >= countNum ? countNum : position + 1 + 5;

                    for (int i = 0; i < a - size; i++) {
                        int j = size + i;
                        TaskAnswerfragment fragment = new TaskAnswerfragment(j, type, bankId,chapter,
                                taskId);
                        QuestionBean.questionData fragmentBean1 = new QuestionBean.questionData();
                        fragmentBean1.setTitle(j + "");
                        listFilter.add(fragmentBean1);
                        fragments.add(fragment);
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.viewPager.setCurrentItem(position);
                    currentNum = position;
                    viewBinding.tvJiweizhi.setText(currentNum + 1 + "" + "/" + countNum);
                    return;
                }

                // The target page already exists, so the pager can jump straight to it.
                currentNum = position;
                viewBinding.viewPager.setCurrentItem(position);
                viewBinding.tvJiweizhi.setText(currentNum + 1 + "" + "/" + countNum);
            }
        });
    }

    /**
     * Shows the reveal icon for question position according to its reveal flag.
     */
    public void  answerView(int position){
        if (!AppConfig.AuestionNumberList.get(position).isSel()) {
            viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
        } else {
            viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);
        }
    }
    /**
     * Resets the right and wrong flags, the counters and every paging index, then rebuilds the
     * first batch of min(30, countNum) pages with a new adapter and opens page 0. The loop indexes
     * listQuestion with the shared list's size, so it relies on both lists having the same length,
     * as initializationView set them up.
     */
    public void clearData(){
        // 清除答题记录
        QuestionBean bean = new QuestionBean();
        bean.setfNum(0);
        bean.setdNum(0);
        if (AppConfig.AuestionNumberList.size() > 0){
            for (int k = 0 ; k<AppConfig.AuestionNumberList.size(); k++ ){
                AppConfig.AuestionNumberList.get(k).setWrong(false);
                AppConfig.AuestionNumberList.get(k).setRight(false);
                listQuestion.get(k).setWrong(false);
                listQuestion.get(k).setRight(false);
            }
        }
        adapterQuestion.notifyDataSetChanged();
        bean.setQuestionList(AppConfig.AuestionNumberList);
        bean.setFragmentNum(0);
        viewBinding.tvDuiNum.setText(0 + "");
        viewBinding.tvCuoNum.setText(0+ "");
        viewBinding.tvDuiNum1.setText(0+ "");
        viewBinding.tvCuoNum1.setText(0+ "");
        myBean.setdNum(0);
        myBean.setfNum(0);
        rightNum = 0;
        errorNum = 0;
        PagerNum = 0;
        lasTimeNum = 0;
        currentNum = 0;
        // Both lists are cleared together so they stay index-aligned before the rebuild.
        fragments.clear();
        listFilter.clear();
        myBean.setFragmentNum(0);
         int num = 30;
         int maxNum = Math.min(myBean.getFragmentNum() + num, countNum);
          for (int j = 0; j < maxNum; j++) {
              TaskAnswerfragment fragment = new TaskAnswerfragment(j, type, bankId,chapter,
                      taskId);
              QuestionBean.questionData fragmentBean1 = new QuestionBean.questionData();
              fragmentBean1.setTitle(j + "");
              fragmentBean1.setId(j + "");
              listFilter.add(fragmentBean1);
              fragments.add(fragment);
          }

        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listFilter, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tvJiweizhi.setText((currentNum+1) + "/" + countNum);
        viewBinding.tvJiweizhi1.setText((currentNum+1)+ "/" + countNum);
        viewBinding.viewPager.setCurrentItem(0);
    }
}
