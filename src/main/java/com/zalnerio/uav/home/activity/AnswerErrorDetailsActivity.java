/*
 * Shows a pager of question pages built from the shared AppConfig.questionBean. It adds a numbered
 * grid for jumping to any question and a toggle that marks the current question as collected on
 * the server. initView copies the counts and the stored position into myBean, fills listTiHao,
 * then builds the grid in questionNumlist and the pager in fragmentsData. Pages are created lazily
 * and appended as the user nears the end. dangqianNum, PagerNum and lasTimeNum hold the position
 * and are shared by the buttons, the page listener and the grid. collect and getQuestionList keep
 * the collect icon in step with collectList, which is fetched from the server.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.zalnerio.uav.home.adapter.MyFragmentPagerAdapter;
import com.zalnerio.uav.home.adapter.SubjectAdapter;
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.home.fragment.AnswerErrorfragment;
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

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerErrorDetailsActivity extends BaseActivity<ActivityAnswerErrorBinding> {
    /**
     * Stays null until fragmentsData runs; the previous and next buttons do nothing while it is
     * null.
     */
    private MyFragmentPagerAdapter adapter;
    /**
     * Pages shown by the pager, kept index-aligned with listSaixuan; entries are only ever
     * appended, never removed.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private SubjectAdapter adapterTiHao;
    /**
     * Strings returned by the list request in getQuestionList, compared against question codes;
     * while it is empty, collect fetches it again.
     */
    private List<String> collectList = new ArrayList<>();
    boolean isFavour;
    /**
     * Copy of AppConfig.AuestionNumberList, indexed by page position to look up the question code
     * of the current page.
     */
    List<QuestionBean.questionData> listTiHao = new ArrayList<>();
    /**
     * Holds 1000 until initView replaces it with the list size; every page append is capped by it.
     */
    int zongTiNum = 1000;
    /**
     * Zero-based current page; the position label shows dangqianNum + 1.
     */
    int dangqianNum = 0;
    /**
     * Page last reported by onPageSelected or read back from the ViewPager; setSCData and
     * getQuestionList use it as the index into listTiHao.
     */
    int PagerNum = 0;
    /**
     * One placeholder entry per fragment, whose title (and usually id) is the page index as text,
     * handed to the pager adapter.
     */
    LinkedList<QuestionBean.questionData> listSaixuan = new LinkedList<>();
    /**
     * Read from the intent and passed to every AnswerErrorfragment; when it equals 6,
     * fragmentsData keeps the stored position unchanged.
     */
    int index = 1;
    boolean isTip = false;
    int duiNum = 0;
    int cuoNum = 0;

    String isSee = "1";
    /**
     * Receives the counts and stored position from AppConfig.questionBean; it keeps its default
     * values if that bean is null.
     */
    QuestionBean myBean = new QuestionBean();
    /**
     * Position recorded after the last settled scroll or button move; onPageScrollStateChanged
     * compares PagerNum with it to detect forward movement.
     */
    int lasTimeNum = 0;
    String score = "";
    String isPass = "";
    String chapter = "";
    String text = "";
    /**
     * Starts at -1 so the first onPageScrolled callback always updates the label and the collect
     * icon.
     */
    int mPosition = -1;
    boolean isAnswer = false;

    /**
     * Starts the activity with the chapter and index extras that initArgs reads back.
     */
    public static void show(Context context, String _chapter, int _index) {
        Intent intent = new Intent();
        intent.putExtra("chapter", _chapter);
        intent.putExtra("index", _index);
        intent.setClass(context, AnswerErrorDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        chapter = bundle.getString("chapter");
        index = bundle.getInt("index");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        //设置透明状态栏
        Window window = getWindow();
        //需要设置这个才能设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The layout-fullscreen flags let content draw under the now transparent status bar, and
        // the light-status-bar flag gives it dark icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

        // Sizes the top spacer to the status bar height, so the header starts below the bar that
        // the content now draws under.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)/* 状态栏高度*/));

        if (AppConfig.AuestionNumberList.size() != 0) {
        }
        // The right and wrong counts are shown in both label pairs, and the stored position also
        // seeds dangqianNum.
        if (AppConfig.questionBean != null) {
            AppConfig.AuestionNumberList = AppConfig.questionBean.getQuestionList();
            viewBinding.tvDuiNum.setText("" + AppConfig.questionBean.getdNum());
            viewBinding.tvCuoNum.setText("" + AppConfig.questionBean.getfNum());
            viewBinding.tvDuiNum1.setText("" + AppConfig.questionBean.getdNum());
            viewBinding.tvCuoNum1.setText("" + AppConfig.questionBean.getfNum());
            myBean.setdNum(AppConfig.questionBean.getdNum());
            myBean.setfNum(AppConfig.questionBean.getfNum());
            myBean.setFragmentNum(AppConfig.questionBean.getFragmentNum());
            dangqianNum=AppConfig.questionBean.getFragmentNum();
            duiNum = myBean.getdNum();
            cuoNum = myBean.getfNum();
        }

        // Reached only when neither AppConfig.questionBean nor an earlier assignment supplied a
        // list; the activity shows a tip and closes.
        if (AppConfig.AuestionNumberList == null) {
            ToolUtil.showTip(mContext,  "参数错误，稍后重试");
            finish();
            return;
        }
        // The order matters: listTiHao must be filled before questionNumlist hands it to the grid
        // adapter, and fragmentsData needs zongTiNum to cap its page count.
        zongTiNum = AppConfig.AuestionNumberList.size();
        listTiHao.clear();
        listTiHao.addAll(AppConfig.AuestionNumberList);
        questionNumlist();
        fragmentsData();
        viewBinding.layDati.getPaint().setFakeBoldText(true);

        // Reads dangqianNum after fragmentsData, which may have moved it one past the stored
        // position.
        viewBinding.tvJiweizhi.setText((dangqianNum+1) +"/"+zongTiNum);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.lay_collect, R.id.lay_tihao, R.id.lay_tihaolist, R.id.tv_shangyiye, R.id.tv_xiayiye
            ,R.id.btn_stop,R.id.imBack})
    @Optional
    public void onClick(View v) {
        // Ignores clicks that follow too quickly on a previous one.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.lay_collect:
                // The label text itself is the collected state: tapping flips the icon and the
                // text, then sends "0" or "1" for the question at PagerNum.
                if (((ActivityAnswerErrorBinding) viewBinding).tvSc.getText().equals("已收藏")) {
                    ((ActivityAnswerErrorBinding) viewBinding).imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                    ((ActivityAnswerErrorBinding) viewBinding).tvSc.setText("未收藏");
                    setSCData("0");
                } else {
                    ((ActivityAnswerErrorBinding) viewBinding).imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                    ((ActivityAnswerErrorBinding) viewBinding).tvSc.setText("已收藏");
                    setSCData("1");
                }
                break;
            case R.id.lay_tihao:
                // The grid is rebuilt each time it opens, so SubjectAdapter receives the current
                // PagerNum.
                questionNumlist();
                viewBinding.layTihaolist.setVisibility(View.VISIBLE);
                viewBinding.tvJiweizhi1.setText((dangqianNum + 1) + "/" +  zongTiNum);
                break;
            case R.id.lay_tihaolist:
                viewBinding.layTihaolist.setVisibility(View.GONE);
                break;
            case R.id.tv_shangyiye:
                if (adapter != null) {
                    // On page 0 only a tip is shown; otherwise the pager steps back one page and
                    // the label and collect icon follow.
                    if (dangqianNum == 0) {
                        ToolUtil.showTip(mContext,  "已经是第一题了");
                        return;
                    }
                    dangqianNum--;
                    collect(dangqianNum);
                    viewBinding.viewPager.setCurrentItem(dangqianNum);
                    viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" +  zongTiNum);
                    lasTimeNum = dangqianNum;
                }
                break;
            case R.id.tv_xiayiye:
                if (adapter != null) {
                    PagerNum = viewBinding.viewPager.getCurrentItem();
                    // Checks the pager's current item, not dangqianNum. For example, with
                    // zongTiNum 50 and current item 49, 49 + 1 == 50, so the last-question tip is
                    // shown.
                    if (PagerNum + 1 == zongTiNum) {
                        ToolUtil.showTip(mContext,  "最后一题");
                        return;
                    }
                    dangqianNum++;
                    collect(dangqianNum);
                    viewBinding.viewPager.setCurrentItem(dangqianNum);
                    viewBinding.tvJiweizhi.setText((dangqianNum + 1) + "/" +  zongTiNum);
                    lasTimeNum = dangqianNum;
                }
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

    //同步收藏数据
    public void collect(int num) {
        // Does nothing while fewer fragments exist than PagerNum.
        if (fragments.size() < PagerNum) {
            return;
        }
        // With cached codes, the question at num is matched locally; for example, collectList
        // ["a","b"] and code "b" give "已收藏". With an empty cache, the list is fetched and the icon
        // is set for PagerNum instead.
        if (collectList.size() > 0) {
            for (int i = 0; i < collectList.size(); i++) {
                isFavour = false;
                if (listTiHao.get(num).getQuestion_code().equals(collectList.get(i))) {
                    isFavour = true;
                    break;
                }
            }
            if (isFavour) {
                ((ActivityAnswerErrorBinding) viewBinding).imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                ((ActivityAnswerErrorBinding) viewBinding).tvSc.setText("已收藏");
            } else {
                ((ActivityAnswerErrorBinding) viewBinding).imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                ((ActivityAnswerErrorBinding) viewBinding).tvSc.setText("未收藏");
            }
        } else {
            getQuestionList();
        }
    }

    //加载fragment
    public void fragmentsData() {

        int size = 0;
        // Creates 30 pages past the stored position, capped at the total. For example, stored 10
        // with 100 questions gives 40 pages; with 25 questions it gives all 25.
        if (myBean.getFragmentNum() + 30 <= zongTiNum) {
            size = myBean.getFragmentNum() + 30;
        } else {
            size = zongTiNum;
        }

        for (int i = 0; i < size; i++) {

            // Each page receives its own zero-based index and the activity's index value.
            AnswerErrorfragment fragment = new AnswerErrorfragment(i,index);
            QuestionBean.questionData newData = new QuestionBean.questionData();
            newData.setTitle("" + i);
            newData.setId("" + i);
            listSaixuan.add(newData);
            fragments.add(fragment);
        }

        adapter = new MyFragmentPagerAdapter(mContext.getSupportFragmentManager(), listSaixuan, fragments);
        viewBinding.viewPager.setAdapter(adapter);

        // Unless index is 6, a stored position of -1, or of 0 with no counted answers, starts at
        // page 0; otherwise the pager opens one past the stored page. For example, stored 7 of 20
        // opens page 8, while stored 19 of 20 stays on 19.
        PagerNum = myBean.getFragmentNum();
        dangqianNum=myBean.getFragmentNum();
        if(index!=6){
            if (myBean.getFragmentNum() == -1||(myBean.getFragmentNum() == 0&&(myBean.getfNum()+myBean.getdNum())==0)) {
                PagerNum = 0;
                dangqianNum=0;
            } else {
                if(myBean.getFragmentNum()+1 < zongTiNum){
                    PagerNum += 1;
                    dangqianNum+=1;
                }
            }
        }

        viewBinding.viewPager.setCurrentItem(PagerNum);
        // Keeps three pages on each side of the current one alive.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

                // When a forward swipe settles within 10 pages of the last created page, more
                // pages are appended. For example, with 40 pages and 100 questions, reaching page
                // 31 adds 10 pages; with 45 questions it adds only the remaining 5.
                if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                    if(PagerNum >= lasTimeNum){
                        if(dangqianNum == zongTiNum){
                            ToolUtil.showTip(mContext,  "最后一题");
                            return;
                        }
                        int num=listSaixuan.size();
                        if (dangqianNum + 10 >= num ) {
                            int y = 0;
                            if (num + 10 >= zongTiNum) {
                                y = zongTiNum - num;
                            } else {
                                y = 10;
                            }

                            for (int j = 0; j < y; j++) {
                                AnswerErrorfragment fragment = new AnswerErrorfragment(num + j,index);
                                QuestionBean.questionData newData = new QuestionBean.questionData();
                                newData.setTitle("" + (num + j));
                                newData.setId("" + (num + j));
                                listSaixuan.add(newData);
                                fragments.add(fragment);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // The position is re-read from the pager after any append so that
                        // dangqianNum and lasTimeNum match the visible page.
                        dangqianNum = viewBinding.viewPager.getCurrentItem();
                        lasTimeNum = dangqianNum;
                    }else {
                        dangqianNum = viewBinding.viewPager.getCurrentItem();
                        lasTimeNum = dangqianNum;
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // onPageScrolled fires many times per drag, so the guard runs collect and updates
                // the label only when the reported position changes.
                if (mPosition != arg0) {
                    mPosition = arg0;
                    collect(mPosition);
                    viewBinding.tvJiweizhi.setText((mPosition + 1) + "/" + zongTiNum);
                }
            }

            @Override
            public void onPageSelected(int arg0) {
                // Only PagerNum is updated here; dangqianNum is updated when the scroll settles.
                PagerNum = arg0;
            }
        });

        // Posting defers the first collect until the current main-thread work, including attaching
        // the pager, has finished.
        handler.post(() -> {
            collect(dangqianNum);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //加载题号表
    public void questionNumlist() {
        adapterTiHao = new SubjectAdapter(mContext, listTiHao, PagerNum);
        // Six question numbers per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(manager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterTiHao);
        adapterTiHao.SetOnClick(new SubjectAdapter.OnClickListener() {
            @Override
            public void setType(int type) {
                viewBinding.layTihaolist.setVisibility(View.GONE);
                // type is the tapped zero-based position. If that page does not exist yet, pages
                // are appended up to five past it, or up to the total. For example, with 40 pages
                // and 100 questions, tapping position 44 creates pages 40 to 49 and then jumps to
                // 44.
                int num = type + 1;
                if (num > fragments.size()) {
                    if (dangqianNum == zongTiNum) {
                        return;
                    }
                    int x = 0;
                    int z = fragments.size();
                    if (num + 5 >= zongTiNum) {
                        x = zongTiNum - z;
                    } else {
                        x = num + 5 - z;
                    }
                    for (int j = 0; j < x; j++) {
                        int tiHao = z + j;
                        AnswerErrorfragment fragment = new AnswerErrorfragment(tiHao,index);
                        QuestionBean.questionData newData = new QuestionBean.questionData();
                        newData.setTitle("" + tiHao);
                        listSaixuan.add(newData);
                        fragments.add(fragment);
                    }
                    adapter.notifyDataSetChanged();
                    viewBinding.viewPager.setCurrentItem(num - 1);
                    dangqianNum = num - 1;
                    viewBinding.tvJiweizhi.setText(dangqianNum + 1 + "/" + zongTiNum);
                } else {
                    dangqianNum = num - 1;
                    viewBinding.viewPager.setCurrentItem(num - 1);
                    viewBinding.tvJiweizhi.setText(dangqianNum + 1 + "/" + zongTiNum);
                }
            }
        });
    }

    private void setSCData(String i) {
        // With no questions there is no code to send, so no request is made.
        if (listTiHao.size() == 0) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The question sent is the one at PagerNum, the last selected page.
            object.put("questionCode", listTiHao.get(PagerNum).getQuestion_code());
            object.put("ifCollect", i);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are updated.
        NetWorkManager.getRequestEdutraining().postUAVCollect(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // On code "00" the collected list is fetched again so that collectList and
                        // the icon follow the server; any other code shows the server's message.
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

    /**
     * Created while the activity is being built on the main thread, so posted work and messages
     * run there. A message's bundle "type" selects the action: "1" re-syncs the collect icon, and
     * "2" refreshes the grid cell at "pos".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.getData().getString("type")) {
                case "1":
                    collect(dangqianNum);
                    break;
                case "2":
                    adapterTiHao.notifyItemChanged(msg.getData().getInt("pos"));
                    break;
            }
        }
    };

    //获取收藏列表
    private void getQuestionList() {
        JSONObject object = new JSONObject();
        try {
            // The request body carries the bank id from the account info and type "6"; the
            // response data is a list of strings.
            object.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            object.put("type", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postLibraryList(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(object))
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
                            // With PagerNum at -1, the cache is not refreshed. With PagerNum past
                            // the list, the cache is refreshed but the icon is left as it is.
                            if (PagerNum == -1) {
                                return;
                            }
                            collectList.clear();
                            collectList.addAll(bean.getData());
                            if (PagerNum >= listTiHao.size()) {
                                return;
                            }
                            // An empty result leaves the icon unchanged, and collect will fetch
                            // the list again next time.
                            if (collectList.size() > 0 && listTiHao.size() > 0) {
                                for (int i = 0; i < collectList.size(); i++) {
                                    isFavour = false;
                                    if (listTiHao.get(PagerNum).getQuestion_code().equals(collectList.get(i))) {
                                        isFavour = true;
                                        break;
                                    }
                                }
                                if (isFavour) {
                                    ((ActivityAnswerErrorBinding) viewBinding).imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg26));
                                    ((ActivityAnswerErrorBinding) viewBinding).tvSc.setText("已收藏");
                                } else {
                                    ((ActivityAnswerErrorBinding) viewBinding).imSc.setImageDrawable(getDrawable(R.mipmap.icon_stu_bg24));
                                    ((ActivityAnswerErrorBinding) viewBinding).tvSc.setText("未收藏");
                                }
                            }
                        } else {
                            ToolUtil.showTip(mContext,  bean.getMessage());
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

}
