/*
 * Shows a paged review of the questions held in AppConfig's shared question list, with one
 * AnswerErrorfragment per question in a ViewPager, and builds those pages lazily. On start it
 * copies the list and restores the right and wrong counts and the saved page index from
 * AppConfig.questionBean. It then creates pages up to 30 past the saved index and appends more in
 * batches as the user nears the end or jumps ahead from the number grid. currentNum, PagerNum and
 * lasTimeNum track the position and are updated by the buttons, the page listener and grid taps,
 * while tvJiweizhi shows currentNum+1 over countNum. Favourite state comes from a server list of
 * question codes, cached in collectList and fetched again after each toggle.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.zalnerio.uav.databinding.ActivityAnswerErrorBinding;
import com.zalnerio.uav.learn.adapter.MyFragmentPagerAdapter;
import com.zalnerio.uav.learn.adapter.SubjectAdapter;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.learn.fragment.AnswerErrorfragment;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 包含一组Fragment的ViewPager效果
 */
public class AnswerErrorDetailsActivity extends BaseActivity<ActivityAnswerErrorBinding> {

    /**
     * Pages built so far, in order, so entry i is page i; the list only grows by appending and
     * stays the same length as listFilter.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter adapter;
    private SubjectAdapter adapterQuestion;
    /**
     * Question codes the server reports as collected; it stays empty until getQuestionList gets
     * code "00", and collect() fetches it while it is empty.
     */
    private final List<String> collectList = new ArrayList<>();
    List<QuestionBean.questionData> listQuestion = new ArrayList<>();
    /**
     * Total question count, taken from the shared list size in initializationData; the 1000
     * default applies only before that runs.
     */
    int countNum = 1000;
    boolean isFavour;

    /**
     * 当前的页位置
     */
    int currentNum = 0;

    /**
     * Page index last reported by onPageSelected or read by the next button; setSCData and
     * getQuestionList use it to pick the question, and questionNumlist passes it to the grid
     * adapter.
     */
    int PagerNum = 0;
    /**
     * Placeholder items, one per built page, whose title and id are just the page index as text;
     * handed to the pager adapter together with fragments.
     */
    LinkedList<QuestionBean.questionData> listFilter = new LinkedList<>();
    /**
     * Passed into every AnswerErrorfragment; fragmentsData treats the value 6 differently when it
     * picks the start page.
     */
    int index = 1;
    int rightNum = 0;
    int errorNum = 0;
    QuestionBean myBean = new QuestionBean();
    /**
     * Position at the end of the last settled move; scrollState compares PagerNum with it to tell
     * forward moves, which may grow the page list, from backward ones.
     */
    int lasTimeNum = 0;
    String chapter = "";
    /**
     * Last position seen by onPageScrolled, so collect runs once per new position rather than on
     * every scroll frame.
     */
    int mPosition = -1;

