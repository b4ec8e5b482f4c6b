/*
 * Runs a practice or timed exam session over the question list held in AppConfig, with one
 * Answerfragment page per question in a ViewPager that is filled in batches. Pages report answers
 * as MyEventBus events, which update the right and wrong tallies, the number grid and, in exams, a
 * result log and an early hand-in check. In exams a main-looper countdown ticks each second; time
 * running out, the hand-in button or too many wrong answers lead through calculateScore to Submit,
 * which posts the result and opens SubmitActivity. Favourite state is read and written per
 * question on the server, and clearing resets local and server records.
 */
package com.zalnerio.uav.home.activity;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.zalnerio.uav.home.adapter.MyFragmentPagerAdapter;
import com.zalnerio.uav.home.adapter.SubjectAdapter;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.home.fragment.Answerfragment;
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
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class binds ActivityBeiTiAndDaTiBinding, and every view in this class is reached
 * through viewBinding.
 */
public class AnswerDetailsActivity extends BaseActivity<ActivityBeiTiAndDaTiBinding> {

    /**
     * fragments and listSaixuan grow in step, one entry per loaded page, and both are handed to
     * MyFragmentPagerAdapter; every append in this class adds to both lists before the adapter is
     * notified.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;
    private SubjectAdapter adapterTiHao;
    /**
     * Holds the question codes from the last favourites response; while it is empty, collect asks
     * the server again instead of comparing.
     */
    private List<String> collectList = new ArrayList<>();
    boolean isFavour;
    /**
     * Filled from AppConfig.AuestionNumberList in initView; its items carry the right, wrong and
     * sel flags that the number grid draws and that onPageScrolled reads back.
     */
    List<QuestionBean.questionData> listTiHao = new ArrayList<>();
    /**
     * initView replaces this with the list size, and every page bound check compares against it.
     */
    int zongTiNum = 1000;//总题数
    int dangqianNum = 0;//进入当前页面的,第几小题
    int PagerNum = 0;//当前页第几小题
    /**
     * Placeholder beans whose title and id are the page index, kept parallel to fragments.
     */
    LinkedList<QuestionBean.questionData> listSaixuan = new LinkedList<>();
    int type = 1;// 1代题  2背题 3考试
    int index = 1;
    boolean islife;
    boolean isTip = false;
    /**
     * Exam length in seconds: 45 minutes unless initView picks another value from index and
     * licenseType.
     */
    int totalTime = 45 * 60;
    /**
     * Stays 0 until the first countdown tick, so onResume only restarts a countdown that has
     * already begun.
     */
    int remainingTime = 0;
    private Runnable countdownTask;
    /**
     * Seconds counted so far; the value survives pauses, so a restarted countdown continues from
     * where it stopped.
     */
    int useTime = 0;
    int duiNum = 0;
    int cuoNum = 0;
    String isSee = "1";//是否查看答案 1不看2看
    /**
     * Body of the exam submission, filled by Submit; repeated puts overwrite the same keys.
     */
    JSONObject jsonSubmit = new JSONObject();
    /**
     * Exam-mode log with one result and questionCode object per answered question, appended in
     * helloEventBus.
     */
    JSONArray array100 = new JSONArray();
    QuestionBean myBean = new QuestionBean();
    /**
     * Page index after the last settled move; the scroll-state listener compares PagerNum with it
     * to tell forward moves, which may load more pages, from backward ones.
     */
    int lasTimeNum = 0;
    /**
     * score and isPass are strings set by calculateScore and sent both by Submit and to
     * SubmitActivity; isPass is 1 or 0.
     */
    String score = "";
    String isPass = "";
    String chapter = "";
    boolean isAnswer = false;

