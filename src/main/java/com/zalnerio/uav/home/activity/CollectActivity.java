/*
 * Runs a screen with two tabs, one for reviewing wrongly answered questions and one for favourite
 * questions, backed by network requests. Each request sends a JSON body, does its work on the io
 * scheduler and delivers results on the main thread, and treats response code "00" as success.
 * onResume reads stored practice progress into Master and fetches the wrong-question summary; the
 * favourites list is fetched when that tab is chosen or resumed. The type field, "5" or "6",
 * records the active tab and decides which list a clear request targets. Before opening
 * AnswerDetailsActivity, the code rebuilds the static AppConfig.AuestionNumberList and wraps it in
 * a new AppConfig.questionBean, which is how the question list reaches that screen.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.StudyInfoManage;
import com.zalnerio.uav.databinding.ActivityShouCangBinding;
import com.zalnerio.uav.home.adapter.CollectHolder;
import com.zalnerio.uav.home.bean.FavourBean;
import com.zalnerio.uav.home.bean.QuestionBean;
import com.zalnerio.uav.home.bean.WrongBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivity extends BaseActivity<ActivityShouCangBinding> {
    /**
     * Adapter over the favourites list; getAdapter replaces it with a new instance after every
     * favourites fetch.
     */
    private RecyclerAdapter<FavourBean.RowsDTO> adapter;
    /**
     * Active tab: "5" is the wrong-question tab (lay_dati) and "6" the favourites tab (lay_beiti).
     * It starts at "5", matching the initial "清理错题" label. It is also sent as the type parameter
     * of the list and clear requests.
     */
    String type="5";
    /**
     * Backing list of favourite rows shared with the adapter; it is cleared and refilled in place,
     * so the adapter and the tap handler always read the current rows.
     */
    List<FavourBean.RowsDTO> list=new ArrayList<>();
    /**
     * Latest wrong-question summary from getQuestionDetails; it stays null until the first
     * successful response, and the click handlers ignore practice and chapter taps until then.
     */
    WrongBean bean=null;
    /**
     * Number of practised questions, read from AccountInfo as a string and parsed with
     * Integer.parseInt for the progress ring, so it must hold digits; onResume replaces an empty
     * value with "0".
     */
    String Master="0";
    /**
     * Starts this screen from any Context with a plain explicit Intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CollectActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }
    @Override
    protected void initData() {
        super.initData();
        // Clears the translucent bar flags and lays content out behind the status bar with dark
        // status-bar icons on a white bar background.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        View decor = window.getDecorView();
        decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);//状态栏色值

        // Because of SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN the content starts under the status bar, so
        // the top spacer is sized to the status bar height to push the page below it.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20,getStatusBarHeight(mContext)));

        //数据展示适配器
        getAdapter();
        viewBinding.tvNum.getPaint().setFakeBoldText(true);
        viewBinding.text1.getPaint().setFakeBoldText(true);
        viewBinding.text2.getPaint().setFakeBoldText(true);
        viewBinding.text3.getPaint().setFakeBoldText(true);
        // Placeholder ring state (max 100, progress 0) until the summary response sets the real
        // maximum and progress.
        viewBinding.circleProgressBar.setMaxNum(100);
        viewBinding.circleProgressBar.setProgress(0);
        viewBinding.tvClear.setText("清理错题");

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Progress is stored per question key, MasterProblem plus questionLogo(); an empty result
        // means nothing is stored yet, and it becomes "0" so later parseInt calls succeed.
        Master=AccountInfo.getSubject(AppConfig.MasterProblem+questionLogo());
        if(Master.equals("")){
            Master="0";
        }
        // Runs on every resume, so counts and progress refresh after returning from the answer
        // screen.
        getQuestionDetails();
        // The favourites list is refetched only while that tab is active; the wrong tab relies on
        // the summary request alone.
        if(type.equals("6")){
            getFavourList();
        }
    }
    @Optional
    @OnClick({R.id.lay_dati, R.id.lay_beiti,R.id.lay_problem1,R.id.lay_problem2,R.id.lay_reminder,R.id.tv_submit,R.id.tv_clear})
    public void onClick(View v) {
        // Returns early when ToolUtil.isFastClick reports a fast repeat tap, so one tap cannot
        // start two requests or two screens.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Switches to the wrong-question tab without a request, because onResume already
            // loaded the summary shown in lay1.
            case R.id.lay_dati:
                viewBinding.tvClear.setText("清理错题");
                type="5";
                viewBinding.lay1.setVisibility(View.VISIBLE);
                viewBinding.lay2.setVisibility(View.GONE);
                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.line1.setVisibility(View.VISIBLE);
                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c65000000));
                viewBinding.line2.setVisibility(View.INVISIBLE);
                break;
            // Switches to favourites and fetches the list each time the tab is chosen.
            case R.id.lay_beiti:
                viewBinding.tvClear.setText("清理收藏题");
                type="6";
                viewBinding.lay1.setVisibility(View.GONE);
                viewBinding.lay2.setVisibility(View.VISIBLE);
                viewBinding.tvDati.setTextColor(getResources().getColor(R.color.c65000000));
                viewBinding.line1.setVisibility(View.INVISIBLE);
                viewBinding.tvBeiti.setTextColor(getResources().getColor(R.color.c1890FF));
                viewBinding.line2.setVisibility(View.VISIBLE);

                getFavourList();
                break;
            // Both views start sequential wrong-question practice, which needs the summary in bean
            // first.
            case R.id.lay_reminder:
            case R.id.tv_submit:
                if(bean==null){
                    return;
                }
                // A null totalCount counts as 0. With "12" the list is fetched and the stored
                // progress is reset to "0", so practice restarts at the first question; with "0"
                // only a tip is shown.
                if(Integer.parseInt(bean.getTotalCount()==null?"0":bean.getTotalCount())>0) {
                    getQuestionList();
                    AccountInfo.setSubject("0",AppConfig.MasterProblem+questionLogo());//开启时是第0题
                }else{
                    ToolUtil.showTip(mContext, "暂无数据");
                }
                break;
            // Opens the chapter of the first summary entry; lay_problem1 is only made visible when
            // the summary holds at least one entry.
            case R.id.lay_problem1:
                if(bean==null){
                    return;
                }
                getWrongList(bean.getWrongCountList().get(0).getChapter());

                break;
            // Opens the second entry's chapter; lay_problem2 is only made visible when the summary
            // has more than one entry.
            case R.id.lay_problem2:
                if(bean==null){
                    return;
                }
                getWrongList(bean.getWrongCountList().get(1).getChapter());

                break;
            // The wrong-question check reads the displayed count text, which getQuestionDetails
            // sets as count plus "题"; the favourites check uses the backing list size.
            case R.id.tv_clear:
                if(viewBinding.tvCuoNum.getText().equals("0题")&&type.equals("5")){
                    ToolUtil.showTip(mContext, "暂无错题");
                    return;
                }
                if(list.size()==0&&type.equals("6")){
                    ToolUtil.showTip(mContext, "暂无收藏题");
                    return;
                }
                // The clear request runs only from the dialog's no-argument callback; the String
                // callback does nothing.
                showDialog("提示", type.equals("5")?"确认清理错题?":"确认清理收藏题?", "", "text", new onDialogClick() {
                    @Override
                    public void onClick(String text) {

                    }

                    @Override
                    public void onClick() {
                        getClearWrongList();
                    }
                });

                break;
            default:
                break;
        }
    }
    /**
     * 设置题数据
     */
    public void setChapter(String chapter){
        AppConfig.AuestionNumberList.clear();
        AppConfig.AuestionNumberList=AnswerRecordManage.getTaskList(7,chapter);
        Map<String,String> list=StudyInfoManage.getStudyInfoDetails(chapter,7);
        if(AppConfig.AuestionNumberList.size()>0) {
            AppConfig.questionBean = new QuestionBean();
            if(list.get("right")!=null) {
                AppConfig.questionBean.setdNum(Integer.parseInt(list.get("right")));
                AppConfig.questionBean.setfNum(Integer.parseInt(list.get("wrong")));
                AppConfig.questionBean.setFragmentNum(Integer.parseInt(list.get("position")));
            }
            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);

            Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);

            AnswerDetailsActivity.show(mContext, chapter, 1, 7);
        }else{
            questionBank();
        }
    }
    /**
     * Shows the "暂无题型" tip only when AccountInfo holds a non-empty value under the licence type
     * plus user id key; otherwise nothing is shown.
     */
    public void questionBank(){
        if(!AccountInfo.getSubject(AccountInfo.getUserInfoBean().getLicenseType()+AccountInfo.getUserInfoBean().getUser().getId()).equals("")) {
            ToolUtil.showTip(mContext, "暂无题型");
        }
    }
    /**
     * Builds a fresh adapter over the shared list and binds the empty view to the RecyclerView. It
     * runs once from initData and again after each favourites response.
     */
    public void getAdapter(){
        adapter = new RecyclerAdapter<FavourBean.RowsDTO>() {
            @Override
            protected ViewHolder<FavourBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                return new CollectHolder(root, new CollectHolder.CallBack() {
                    @Override
                    public void onClick(FavourBean.RowsDTO data, int pos) {
                        AppConfig.AuestionNumberList.clear();
                        AppConfig.AuestionNumberList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            QuestionBean.questionData item = new QuestionBean.questionData();
                            item.setQuestion_code(list.get(i).getQuestionCode());
                            item.setTitle("" + (i + 1));
                            item.setId("" + (i + 1));
                            AppConfig.AuestionNumberList.add(item);
                        }
                        AppConfig.questionBean = new QuestionBean();
                        AppConfig.questionBean.setFragmentNum(pos);
                        AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                        AnswerDetailsActivity.show(mContext, "0", 1, 6);//题号  模式  类型
                    }

                    @Override
                    public void onClick1(FavourBean.RowsDTO data, int pos) {
                        setSCData("0",data.getQuestionCode());
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, FavourBean.RowsDTO cidsDTO) {
                return R.layout.item_collect;
            }
        };
        adapter.setDataList(list);
        viewBinding.rvRecyclerview.setAdapter(adapter);
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
    }


    /**
     * 题目详情
     */
    private void getQuestionDetails() {
        // The summary request carries only the bank id from the logged-in user's info.
        JSONObject params = new JSONObject();
        try {
            params.put("bankId",  AccountInfo.getUserInfoBean().getBankId());// 题型id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postWrongDetails(NetWorkManager.getToken(),NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WrongBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean<WrongBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // Keeps the summary so the practice and chapter click handlers can use
                            // its counts and chapters.
                            CollectActivity.this.bean=bean.getData();

                            // A null total counts as "0", so the later parseInt calls still get
                            // digits.
                            String totalCount = bean.getData().getTotalCount()==null?"0":bean.getData().getTotalCount();
                            viewBinding.tvCuoNum.setText((bean.getData().getWrongCount()==null?"0" :bean.getData().getWrongCount())+"题");
                            viewBinding.tvPractice.setText(Master+"/"+totalCount);
                            // A zero total would give the ring a zero maximum, so 100 is used
                            // instead and the ring shows progress out of 100.
                            viewBinding.circleProgressBar.setMaxNum(Integer.parseInt(totalCount)==0?100:Integer.parseInt(totalCount));
                            viewBinding.circleProgressBar.setProgress(Integer.parseInt(Master));
                            if (!Master.equals("0") && Integer.parseInt(totalCount) > 0) {
                                // Integer percentage rounded down: Master "3" with total "12"
                                // gives 300 / 12 = 25, shown as "25%"; Master "1" with total "300"
                                // gives 100 / 300 = 0, shown as "0%".
                                int a = Integer.parseInt(Master) * 100 / Integer.parseInt(totalCount);
                                if (a > 0 && a < 1) {
                                    a = 1;
                                }
                                viewBinding.tvNum.setText(a + "%");
                            } else {
                                viewBinding.tvNum.setText(0+"%");
                            }
                            // empty1 shows its error state, with both chapter rows hidden, when
                            // the summary has no chapter entries; otherwise it shows the rows.
                            viewBinding.empty1.setView(viewBinding.layProblem1);
                            if (bean.getData().getWrongCountList().size() == 0) {
                                viewBinding.layProblem1.setVisibility(View.GONE);
                                viewBinding.layProblem2.setVisibility(View.GONE);
                                viewBinding.empty1.error();
                            } else {
                                viewBinding.empty1.ok();
                                // Only the first two chapter entries are shown; the first entry's
                                // title also fills tvCTitle. Null titles show as blank and null
                                // counts as 0.
                                if(bean.getData().getWrongCountList().size()>0) {
                                    viewBinding.layProblem1.setVisibility(View.VISIBLE);
                                    viewBinding.tvCTitle.setText(bean.getData().getWrongCountList().get(0).getTitle()==null?"":bean.getData().getWrongCountList().get(0).getTitle());
                                    viewBinding.tvTitle1.setText(bean.getData().getWrongCountList().get(0).getTitle()==null?"":bean.getData().getWrongCountList().get(0).getTitle());
                                    viewBinding.tvNum1.setText((bean.getData().getWrongCountList().get(0).getWrongCount()==null?"0":bean.getData().getWrongCountList().get(0).getWrongCount()) + "道错题待复习");
                                }else{
                                    viewBinding.layProblem1.setVisibility(View.GONE);
                                }
                                if(bean.getData().getWrongCountList().size()>1) {
                                    viewBinding.layProblem2.setVisibility(View.VISIBLE);
                                    viewBinding.tvTitle2.setText(bean.getData().getWrongCountList().get(1).getTitle()==null?"":bean.getData().getWrongCountList().get(1).getTitle());
                                    viewBinding.tvNum2.setText((bean.getData().getWrongCountList().get(1).getWrongCount()==null?"0":bean.getData().getWrongCountList().get(1).getWrongCount()) + "道错题待复习");
                                }else{
                                    viewBinding.layProblem2.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            // Any code other than "00" shows the server's message and leaves the
                            // previous summary and bean in place.
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // The loading dialog is hidden on every outcome: success, error and
                        // completion.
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
     * 收藏列表
     */
    private void getFavourList() {
        JSONObject params = new JSONObject();
        try {
            params.put("bankId",  AccountInfo.getUserInfoBean().getBankId());// 题型id
            // Asks for page 1 with a size of 10000, so one request is meant to return the whole
            // favourites list.
            params.put("page", "1");
            params.put("size", "10000");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postFavourList(NetWorkManager.getToken(),NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<FavourBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean<FavourBean> bean) {
                        if (bean.getCode().equals("00")) {
                            // Clears the adapter and the backing list, refills the list from the
                            // response rows and rebuilds the adapter over it, so the RecyclerView
                            // shows only the new rows.
                            adapter.clear();
                            list.clear();
                            list.addAll(bean.getData().getRows());
                            getAdapter();

                            // The empty view switches to its error state when the response has no
                            // rows.
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }

                        }else{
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
     * 获取顺序与背题列表
     */
    private void getQuestionList() {
        JSONObject params = new JSONObject();
        try {
            params.put("bankId",  AccountInfo.getUserInfoBean().getBankId());// 题型id
            // Sends the current tab type, but the response is only used when type is "5"; on the
            // favourites tab a success opens nothing.
            params.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postLibraryList(NetWorkManager.getToken(),NetWorkManager.toRequestBody(params))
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
                            if(type.equals("5")) {
                                AppConfig.AuestionNumberList.clear();
                                List<String> mList = bean.getData();
                                if (mList != null && mList.size() > 0) {
                                    // Each returned code becomes one question with a 1-based title
                                    // and id; codes ["a","b"] give titles "1" and "2".
                                    for (int i = 0; i < mList.size(); i++) {
                                        QuestionBean.questionData item = new QuestionBean.questionData();
                                        item.setQuestion_code(mList.get(i));
                                        item.setTitle((i + 1) + "");
                                        item.setId((i + 1) + "");
                                        AppConfig.AuestionNumberList.add(item);
                                    }
                                    AppConfig.questionBean = new QuestionBean();
                                    AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                                    // Sequential practice always opens at the first question,
                                    // matching the stored progress reset to "0" in onClick.
                                    AppConfig.questionBean.setFragmentNum(0);
                                    Log.e("ReadDara:", "题号数量：" + mList.size());
                                    // Opens the answer screen with chapter "0" and type 5, the
                                    // same value as the wrong-question tab type.
                                    AnswerDetailsActivity.show(mContext, "0", 1, 5);
                                }else{
                                    ToolUtil.showTip(mContext, "暂无数据");
                                }
                            }
                        }else{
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
     * 收藏添加修改
     */
    private void setSCData(String ifCollect,String question_code){

        // Unlike the other requests, the body has no bank id; only the question code and the
        // ifCollect value are sent.
        JSONObject params = new JSONObject();
        try {

            params.put("questionCode", question_code);
            params.put("ifCollect", ifCollect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postUAVCollect(NetWorkManager.getToken(),NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        // Only a successful change refetches the list; a failing code is not shown
                        // to the user.
                        if (bean.getCode().equals("00")) {

                            getFavourList();
                        }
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
     * 获取错题列表
     */
    private void getWrongList(String chapter) {
        JSONObject params = new JSONObject();
        try {
            params.put("bankId",  AccountInfo.getUserInfoBean().getBankId());// 题型id
            // The chapter value comes from one entry of the summary's wrongCountList.
            params.put("chapter", chapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postWrongList(NetWorkManager.getToken(),NetWorkManager.toRequestBody(params))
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
                            // Rebuilds the shared list from the returned codes with 1-based titles
                            // and ids, the same way as the sequential list.
                            AppConfig.AuestionNumberList.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                QuestionBean.questionData item = new QuestionBean.questionData();
                                item.setQuestion_code(bean.getData().get(i));
                                item.setTitle((i+1) + "");
                                item.setId((i+1)+"");
                                AppConfig.AuestionNumberList.add(item);
                            }
                            // An empty chapter list opens nothing and goes to questionBank(),
                            // which may show a tip.
                            if (AppConfig.AuestionNumberList.size() > 0) {
                                AppConfig.questionBean = new QuestionBean();
                                AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                                AppConfig.questionBean.setFragmentNum(0);
                                Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);
                                // Opens at the first question of the chapter and passes the
                                // chapter with type 6.
                                AnswerDetailsActivity.show(mContext, chapter, 1, 6);//题号  模式  类型
                            } else {
                                questionBank();
                            }
                        }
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
     * 清理错题,收藏题
     */
    private void getClearWrongList() {
        JSONObject params = new JSONObject();
        try {
            params.put("bankId",  AccountInfo.getUserInfoBean().getBankId());// 题型id
            // The type field tells the server whether to clear wrong questions ("5") or favourites
            // ("6").
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postClearWrong(NetWorkManager.getToken(),NetWorkManager.toRequestBody(params))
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
                            if(type.equals("5")) {
                                // The summary request runs asynchronously, so the resets below run
                                // first and show "0/0" and a blank chapter title. The response
                                // then replaces them with the real total and Master "0". The
                                // stored progress is reset too, so practice restarts after a
                                // clear.
                                getQuestionDetails();//如果清理错题就更新错题总数
                                AccountInfo.setSubject("0",AppConfig.MasterProblem+questionLogo());
                                Master="0";
                                viewBinding.tvPractice.setText(Master+"/0");
                                viewBinding.tvCTitle.setText("");
                            }else{
                                // After clearing favourites, the list is refetched, which empties
                                // the adapter and shows the empty view.
                                getFavourList();//如果是清理收藏
                            }


                        }
                        // The server message is shown for both success and failure codes.
                        ToolUtil.showTip(mContext, bean.getMessage());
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