    /**
     * Only the chapter and index travel in the intent; the question data itself must already be in
     * AppConfig before this is called.
     */
    public static void show(Context context,String chapter,int index){
        Intent intent = new Intent();
        intent.putExtra("chapter",chapter);
        intent.putExtra("index",index);
        intent.setClass(context,AnswerErrorDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        chapter = bundle.getString("chapter");
        // A missing extra gives 0 here and null for chapter, so index 0 then reaches every
        // fragment.
        index = bundle.getInt("index");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        //取消原系统设置的透明状态栏和导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //让应用主题内容占用系统状态栏的空间，注意：下面两个参数必须一起使用 stable 牢固的
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        // Sizes the top spacer to the status bar height, because the flags above let the content
        // draw under a transparent status bar.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
        initializationData();
    }
    /**
     * Precondition: AppConfig.AuestionNumberList must be non-null, otherwise a tip is shown and
     * the screen closes.
     */
    public void initializationData(){
        if (AppConfig.AuestionNumberList==null){
            ToolUtil.showTip(mContext,"参数错误，稍后重试");
            finish();
            return;
        }
        if(AppConfig.questionBean!=null) {
            // A saved questionBean overrides the shared list and supplies the counts and saved
            // page index that fragmentsData uses to choose the start page.
            AppConfig.AuestionNumberList = AppConfig.questionBean.getQuestionList();
            viewBinding.tvDuiNum.setText(AppConfig.questionBean.getdNum() + "");
            viewBinding.tvCuoNum.setText( AppConfig.questionBean.getfNum()+"");

            viewBinding.tvDuiNum1.setText( AppConfig.questionBean.getdNum() +"");
            viewBinding.tvCuoNum1.setText ( AppConfig.questionBean.getfNum()+"");

            myBean.setdNum(AppConfig.questionBean.getdNum());
            myBean.setfNum(AppConfig.questionBean.getfNum());
            myBean.setFragmentNum(AppConfig.questionBean.getFragmentNum());
            currentNum = AppConfig.questionBean.getFragmentNum();
            rightNum = myBean.getdNum();
            errorNum = myBean.getfNum();
        }
        // countNum must be set before fragmentsData, which caps the number of initial pages with
        // it.
        countNum = AppConfig.AuestionNumberList.size();
        listQuestion.clear();
        listQuestion.addAll(AppConfig.AuestionNumberList);
        // The grid is built here while PagerNum is still 0, because fragmentsData sets PagerNum
        // afterwards; opening the grid later rebuilds it with the current value.
        questionNumlist();
        fragmentsData();
        viewBinding.layDati.getPaint().setFakeBoldText(true);
        viewBinding.tvJiweizhi.setText((currentNum + 1) + "/" + countNum);
    }

    @Override
    protected void initData() {
        super.initData();

    }
    @Optional
    @OnClick({2131231295, 2131231278, 2131232325, 2131232454, 2131231383, 2131231287, 2131231385})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ToolUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.lay_collect:
                // The toggle reads the current label rather than collectList, flips the icon and
                // label at once, then sends "0" or "1" for the question at PagerNum.
                if(viewBinding.tvSc.getText().equals("已收藏")){
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                    viewBinding.tvSc.setText("未收藏");
                    setSCData("0");
                }else {
                    viewBinding.imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                    viewBinding.tvSc.setText("已收藏");
                    setSCData("1");
                }
                break;
            case R.id.tv_shangyiye:
                if (adapter != null) {
                    // Stops at the first page; otherwise it steps back, refreshes the favourite
                    // icon for the new page, then moves the pager and the counter.
                    if(currentNum==0){
                        ToolUtil.showTip(mContext,"已经是第一题了");
                        return;
                    }
                    currentNum--;
                    collect(currentNum);
                    viewBinding.viewPager.setCurrentItem(currentNum);
                    viewBinding.tvJiweizhi.setText((currentNum + 1) + "/" + countNum);
                    lasTimeNum = currentNum;
                }
                break;
            case R.id.tv_xiayiye:
                if (adapter != null) {
                    // Reads the pager's real item rather than currentNum; for example with
                    // countNum 20 and item 19, 19+1 equals 20, so only the last-question tip
                    // appears.
                    PagerNum = viewBinding.viewPager.getCurrentItem();
                    if( PagerNum+1==countNum){
                        ToolUtil.showTip(mContext,"最后一题");
                        return;
                    }
                    currentNum++;
                    collect(currentNum);
                    viewBinding.viewPager.setCurrentItem(currentNum);
                    viewBinding.tvJiweizhi.setText((currentNum+ 1) + "/" + countNum);
                    lasTimeNum = currentNum;
                }
                break;

            case R.id.lay_tihao:
                // Rebuilt with the current PagerNum before the number overlay is shown.
                questionNumlist();
                viewBinding.layTihaolist.setVisibility(View.VISIBLE);
                viewBinding.tvJiweizhi1.setText((currentNum+1)+"/"+countNum);
                break;
            case R.id.lay_tihaolist:
                // Tapping the overlay itself closes it without moving.
                viewBinding.layTihaolist.setVisibility(View.GONE);

                break;
            default:
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Sets the favourite icon for the given position by a linear search of collectList; if the
     * cache is empty it fetches it, and the reply then marks the question at PagerNum, not this
     * position.
     */
    public void collect(int position) {
        if (fragments.size() < PagerNum){
            return;
        }
        if (collectList.size() > 0) {
            for (int i = 0; i < collectList.size(); i++) {
                // The reset on each pass plus the break on a match means isFavour ends true only
                // when some code equals this question's code.
                isFavour = false;
                if (listQuestion.get(position).getQuestion_code().equals(collectList.get(i))) {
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
        } else {
            getQuestionList();
        }
    }
    public void fragmentsData() {

        // For example, saved index 5 with 100 questions builds pages 0 to 34, and saved index 80
        // with 100 questions builds all 100.
        int initialPageCount= Math.min(myBean.getFragmentNum() + 30,countNum);
        for (int i = 0; i < initialPageCount; i++) {
            AnswerErrorfragment f = new AnswerErrorfragment(i,index);
            QuestionBean.questionData qui = new QuestionBean.questionData();
            qui.setTitle(i+"");
            qui.setId(i+"");
            listFilter.add(qui);
            fragments.add(f);
        }
        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listFilter, fragments);
        viewBinding.viewPager.setAdapter(adapter);
        PagerNum = myBean.getFragmentNum();
        currentNum = myBean.getFragmentNum();
       // For any index other than 6 it resumes at the question after the saved one, unless that
       // would pass the last, and starts at 0 when the saved index is -1 or the state is untouched
       // (index 0, no answers). With index 6 only -1 resets to 0. For example, saved 4 of 50 opens
       // page 5, and saved 49 of 50 stays at 49.
       if (index != 6){
           if(myBean.getFragmentNum()!=-1&&!(myBean.getFragmentNum()==0&&(myBean.getfNum()+myBean.getdNum())==0)) {
               if ((myBean.getFragmentNum()+1) < countNum) {
                   PagerNum = PagerNum+1;
                   currentNum = currentNum +1;
               }
           }else {
               PagerNum = 0;
               currentNum = 0;
           }
       } else if (myBean.getFragmentNum() == -1) {
           PagerNum = 0;
           currentNum = 0;
       }
       viewBinding.viewPager.setCurrentItem(PagerNum);
        // Keeps three pages on each side of the current one alive.
        viewBinding.viewPager.setOffscreenPageLimit(3);
         viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPosition!=position){
                    mPosition = position;
                    collect(mPosition);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Only PagerNum follows the selection here; currentNum and the counter text catch
                // up in scrollState once scrolling stops.
                PagerNum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so page growth and counter sync happen
                // once per settled move.
                if (state == 0) {  //ViewPager完全停止滑动了。
                    scrollState();
                }
            }

        });
      // Posted to the main-thread handler, so the first favourite check runs after this setup call
      // has returned.
      handler.post(()->{
          collect(currentNum);
      });
    }
    /**
     * On a forward or same-page settle, if currentNum is within 10 of the built count, up to 10
     * pages are appended, never past countNum. For example, 35 built of 40 with currentNum 26 adds
     * 5, and 35 built of 100 with currentNum 25 adds 10. The currentNum == countNum check uses the
     * value from before the pager is read.
     */
    public void scrollState() {
        if(PagerNum>=lasTimeNum) {
            if (currentNum == countNum) {
                ToolUtil.showTip(mContext, "最后一题");
                return;
            }
            int builtPageCount = listFilter.size();
            if ((currentNum + 10) >= builtPageCount) {
                int pagesToAdd = builtPageCount + 10 >= countNum?(countNum-builtPageCount):10;
                for (int i = 0; i < pagesToAdd; i++) {
                    AnswerErrorfragment f = new AnswerErrorfragment(builtPageCount+i,index);
                    QuestionBean.questionData qui = new QuestionBean.questionData();
                    qui.setTitle((builtPageCount+i)+"");
                    qui.setId((builtPageCount+i)+"");
                    listFilter.add(qui);
                    fragments.add(f);
                }
                adapter.notifyDataSetChanged();
            }
            // Synced from the pager only after any growth, so the counter shows where the pager
            // actually rests.
            currentNum = viewBinding.viewPager.getCurrentItem();
            lasTimeNum = currentNum;
        } else {
            currentNum = viewBinding.viewPager.getCurrentItem();
            lasTimeNum = currentNum;
        }
        viewBinding.tvJiweizhi.setText((currentNum + 1) + "/" + countNum);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lists every question number, six per row, from listQuestion, whichever pages are built yet.
     */
    public void questionNumlist() {
        adapterQuestion = new SubjectAdapter(mContext, listQuestion,PagerNum);
        // 创建一个每行6列的网格布局管理器
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        // 竖直方向排列
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(manager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterQuestion);

        adapterQuestion.SetOnClick(new SubjectAdapter.OnClickListener() {
            @Override
            public void setType(int position) {
                viewBinding.layTihaolist.setVisibility(View.GONE);
                // A number past the built pages first builds pages up to position+6, capped at
                // countNum. For example, with 35 built of 100, tapping position 50 targets 56 and
                // adds pages 35 to 55 before the pager moves.
                if ((position+1)>fragments.size()){
                    if (currentNum == countNum) {
                        // The overlay is already hidden when this returns, so the tap closes the
                        // grid without moving.
                        return;
                    }
                    int builtPageCount = fragments.size();
                    int targetPageCount = (position + 6) >= countNum?countNum:(position + 6);
                    int pagesToAdd = targetPageCount-builtPageCount;
                    for (int i = 0; i < pagesToAdd; i++) {
                        AnswerErrorfragment f = new AnswerErrorfragment(builtPageCount+i,index);
                        QuestionBean.questionData qui = new QuestionBean.questionData();
                        qui.setTitle((builtPageCount+i)+"");
                        listFilter.add(qui);
                        fragments.add(f);
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.viewPager.setCurrentItem(position);
                    currentNum = position;
                    viewBinding.tvJiweizhi.setText((currentNum + 1) + "/" + countNum);
                }else {
                    currentNum = position;
                    viewBinding.viewPager.setCurrentItem(currentNum);
                    viewBinding.tvJiweizhi.setText((currentNum + 1) + "/" + countNum);
                }
            }
        });
    }

    /**
     * 提交当前题目的收藏状态
     * @param f "1" 收藏，"0" 取消收藏
     */
    private void setSCData(String f) {
        // With no questions there is nothing to mark; otherwise the question at PagerNum is the
        // one sent.
        if (listQuestion.size() == 0){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionCode",listQuestion.get(PagerNum).getQuestion_code());
            jsonObject.put("ifCollect",f);
        }catch (JSONException e){
            // A JSONException is only printed, and the request is still sent with whatever was
            // put.
            e.printStackTrace();
        }
        // The request runs on the io scheduler and its result is handled on the main thread.
        NetWorkManager.getRequestEdutraining().postUAVCollect(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        // Code "00" triggers a fresh fetch of the collected list, so the cache and
                        // icon match the server; any other code shows the server's message.
                        if(baseBean.getCode().equals("00")){
                            getQuestionList();
                        }else {
                            Toast.makeText(mContext,baseBean.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        // The loading dialog is hidden on every outcome, including errors.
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
     * 获取已收藏的题目编号列表，并刷新当前题目的收藏状态
     */
    private void getQuestionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body carries the user's bankId and the fixed type "6".
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            jsonObject.put("type", "6");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> arrayListBaseBean) {
                        if (arrayListBaseBean.getCode().equals("00")) {
                            // With PagerNum at -1 the cache is left untouched; an out-of-range
                            // PagerNum, checked next, still refreshes the cache but skips the
                            // icon.
                            if (PagerNum == -1){
                                return;
                            }
                            collectList.clear();
                            collectList.addAll(arrayListBaseBean.getData());
                            if (PagerNum >= listQuestion.size()){
                                return;
                            }
                            if (collectList.size() > 0 && listQuestion.size() > 0) {

                                // Same search as in collect, but for the question at PagerNum.
                                for (int i = 0; i < collectList.size(); i++) {
                                    isFavour = false;
                                    if (listQuestion.get(PagerNum).getQuestion_code().equals(collectList.get(i))) {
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
                            ToolUtil.showTip(mContext, arrayListBaseBean.getMessage());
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
     * Runs on the main looper. handleMessage needs a "type" string in the message data, and
     * requireNonNull throws a NullPointerException when it is missing. Type "1" refreshes the
     * favourite icon for currentNum, type "2" redraws the grid cell at "pos", and any other type
     * is ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (Objects.requireNonNull(msg.getData().getString("type"))) {
                case "1":
                    collect(currentNum);
                    break;
                case "2":
                    adapterQuestion.notifyItemChanged(msg.getData().getInt("pos"));
                    break;
            }
        }
    };
}