    /**
     * Starts the activity with the extras that initArgs reads back; the subject argument travels
     * under the index key.
     */
    public static void show(Context mContext, String chapter, int type, int subject) {
        Intent intent = new Intent();
        intent.putExtra("chapter", chapter);
        intent.putExtra("type", type);
        intent.putExtra("index", subject);
        intent.setClass(mContext, AnswerDetailsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing type or index extra reads as 0 from getInt, which matches none of the mode
        // branches in initView.
        chapter = bundle.getString("chapter");
        type = bundle.getInt("type");
        index = bundle.getInt("index");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Draws the window under a transparent status bar with dark icons; the top spacer is then
        // sized to the status bar height so the header is not covered.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(lp);
        // Registered here and unregistered in onDestroy; helloEventBus receives the answer results
        // from the pages.
        EventBus.getDefault().register(this);
        AppConfig.AnswerQuestions = type;
        AppConfig.AuestionNumberList.size();
        // Resumes a stored session: the question list, the right and wrong counts and the position
        // of the last recorded answer are copied so fragmentsData can reopen at the next question.
        if (AppConfig.questionBean != null) {
            AppConfig.AuestionNumberList = AppConfig.questionBean.getQuestionList();
            viewBinding.tvDuiNum.setText("" + AppConfig.questionBean.getdNum());
            viewBinding.tvCuoNum.setText("" + AppConfig.questionBean.getfNum());
            viewBinding.tvDuiNum1.setText("" + AppConfig.questionBean.getdNum());
            viewBinding.tvCuoNum1.setText("" + AppConfig.questionBean.getfNum());
            myBean.setdNum(AppConfig.questionBean.getdNum());
            myBean.setfNum(AppConfig.questionBean.getfNum());
            myBean.setFragmentNum(AppConfig.questionBean.getFragmentNum());
            dangqianNum = AppConfig.questionBean.getFragmentNum();
            duiNum = myBean.getdNum();
            cuoNum = myBean.getfNum();
        }
        // With no question list there is nothing to page, so the activity shows a tip and closes.
        if (AppConfig.AuestionNumberList == null) {
            ToolUtil.showTip(mContext, "参数错误，稍后重试");
            finish();
            return;
        }
        // listTiHao is filled before questionNumlist and fragmentsData run, because the grid
        // adapter and the page listeners read it by index.
        zongTiNum = AppConfig.AuestionNumberList.size();
        listTiHao.clear();
        listTiHao.addAll(AppConfig.AuestionNumberList);
        questionNumlist();
        fragmentsData();
        // In exam mode the timer label replaces the mode tab, and the duration follows index and
        // licenseType: index 2 with INSTRUCTOR gives 3600 seconds, index 8 gives 1200, and other
        // cases keep 2700.
        if (type == 3) {//考试
            viewBinding.layDati.setText("00:00");
            viewBinding.layBeiti.setVisibility(View.GONE);
            if (index == 2 || index == 12) {
                if (AppConfig.licenseType.equals("INSTRUCTOR")) {//教练员
                    totalTime = 60 * 60;
                } else if (AppConfig.licenseType.equals("BEYOND_VLOS")) {
                    totalTime = 120 * 60;
                } else if (AppConfig.licenseType.equals("VLOS")) {
                    totalTime = 120 * 60;
                }
            } else if (index == 8) {
                totalTime = 20 * 60;
            }
            // Exams show the hand-in button in place of the answer-reveal button, and the
            // countdown starts at once.
            viewBinding.line1.setVisibility(View.GONE);
            viewBinding.layJiaojuan.setVisibility(View.VISIBLE);
            viewBinding.layKandaan.setVisibility(View.GONE);
            startCountdown();
        } else if (type == 2) {
            viewBinding.layDati.getPaint().setFakeBoldText(true);
            viewBinding.layKandaan.setVisibility(View.GONE);
        } else if (type == 1) {
            viewBinding.layDati.getPaint().setFakeBoldText(true);
            viewBinding.layKandaan.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            viewBinding.layDati.getPaint().setFakeBoldText(true);
            type = 1;
            AppConfig.AnswerQuestions = type;
            viewBinding.layKandaan.setVisibility(View.VISIBLE);
        }
        // The counter is 1-based, so page index 4 of 50 shows as 5/50.
        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
        // Clearing records is not offered for these index values or during an exam.
        if (index == 5 || index == 6 || index == 4 || type == 3) {
            viewBinding.tvClose.setVisibility(View.GONE);
        }
    }

    /**
     * Removing the old task first keeps a single runnable posting itself, so repeated calls from
     * onResume or the dialog callbacks never double the tick rate. Each tick adds one second to
     * useTime and reposts; with totalTime 2700 and useTime 0, the first tick gives remainingTime
     * 2699, shown as 44:59. When no time is left it stops reposting, scores, and submits straight
     * away without the confirmation dialog.
     */
    public void startCountdown() {
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        countdownTask = new Runnable() {
            @Override
            public void run() {
                if (totalTime - useTime > 0) {
                    useTime++;
                    remainingTime = totalTime - useTime;
                    mHandler.postDelayed(this, 1000);
                    int minutes = remainingTime / 60;
                    int second = remainingTime % 60;
                    String m = minutes < 10 ? "0" + minutes : minutes + "";
                    String s = second < 10 ? "0" + second : second + "";
                    String time = m + ":" + s;
                    viewBinding.layDati.setText("倒计时：" + time);
                    viewBinding.img.setVisibility(View.VISIBLE);
                    Log.e("time", "倒计时：" + time);
                } else {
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
        // The favourite button is hidden in exams with index 2.
        if (index == 2 && type == 3) {
            viewBinding.layCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void blck(View v) {

        closeActivity();
    }

    @Optional
    @OnClick({R.id.tv_shangyiye, R.id.tv_xiayiye, R.id.tv_close, R.id.lay_dati, R.id.lay_beiti
            , R.id.lay_collect, R.id.lay_tihao, R.id.lay_tihaolist, R.id.lay_jiaojuan
            , R.id.lay_kandaan})
    public void onClick(View view) {
        // Taps in quick succession are dropped before any case runs.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_dati:
                // The mode tab does nothing during an exam, and initView also hides the second tab
                // then.
                if (type == 3) {
                    break;
                }
                // Switching to mode 1 announces the type to the pages over EventBus and resets the
                // reveal eye to hidden.
                type = 1;
                AppConfig.AnswerQuestions = type;
                viewBinding.layKandaan.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new MyEventBus(AppConfig.CurrentLocation, type + ""));
                viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
                isSee = "1";
                EventBus.getDefault().post(new MyEventBus(AppConfig.CurrentLocation, type + ""));
                viewBinding.layDati.setTextColor(getResources().getColor(R.color.c85000000));
                viewBinding.layDati.getPaint().setFakeBoldText(true);
                viewBinding.layBeiti.getPaint().setFakeBoldText(false);
                viewBinding.layBeiti.setTextColor(getResources().getColor(R.color.c45000000));
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.line2.setVisibility(View.INVISIBLE);
                break;
            case R.id.lay_beiti:
                // Mode 2 hides the reveal button and announces the new type to the pages.
                type = 2;
                viewBinding.layDati.getPaint().setFakeBoldText(false);
                viewBinding.layBeiti.getPaint().setFakeBoldText(true);
                AppConfig.AnswerQuestions = type;
                viewBinding.layKandaan.setVisibility(View.GONE);
                EventBus.getDefault().post(new MyEventBus(AppConfig.CurrentLocation, type + ""));
                viewBinding.layDati.setTextColor(getResources().getColor(R.color.c45000000));
                viewBinding.layBeiti.setTextColor(getResources().getColor(R.color.c85000000));
                viewBinding.line1.setVisibility(View.INVISIBLE);
                viewBinding.line2.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_tihao:
                // The grid adapter is rebuilt so it receives the current PagerNum before the list
                // is shown.
                questionNumlist();
                viewBinding.layTihaolist.setVisibility(View.VISIBLE);
                viewBinding.tvJiweizhi1.setText((dangqianNum + 1) + "/" + zongTiNum);
                break;
            case R.id.lay_tihaolist:
                viewBinding.layTihaolist.setVisibility(View.GONE);
                break;
            case R.id.lay_collect:
                // Toggles on the current label text: the icon and text flip at once, and setSCData
                // sends 0 to remove or 1 to add the question at PagerNum.
                if (viewBinding.tvSc.getText().equals("已收藏")) {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                    viewBinding.tvSc.setText("未收藏");
                    setSCData("0");
                } else {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                    viewBinding.tvSc.setText("已收藏");
                    setSCData("1");
                }
                break;
            case R.id.tv_close:
                // Only the confirm callback acts, resetting progress locally and on the server
                // through clearData.
                showDialog("提示", "是否清除答题记录", "", "text", new onDialogClick() {
                    @Override
                    public void onClick(String s) {

                    }

                    @Override
                    public void onClick() {
                        clearData();
                    }
                });

                break;

            case R.id.lay_jiaojuan:
                // The timer is stopped before SubmitWin, which stops it again and restarts it if
                // the user backs out of the dialog.
                if (countdownTask != null) {
                    mHandler.removeCallbacks(countdownTask);
                }
                SubmitWin();
                break;
            case R.id.lay_kandaan:
                // Reveal works only on an unanswered page: a null answer ends the click and a
                // non-empty one shows a tip. Otherwise isSee toggles between 1 and 2, the sel flag
                // on listTiHao keeps the choice for onPageScrolled, and a ViewAnswer event is
                // posted for dangqianNum.
                if (fragments.size() == 0)
                    return;
                Answerfragment temp_fragment1 = (Answerfragment) fragments.get(PagerNum);
                if (temp_fragment1 == null)
                    return;
                if (temp_fragment1.getMyanswer() != null) {
                    temp_fragment1.getMyanswer();
                    if (!temp_fragment1.getMyanswer().equals("")) {
                        ToolUtil.showTip(mContext, "已作答");
                        return;
                    }
                    if (isSee.equals("1")) {
                        isSee = "2";
                        viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);
                        listTiHao.get(dangqianNum).setSel(true);
                        EventBus.getDefault().post(new MyEventBus(AppConfig.ViewAnswer, dangqianNum + "", isSee));
                    } else {
                        viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
                        listTiHao.get(dangqianNum).setSel(false);
                        isSee = "1";
                        EventBus.getDefault().post(new MyEventBus(AppConfig.ViewAnswer, dangqianNum + "", isSee));
                    }
                } else {
                    return;
                }
                break;
            case R.id.tv_shangyiye:
                // dangqianNum 0 is the lower bound; otherwise the pager steps back one page and
                // the favourite label, counter and eye icon follow it.
                if (adapter == null)
                    return;
                if (dangqianNum == 0) {
                    ToolUtil.showTip(mContext, "已经是第一题了");
                    return;
                }
                dangqianNum--;
                collect(dangqianNum);
                viewBinding.viewPager.setCurrentItem(dangqianNum);
                viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                answerView();
                lasTimeNum = dangqianNum;
                break;
            case R.id.tv_xiayiye:
                if (adapter == null) {
                    return;
                }
                // The upper bound uses the pager's own current item, so with zongTiNum 50 a tap on
                // item 49 stops with a tip, since 49 + 1 == 50.
                PagerNum = viewBinding.viewPager.getCurrentItem();
                if (PagerNum + 1 == zongTiNum) {
                    ToolUtil.showTip(mContext, "最后一题");
                    return;
                }
                dangqianNum++;
                collect(dangqianNum);
                viewBinding.viewPager.setCurrentItem(dangqianNum);
                viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                answerView();
                lasTimeNum = dangqianNum;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a countdown that has ticked at least once is restarted, and useTime carries over
        // the time spent before the pause.
        if (remainingTime > 0) {
            startCountdown();
        }
    }

    @Override
    protected void onStop() {
        // Stops the ticks while the activity is hidden, so no exam time is counted in the
        // background.
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        super.onStop();
    }

    //是否收藏
    public void collect(int pos) {
        // Sets the favourite icon and label for the question at pos by looking up its question
        // code in collectList. With an empty collectList it fetches the list instead, and that
        // response checks the question at PagerNum. It returns early when fragments holds fewer
        // entries than PagerNum.
        if (fragments.size() < PagerNum)
            return;
        if (collectList.size() > 0) {
            // isFavour is reset each pass and ends true only when a match breaks the loop.
            for (int i = 0; i < collectList.size(); i++) {
                isFavour = false;
                if (listTiHao.get(pos).getQuestion_code().equals(collectList.get(i))) {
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
        } else {
            getQuestionList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to closeActivity instead of the default handling, so an exam can stay
        // open behind its dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Last position handled by onPageScrolled; starting at -1 means the first callback always
     * runs.
     */
    int mPosition = -1;
    /**
     * Countdown ticks run on the main looper, so the runnable can update views directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Loads the first batch: pages up to 30 past the stored position, capped at zongTiNum. For
     * example, stored position 5 gives 35 pages, which becomes 20 when there are only 20
     * questions.
     */
    public void fragmentsData() {
        int max = myBean.getFragmentNum() + 30;
        if (max > zongTiNum) {
            max = zongTiNum;
        } else {
            max = myBean.getFragmentNum() + 30;
        }
        for (int i = 0; i < max; i++) {
            Answerfragment temp_fragment = new Answerfragment(i, type, index);
            QuestionBean.questionData bean = new QuestionBean.questionData();
            bean.setTitle(i + "");
            bean.setId(i + "");
            listSaixuan.add(bean);
            fragments.add(temp_fragment);
        }
        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listSaixuan, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        PagerNum = myBean.getFragmentNum();
        dangqianNum = myBean.getFragmentNum();
        // Resume rule: a stored position that is not -1, and is either non-zero or has answers
        // behind it, reopens at the following question unless that would pass the last one. So
        // stored 4 of 50 opens page 5, stored 49 of 50 stays at 49, and stored 0 with no answers,
        // or -1, opens page 0. For index 6 the stored value is used unchanged.
        int cutNum = 1;
        if (index != 6) {
            if (myBean.getFragmentNum() != -1 && (myBean.getFragmentNum() != 0 || (myBean.getfNum() + myBean.getdNum()) != 0)) {
                if (myBean.getFragmentNum() + cutNum < zongTiNum) {
                    PagerNum++;
                    dangqianNum++;
                }
            } else {
                PagerNum = 0;
                dangqianNum = 0;
            }
        }


        viewBinding.viewPager.setCurrentItem(PagerNum);
        viewBinding.viewPager.setOffscreenPageLimit(3);//缓存范围
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times per swipe, and the mPosition guard runs the
                // label updates once per new position. The eye icon and isSee are restored from
                // the sel flag kept on listTiHao.
                if (mPosition!=position){
                    mPosition = position;
                    collect(mPosition);
                    viewBinding.tvJiweizhi.setText((mPosition+1)+"/"+ zongTiNum);
                    if(listTiHao.get(mPosition).isSel()){
                        isSee = "2";
                        viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);
                    }else{
                        viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
                        isSee = "1";
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // PagerNum follows the selected page; answerView and the exam result log read the
                // fragment at this index.
                PagerNum = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so this runs once the page has settled.
                // On a forward move, and while dangqianNum still holds the previous position,
                // pages are added in tens once that position is within 10 of the loaded end,
                // capped at zongTiNum. With 30 loaded, dangqianNum 22 and zongTiNum 35: 22 + 10 >=
                // 30, and 30 + 10 >= 35 trims the batch to 5, adding pages 30 to 34.
                if (state == 0) {
                    if (PagerNum >= lasTimeNum) {
                        if (dangqianNum == zongTiNum) {
                            ToolUtil.showTip(mContext, "最后一题");
                            return;
                        } else {
                            int mCur = listSaixuan.size();
                            int mAdd = 10;
                            if (dangqianNum + mAdd >= mCur) {
                                if (mCur + mAdd >= zongTiNum) {
                                    mAdd = zongTiNum - mCur;
                                }
                                for (int i = 0; i < mAdd; i++) {
                                    Answerfragment temp_fragment = new Answerfragment(mCur + i, type, index);
                                    QuestionBean.questionData bean = new QuestionBean.questionData();
                                    bean.setTitle((mCur + i) + "");
                                    bean.setId((mCur + i) + "");
                                    listSaixuan.add(bean);
                                    fragments.add(temp_fragment);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        dangqianNum = viewBinding.viewPager.getCurrentItem();
                        lasTimeNum = dangqianNum;
                    } else {
                        dangqianNum = viewBinding.viewPager.getCurrentItem();
                        lasTimeNum = dangqianNum;
                    }
                    // The eye icon is refreshed for the settled page in either direction.
                    answerView();

                }

            }
        });
        // The first favourite check is queued on handler, so it runs after the current setup pass
        // has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                collect(dangqianNum);
            }
        });

    }

    /**
     * Only RecordWrongNum events are handled; msg1 equal to 1 counts a right answer and anything
     * else a wrong one. msg2 must be a decimal index into listTiHao, since Integer.parseInt throws
     * otherwise. Both branches record that index as the resume position in myBean and send a type
     * 2 message so handler redraws that grid cell.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus myEventBus) {
        if (myEventBus.getBiaoshi().equals(AppConfig.RecordWrongNum)) {
            if (myEventBus.getMsg1().equals("1")) {
                duiNum++;
                viewBinding.tvDuiNum.setText(duiNum + "");
                int tihaoNnm = Integer.parseInt(myEventBus.getMsg2());
                listTiHao.get(tihaoNnm).setRight(true);
                viewBinding.tvDuiNum1.setText(duiNum + "");
                // In an exam a non-null msg3 also marks the item in AppConfig.AuestionNumberList.
                if (type == 3) {
                    if (myEventBus.getMsg3() != null) {
                        AppConfig.AuestionNumberList.get(tihaoNnm).setRight(true);
                    }
                }

                if (myBean != null) {
                    myBean.setdNum(duiNum);
                    myBean.setFragmentNum(tihaoNnm);
                }
                Bundle data = new Bundle();//数据
                data.putString("type", "2");//状态
                data.putInt("pos", tihaoNnm);
                //创建一个消息对象，并将信息存储到消息对象中
                Message msg = Message.obtain();//获取消息对象
                msg.setData(data);//数据存入消息对象
                handler.sendMessage(msg);
                // Each exam answer adds a result object for the page at PagerNum to array100; a
                // missing fragment or question bean ends the handler before the auto-advance.
                if (type == 3) {
                    Answerfragment temp_fragment1 = (Answerfragment) fragments.get(PagerNum);
                    if (temp_fragment1 == null)
                        return;
                    if (temp_fragment1.getQuestionBean() == null)
                        return;
                    JSONObject jsonObject1 = new JSONObject();

                    try {
                        jsonObject1.put("result", "1");
                        jsonObject1.put("questionCode", temp_fragment1.getQuestionBean().getQuestion_code());
                        array100.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A right answer moves to the next page automatically and stops with a tip on the
                // last one; a wrong answer stays on its page.
                if (adapter == null)
                    return;
                if (dangqianNum + 1 == zongTiNum) {
                    ToolUtil.showTip(mContext, "最后一题");
                    return;
                }
                dangqianNum++;
                collect(dangqianNum);
                viewBinding.viewPager.setCurrentItem(dangqianNum);
                viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
            } else {
                cuoNum++;
                viewBinding.tvCuoNum.setText(cuoNum + "");
                viewBinding.tvCuoNum1.setText(cuoNum + "");
                int tihaoNnm = Integer.parseInt(myEventBus.getMsg2());
                listTiHao.get(tihaoNnm).setWrong(true);
                if (myBean != null) {
                    myBean.setfNum(cuoNum);
                    myBean.setFragmentNum(tihaoNnm);
                }
                // Exam wrong answers also keep the chosen answer from msg3 on the AppConfig item.
                if (type == 3) {
                    if (myEventBus.getMsg3() != null) {
                        AppConfig.AuestionNumberList.get(tihaoNnm).setWrong(true);
                        AppConfig.AuestionNumberList.get(tihaoNnm).setmAnswer(myEventBus.getMsg3());
                    }
                }
                Bundle data = new Bundle();//数据
                data.putString("type", "2");//状态
                data.putInt("pos", tihaoNnm);
                //创建一个消息对象，并将信息存储到消息对象中
                Message msg = Message.obtain();//获取消息对象
                msg.setData(data);//数据存入消息对象
                handler.sendMessage(msg);

                if (type == 3) {
                    Answerfragment temp_fragment1 = (Answerfragment) fragments.get(PagerNum);
                    if (temp_fragment1 == null)
                        return;
                    if (temp_fragment1.getQuestionBean() == null)
                        return;
                    JSONObject jsonObject1 = new JSONObject();

                    try {
                        jsonObject1.put("result", "0");
                        jsonObject1.put("questionCode", temp_fragment1.getQuestionBean().getQuestion_code());
                        array100.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Early hand-in: once the wrong count passes the limit for index and
                    // licenseType, SubmitWin opens a single time, guarded by isTip. INSTRUCTOR
                    // opens it on the ninth wrong answer (9 > 8), and index 8 on the fourth.
                    if (index == 2 || index == 12) {
                        if (AppConfig.licenseType.equals("INSTRUCTOR")) {//教练员
                            if (cuoNum > 8 && !isTip) {
                                isTip = true;
                                SubmitWin();
                            }
                        } else if (AppConfig.licenseType.equals("BEYOND_VLOS")) {
                            if (cuoNum > 20 && !isTip) {
                                isTip = true;
                                SubmitWin();
                            }
                        } else if (AppConfig.licenseType.equals("VLOS")) {
                            if (cuoNum > 30 && !isTip) {
                                isTip = true;
                                SubmitWin();
                            }
                        }
                    } else if (index == 8) {
                        if (cuoNum > 3 && !isTip) {
                            isTip = true;
                            SubmitWin();
                        }
                    }

                }

            }
        }
    }


    @Override
    public void onDestroy() {
        // Removes the pending tick and the EventBus registration made in initView, so neither
        // reaches a destroyed activity.
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * These texts feed SubmitDialog and stay empty until calculateScore first runs.
     */
    String remainText = "";

    String scoreText = "";
    String title = "";

    /**
     * The local type shadows the mode field and only names the message kind: 1 refreshes the
     * favourite label for dangqianNum and 2 redraws the grid cell at pos. Every message must carry
     * a type string, because switching on a null String throws NullPointerException.
     */
    private Handler handler = new Handler() {
        //根据不同消息，更新UI界面
        @Override
        public void handleMessage(Message msg) {
            String type = msg.getData().getString("type");
            switch (type) {
                case "1":
                    collect(dangqianNum);
                    break;
                case "2":
                    adapterTiHao.notifyItemChanged(msg.getData().getInt("pos"));
                    break;
            }
        }
    };

    //题号
    public void questionNumlist() {
        // Builds a fresh SubjectAdapter over listTiHao in a six-column vertical grid, passing
        // PagerNum as it stands at the time of the call.
        adapterTiHao = new SubjectAdapter(mContext, listTiHao, PagerNum);
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(mContext, 6);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(staggeredGridLayoutManager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterTiHao);
        adapterTiHao.SetOnClick(new SubjectAdapter.OnClickListener() {

            @Override
            public void setType(int incident) {
                // A tap beyond the loaded pages first loads up to five past the tapped index,
                // capped at zongTiNum. With 30 loaded, a tap on 40 and 100 questions, the target
                // is 46, so 16 pages (30 to 45) are added before the jump. Pages added here get a
                // title but no id.
                viewBinding.layTihaolist.setVisibility(View.GONE);
                if (incident + 1 > fragments.size()) {
                    if (dangqianNum == zongTiNum) {
                        return;
                    } else {
                        int mCur = fragments.size();
                        int mAdd = incident + 1 + 5;
                        if (mAdd >= zongTiNum) {
                            mAdd = zongTiNum;
                        }
                        mAdd = mAdd - mCur;
                        for (int i = 0; i < mAdd; i++) {
                            Answerfragment temp_fragment = new Answerfragment(mCur + i, type, index);
                            QuestionBean.questionData bean = new QuestionBean.questionData();
                            bean.setTitle((mCur + i) + "");
                            listSaixuan.add(bean);
                            fragments.add(temp_fragment);
                        }
                        adapter.notifyDataSetChanged();
                        viewBinding.viewPager.setCurrentItem(incident);
                        dangqianNum = incident;
                        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                    }
                } else {
                    // Inside the loaded range the pager simply jumps and the counter follows.
                    dangqianNum = incident;
                    viewBinding.viewPager.setCurrentItem(incident);
                    viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
                }
            }
        });
    }

    /**
     * Reads the reveal state from the page fragment at PagerNum rather than from listTiHao and
     * sets the eye icon and isSee to match; a null entry counts as hidden.
     */
    public void answerView() {
        Answerfragment temp_fragment1 = (Answerfragment) fragments.get(PagerNum);
        if (temp_fragment1 != null) {
            if (temp_fragment1.getAnswerView()) {
                viewBinding.imYan.setImageResource(R.mipmap.icon_stu_bg25);
                isSee = "2";
            } else {
                viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
                isSee = "1";
            }
        } else {
            viewBinding.imYan.setImageResource(R.mipmap.icon_w_13);
            isSee = "1";
        }

    }

    /**
     * Outside exams the activity closes at once. In an exam the countdown pauses while a confirm
     * dialog is shown that back and outside taps cannot dismiss: select resumes the countdown, and
     * guanbi stops it and finishes without submitting.
     */
    public void closeActivity() {
        if (type == 3) {
            if (countdownTask != null) {
                mHandler.removeCallbacks(countdownTask);
            }
            XPopup.Builder builder = new XPopup.Builder(mContext)
                    .atView(viewBinding.layJiaojuan)
                    // 设置弹窗显示的位置，会自动监测在Top还是在Bottom
                    .dismissOnBackPressed(false)
                    // 点击返回按钮不取消对话框，默认true
                    .dismissOnTouchOutside(false)
                    // 点击外部不取消对话框，默认true
            ;
            SubmitDialog submitDialog = new SubmitDialog(mContext, "确定现在退出吗？", "", "", new SubmitDialog.CallBack() {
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
            });
            builder.asCustom(submitDialog).show();
        } else {
            finish();
        }
    }

    //交卷确认弹窗，需要先更新得分
    public void SubmitWin() {
        if (countdownTask != null) {
            mHandler.removeCallbacks(countdownTask);
        }
        calculateScore();
        XPopup.Builder builder = new XPopup.Builder(mContext)
                .atView(viewBinding.layJiaojuan)
                // 设置弹窗显示的位置，会自动监测在Top还是在Bottom
                .dismissOnBackPressed(false)
                // 点击返回按钮不取消对话框，默认true
                .dismissOnTouchOutside(false)
                // 点击外部不取消对话框，默认true
        ;
        SubmitDialog submitDialog = new SubmitDialog(mContext, title, remainText, scoreText, new SubmitDialog.CallBack() {
            @Override
            public void select() {
                startCountdown();
            }

            @Override
            public void guanbi() {
                Submit();
            }
        });
        builder.asCustom(submitDialog).show();
    }

    /**
     * elapsed is totalTime minus remainingTime in seconds, and type is 8 for index 8 and 1
     * otherwise. JSON errors are only logged, so setSubmit still sends whatever was put.
     */
    public void Submit() {
        try {
            jsonSubmit.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonSubmit.put("score", "" + score);
            int tiemNum = totalTime - remainingTime;
            jsonSubmit.put("elapsed", "" + tiemNum);
            jsonSubmit.put("wrongCount", "" + cuoNum);
            if (index == 8)
                jsonSubmit.put("type", "8");
            else
                jsonSubmit.put("type", "1");
            jsonSubmit.put("isPass", isPass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setSubmit();
    }

    /**
     * On code 00 the elapsed seconds are shown as mm:ss, so 754 becomes 12:34; SubmitActivity then
     * opens with score, isPass and index, and this activity finishes. Other codes show the server
     * message and leave the exam open, and a network error reopens SubmitWin so the user can try
     * again.
     */
    private void setSubmit() {
        JSONObject jsonObject = new JSONObject();
        showLoading();
        NetWorkManager.getRequestEdutraining().postSubmit(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonSubmit))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            int tiemNum = totalTime - remainingTime;
                            int minutes = tiemNum / 60;
                            int second = tiemNum % 60;
                            String m = minutes < 10 ? "0" + minutes : minutes + "";
                            String s = second < 10 ? "0" + second : second + "";
                            String time = m + ":" + s;
                            SubmitActivity.show(mContext, time
                                    , score
                                    , isPass
                                    , index);
                            finish();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Sends the favourite flag for the question at PagerNum; on success getQuestionList reloads
     * collectList and redraws the label. An empty listTiHao sends nothing.
     */
    private void setSCData(String ifShoucang) {
        if (listTiHao.size() == 0)
            return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionCode", listTiHao.get(PagerNum).getQuestion_code());
            jsonObject.put("ifCollect", ifShoucang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postUAVCollect(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode().equals("00")) {
                            getQuestionList();
                        } else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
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


    //加载收藏
    private void getQuestionList() {
        // Requests the favourite question codes with type 6 and the user's bankId. On code 00
        // collectList is replaced and the label is set for the question at PagerNum; the label is
        // left as it is when PagerNum is -1 or not below the number of favourites.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonObject.put("type", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> bean) {
                        if (bean.getCode().equals("00")) {
                            if (PagerNum == -1)
                                return;
                            collectList.clear();
                            collectList.addAll(bean.getData());
                            if (PagerNum >= collectList.size())
                                return;
                            if (collectList.size() > 0 && listTiHao.size() > 0) {
                                for (int i = 0; i < collectList.size(); i++) {
                                    isFavour = false;
                                    if (listTiHao.get(PagerNum).getQuestion_code().equals(collectList.get(i))) {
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
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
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
     * Resets progress: the right and wrong flags in both lists, the tallies and labels, and the
     * local record store, which is QuestionDrawDetailManage for index 9 and AnswerRecordManage
     * otherwise. The loop uses one index for both lists, which initView filled to the same length.
     * The pager is then rebuilt from a fresh first batch with a new adapter at page 0, and
     * setClearData clears the server copy.
     */
    public void clearData() {
        QuestionBean clearBean = new QuestionBean();
        clearBean.setfNum(0);
        clearBean.setdNum(0);
        if (AppConfig.AuestionNumberList.size() > 0) {
            for (int i = 0; i < AppConfig.AuestionNumberList.size(); i++) {
                AppConfig.AuestionNumberList.get(i).setWrong(false);
                AppConfig.AuestionNumberList.get(i).setRight(false);
                listTiHao.get(i).setWrong(false);
                listTiHao.get(i).setRight(false);
            }
        }
        adapterTiHao.notifyDataSetChanged();
        clearBean.setQuestionList(AppConfig.AuestionNumberList);
        clearBean.setFragmentNum(0);
        viewBinding.tvDuiNum.setText("0");
        viewBinding.tvCuoNum.setText("0");
        viewBinding.tvDuiNum1.setText("0");
        viewBinding.tvCuoNum1.setText("0");
        this.myBean.setdNum(0);
        this.myBean.setfNum(0);
        duiNum = 0;
        cuoNum = 0;
        if (index == 9) {
            QuestionDrawDetailManage.clearRecords(index, chapter);
        } else {
            AnswerRecordManage.clearRecords(index, chapter);
        }
        PagerNum = 0;
        lasTimeNum = 0;
        dangqianNum = 0;
        fragments.clear();
        listSaixuan.clear();
        myBean.setFragmentNum(0);
        // Same batch rule as fragmentsData with position 0, giving the smaller of 30 and zongTiNum
        // pages.
        int max = myBean.getFragmentNum() + 30;
        if (max > zongTiNum) {
            max = zongTiNum;
        } else {
            max = myBean.getFragmentNum() + 30;
        }
        for (int i = 0; i < max; i++) {
            Answerfragment temp_fragment = new Answerfragment(i, type, index);
            QuestionBean.questionData bean = new QuestionBean.questionData();
            bean.setTitle(i + "");
            bean.setId(i + "");
            listSaixuan.add(bean);
            fragments.add(temp_fragment);
        }
        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listSaixuan, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" + zongTiNum);
        viewBinding.tvJiweizhi1.setText((dangqianNum + 1) + "/" + zongTiNum);
        viewBinding.viewPager.setCurrentItem(0);
        setClearData();

    }

    /**
     * The score is the integer percentage of right answers over the whole list, so unanswered
     * questions count against it: 68 right of 100 gives 68, below the INSTRUCTOR pass mark of 70,
     * and 2 right of 3 gives 66. Other index values leave score, isPass and the texts unchanged,
     * and an empty list makes the division throw ArithmeticException.
     */
    public void calculateScore() {
        if (index == 2 || index == 12) {
            if (AppConfig.licenseType.equals("INSTRUCTOR")) {//教练员
                remainText = "剩余未做题：" + (AppConfig.AuestionNumberList.size() - duiNum - cuoNum) + "题";
                int duiNum1 = duiNum * 100 / AppConfig.AuestionNumberList.size();
                score = duiNum1 + "";
                scoreText = "当前考试得分：" + (duiNum1);
                if (duiNum1 >= 70) {
                    isPass = "1";
                    title = "成绩合格";
                } else {
                    isPass = "0";
                    title = "成绩不合格";
                }
            } else if (AppConfig.licenseType.equals("BEYOND_VLOS")) {
                remainText = "剩余未做题：" + (AppConfig.AuestionNumberList.size() - duiNum - cuoNum) + "题";
                int duiNum1 = duiNum * 100 / AppConfig.AuestionNumberList.size();
                scoreText = "当前考试得分：" + duiNum1;
                score = duiNum1 + "";
                // BEYOND_VLOS and VLOS both need 80 to set isPass to 1.
                if (duiNum1 >= 80) {
                    isPass = "1";
                    title = "成绩合格";
                } else {
                    isPass = "0";
                    title = "成绩不合格";
                }
            } else if (AppConfig.licenseType.equals("VLOS")) {
                remainText = "剩余未做题：" + (AppConfig.AuestionNumberList.size() - duiNum - cuoNum) + "题";
                int duiNum1 = duiNum * 100 / AppConfig.AuestionNumberList.size();
                score = duiNum1 + "";
                scoreText = "当前考试得分：" + duiNum1;
                if (duiNum1 >= 80) {
                    isPass = "1";
                    title = "成绩合格";
                } else {
                    isPass = "0";
                    title = "成绩不合格";
                }
            }
        } else if (index == 8) {
            remainText = "剩余未做题：" + (AppConfig.AuestionNumberList.size() - duiNum - cuoNum) + "题";
            int duiNum1 = duiNum * 100 / AppConfig.AuestionNumberList.size();
            score = duiNum1 + "";
            scoreText = "当前考试得分：" + (duiNum1);
            // Index 8 passes on a count of at least 7 right answers, not on the percentage.
            if (duiNum >= 7) {
                isPass = "1";
                title = "成绩合格";
            } else {
                isPass = "0";
                title = "成绩不合格";
            }
        }
    }


    /**
     * Asks the server to clear the records for this index and chapter. For index 9 it adds drawId
     * and drawType; drawType is read from AccountInfo under a key built from the user id and bank
     * id, and 1 is used when that value is empty.
     */
    public void setClearData() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "" + index);
            jsonObject.put("userId", AccountInfo.getUserInfoBean().getUser().getId());
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonObject.put("chapter", chapter);
            if (index == 9) {
                String type = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());

                if (type.equals("")) {
                    type = "1";
                }
                jsonObject.put("drawId", AppConfig.myID);
                jsonObject.put("drawType", type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postClearAnswer(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        bean.getCode().equals("00");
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
