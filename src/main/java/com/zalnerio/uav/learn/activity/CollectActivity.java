/*
 * Shows a practice screen with two tabs, wrong questions (type "5") and favourite questions (type
 * "6"), and starts practice sessions from either list. Each time the screen resumes it reads the
 * stored practiced count into Master, asks the server for wrong-question details into bean, and
 * reloads favourites when that tab is active. Every server call is posted with the bank id and
 * token on an IO thread, and its result is handled on the main thread. Before a session opens
 * AnswerDetailsActivity, the code fills the shared AppConfig.AuestionNumberList and
 * AppConfig.questionBean. The type field decides which list the clear button and the list request
 * act on.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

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
import com.zalnerio.uav.home.bean.FavourBean;
import com.zalnerio.uav.learn.adapter.CollectHolder;
import com.zalnerio.uav.learn.bean.QuestionBean;
import com.zalnerio.uav.learn.bean.WrongBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

//收藏
public class CollectActivity extends BaseActivity<ActivityShouCangBinding> {
    /**
     * Created in getAdapter and replaced by a new instance each time getAdapter runs, which
     * happens again after every favourites reload; it always wraps the shared list.
     */
    private RecyclerAdapter<FavourBean.RowsDTO> adapter;

    /**
     * Changed only by the tab clicks and sent unchanged as "type" by getQuestionList and
     * getClearWrongList; the default "5" matches the wrong-question label set in initData.
     */
    String type = "5";//5：错题, 6：收藏
    /**
     * Favourite rows, with this same instance handed to the adapter; getFavourList clears and
     * refills it in place, and a row tap builds the practice sequence from it in its current
     * order.
     */
    List<FavourBean.RowsDTO> list = new ArrayList<>();
    /**
     * Last successful wrong-details response; it stays null until getQuestionDetails succeeds, and
     * the chapter and practice buttons do nothing while it is null.
     */
    WrongBean bean = null;

    /**
     * Practiced count kept as a decimal string; setQuestionDetailsData parses it with
     * Integer.parseInt, so it must hold digits, and an empty stored value becomes "0".
     */
    String Master = "0";

    /**
     * Starts this screen through an explicit intent that carries no extras.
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
    protected void onResume() {
        super.onResume();

        //已练习模块
        Master = AccountInfo.getSubject(AppConfig.MasterProblem + questionLogo());
        // The key is AppConfig.MasterProblem + questionLogo(); starting a full wrong-question
        // session and clearing wrong questions write "0" under the same key.
        if (Master.equals("")) {
            Master = "0";
        }

        // Asynchronous, so bean and the labels keep their earlier values until the response
        // arrives.
        getQuestionDetails();

        //获取收藏的题目
        if (type.equals("6"))
            getFavourList();

    }

    @Override
    protected void initData() {
        super.initData();

        //设置状态栏颜色
        Window window = getWindow();
        //去除半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Draws the layout behind the status bar and asks for dark icons, which stay readable on
        // the white bar set below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        //设置状态栏高度
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));


        // Must run before a favourites response is handled, because that handler calls
        // adapter.clear() before it rebuilds the adapter.
        getAdapter();

        // Fake bold is set on the text paint, so the label keeps its normal typeface.
        viewBinding.tvNum.getPaint().setFakeBoldText(true);
        viewBinding.text1.getPaint().setFakeBoldText(true);
        viewBinding.text2.getPaint().setFakeBoldText(true);
        viewBinding.text3.getPaint().setFakeBoldText(true);

        //设置进度条最大值
        viewBinding.circleProgressBar.setMaxNum(100);
        //设置进度条当前进度
        viewBinding.circleProgressBar.setProgress(0);

        //---错题
        viewBinding.tvClear.setText("清理错题");
    }

    @OnClick({R.id.lay_dati, R.id.lay_beiti, R.id.tv_submit, R.id.lay_problem1, R.id.lay_problem2, R.id.lay_reminder, R.id.tv_clear})
    @Optional
    public void onClick(View v) {
        // A click is dropped whenever ToolUtil.isFastClick() returns true.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Switching back to wrong questions only changes labels and visibility; the
            // wrong-question data comes from the request made in onResume.
            case R.id.lay_dati: {//错题("我的错题")

                viewBinding.tvClear.setText("清理错题");

                type = "5";

                viewBinding.lay1.setVisibility(View.VISIBLE);
                viewBinding.lay2.setVisibility(View.GONE);

                viewBinding.tvDati.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.line1.setVisibility(View.VISIBLE);

                viewBinding.tvBeiti.setTextColor(ContextCompat.getColor(mContext, R.color.c65000000));
                viewBinding.line2.setVisibility(View.INVISIBLE);


            }
            break;

            // Unlike the wrong tab, the favourites tab reloads its list from the server on every
            // selection.
            case R.id.lay_beiti: {//收藏("我的收藏")

                viewBinding.tvClear.setText("清理收藏题");

                type = "6";

                viewBinding.lay1.setVisibility(View.GONE);
                viewBinding.lay2.setVisibility(View.VISIBLE);

                viewBinding.tvDati.setTextColor(ContextCompat.getColor(mContext, R.color.c65000000));
                viewBinding.line1.setVisibility(View.INVISIBLE);

                viewBinding.tvBeiti.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
                viewBinding.line2.setVisibility(View.VISIBLE);


                getFavourList();

            }
            break;

            // setQuestionDetailsData shows this row only when the chapter list has at least one
            // entry, so index 0 exists when the row can be tapped.
            case R.id.lay_problem1: {

                if (bean == null)
                    return;

                getWrongList(bean.getWrongCountList().get(0).getChapter());

            }
            break;

            // This row is shown only when the chapter list has at least two entries, which makes
            // index 1 valid.
            case R.id.lay_problem2: {

                if (bean == null)
                    return;

                getWrongList(bean.getWrongCountList().get(1).getChapter());

            }
            break;

            // Both views start a session over all wrong questions of the bank.
            case R.id.tv_submit:
            case R.id.lay_reminder: {

                if (bean == null)
                    return;

                // A null total counts as "0"; a total of "12" parses to 12, which is above 0, so
                // the list is requested.
                if (Integer.parseInt(bean.getTotalCount() == null ? "0" : bean.getTotalCount()) > 0) {
                    // The stored practiced count is reset right after the request is sent, so the
                    // next onResume shows 0. The response builds a session only while type is "5".
                    getQuestionList();

                    //---清除保存的已答题数据
                    AccountInfo.setSubject("0", AppConfig.MasterProblem + questionLogo());

                } else {
                    ToolUtil.showTip(mContext, "暂无数据");
                    return;
                }
            }
            break;

            case R.id.tv_clear:
                // Asks for confirmation and then clears the list of the active tab.
                claerQuestion();
                break;
        }
    }

    /**
     * 清理题目,练习记录
     */
    public void claerQuestion() {

        // The wrong count is read back from the label written by setQuestionDetailsData; a wrong
        // count of "0" produced the text "0题".
        if (viewBinding.tvCuoNum.getText().equals("0题") && type.equals("5")) {
            ToolUtil.showTip(mContext, "暂无错题");
            return;
        }

        // The favourites check uses the loaded rows, so it reflects the last successful
        // getFavourList.
        if (list.size() == 0 && type.equals("6")) {
            ToolUtil.showTip(mContext, "暂无收藏题");
            return;
        }

        // Only the no-argument callback clears anything; the String variant does nothing.
        showDialog("提示", type.equals("5") ? "确认清理错题?" : "确认清理收藏题?", "", "text", new onDialogClick() {
            @Override
            public void onClick() {

                getClearWrongList();

            }

            @Override
            public void onClick(String text) {

            }
        });
    }

    /**
     * 设置题号
     */
    public void setChapter(String chapter) {

        // The old list is cleared before the field is reassigned, so any holder of the previous
        // instance also sees it empty; the new list comes from local records for index 7 and the
        // chapter.
        AppConfig.AuestionNumberList.clear();
        AppConfig.AuestionNumberList = AnswerRecordManage.getTaskList(7, chapter);
        // Saved study progress for the same chapter and index 7 supplies the right and wrong
        // counts and the resume position.
        Map<String, String> dataMaps = StudyInfoManage.getStudyInfoDetails(chapter, 7);

        if (AppConfig.AuestionNumberList.size() > 0) {
            AppConfig.questionBean = new QuestionBean();

            // Only "right" is checked; when it is present, "wrong" and "position" must also be
            // present and numeric, or requireNonNull or parseInt throws.
            if (dataMaps.get("right") != null) {
                AppConfig.questionBean.setdNum(Integer.parseInt(Objects.requireNonNull(dataMaps.get("right"))));
                AppConfig.questionBean.setfNum(Integer.parseInt(Objects.requireNonNull(dataMaps.get("wrong"))));
                AppConfig.questionBean.setFragmentNum(Integer.parseInt(Objects.requireNonNull(dataMaps.get("position"))));
            }

            AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);

            Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);

            // The extras pass index 7, the same index used for both local lookups above, with type
            // 1.
            Map<String, Object> mqHashMap = new HashMap<>();
            mqHashMap.put("chapter", chapter);
            mqHashMap.put("type", 1);
            mqHashMap.put("index", 7);
            startActivity(AnswerDetailsActivity.class, mqHashMap);

        } else {
            // No locally recorded questions for this chapter, so only a tip is shown.
            ToolUtil.showTip(mContext, "暂无题型");
        }
    }

    public void getAdapter() {
        // Each call builds a fresh adapter and stores it in the field, and every row inflates
        // R.layout.item_collect.
        viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<FavourBean.RowsDTO>() {
            @Override
            protected int getItemViewType(int position, FavourBean.RowsDTO favourBean) {
                return R.layout.item_collect;
            }

            @Override
            protected ViewHolder<FavourBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                // onClick starts a session over the favourites, and onClick1 removes the favourite
                // shown in that row.
                return new CollectHolder(root, new CollectHolder.CallBack() {
                    @Override
                    public void onClick(FavourBean.RowsDTO favourBean, int position) {

                        // The session covers the whole favourite list, not only the tapped row,
                        // with 1-based titles and ids. For three favourites and a tap on position
                        // 1, the titles are "1", "2" and "3", and FragmentNum 1 opens the second
                        // question.
                        AppConfig.AuestionNumberList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            QuestionBean.questionData question = new QuestionBean.questionData();
                            question.setQuestion_code(list.get(i).getQuestionCode());
                            question.setTitle((i + 1) + "");
                            question.setId((i + 1) + "");
                            AppConfig.AuestionNumberList.add(question);
                        }

                        AppConfig.questionBean = new QuestionBean();
                        AppConfig.questionBean.setFragmentNum(position);
                        AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);

                        Map<String, Object> mqHashMap = new HashMap<>();
                        // Favourite sessions pass chapter "0" and index 6, with type 1.
                        mqHashMap.put("chapter", "0");
                        mqHashMap.put("type", 1);
                        mqHashMap.put("index", 6);

                        startActivity(AnswerDetailsActivity.class, mqHashMap);

                    }

                    @Override
                    public void onClick1(FavourBean.RowsDTO rowsDTO, int position) {//移除收藏

                        // Sends ifCollect "0" for the row's question code; on success setSCData
                        // reloads the favourites, which rebuilds this adapter.
                        setSCData("0", rowsDTO.getQuestionCode());
                    }
                });
            }

        });

        // Binds the shared list; getFavourList then switches the empty view with ok() or error()
        // according to the item count.
        adapter.setDataList(list);
        // Links the empty view to the recycler view.
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
    }

    /**
     * 更新题号练习数据
     */
    public void setQuestionDetailsData() {

        //错题数
        String numWrong = bean.getWrongCount() == null ? "0" : bean.getWrongCount();
        //总题数
        String numAll = bean.getTotalCount() == null ? "0" : bean.getTotalCount();

        // A wrong count of "3" shows "3题"; claerQuestion compares this label with "0题".
        viewBinding.tvCuoNum.setText(numWrong + "题");
        // Shows practiced over total, for example "4/20". The progress bar's maximum becomes the
        // total, or 100 when the total is 0, and its progress becomes Master.
        viewBinding.tvPractice.setText(Master + "/" + numAll);

        //设置进度条最大值
        viewBinding.circleProgressBar.setMaxNum(Integer.parseInt(numAll) == 0 ? 100 : Integer.parseInt(numAll));
        //设置进度条当前进度
        viewBinding.circleProgressBar.setProgress(Integer.parseInt(Master));

        // The percentage uses integer division, and any non-zero result below 1 is raised to 1.
        // For example, Master 1 of 150 gives 0 and shows "1%", Master 4 of 20 shows "20%", and
        // Master 0 or total 0 shows "0%".
        if (!Master.equals("0") && Integer.parseInt(numAll) > 0) {
            int num = Integer.parseInt(Master) * 100 / Integer.parseInt(numAll);
            if (num < 1) {
                viewBinding.tvNum.setText("1%");
            } else {
                viewBinding.tvNum.setText(num + "%");
            }
        } else
            viewBinding.tvNum.setText("0%");

        // empty1 is tied to the first chapter row and shows its error state when the server
        // returns no chapters.
        viewBinding.empty1.setView(viewBinding.layProblem1);
        // getWrongCountList() must be non-null here; an empty list hides both chapter rows.
        if (bean.getWrongCountList().size() == 0) {

            viewBinding.layProblem1.setVisibility(View.GONE);
            viewBinding.layProblem2.setVisibility(View.GONE);

            viewBinding.empty1.error();
        } else {

            viewBinding.empty1.ok();

            if (bean.getWrongCountList().size() > 0) {

                viewBinding.layProblem1.setVisibility(View.VISIBLE);

                // The first chapter's title is shown both here and on its row, with null titles
                // shown as empty text.
                viewBinding.tvCTitle.setText(bean.getWrongCountList().get(0).getTitle() == null ? "" : bean.getWrongCountList().get(0).getTitle());

                String num1 = bean.getWrongCountList().get(0).getWrongCount() == null ? "0" : bean.getWrongCountList().get(0).getWrongCount();
                viewBinding.tvTitle1.setText(bean.getWrongCountList().get(0).getTitle() == null ? "" : bean.getWrongCountList().get(0).getTitle());
                viewBinding.tvNum1.setText(num1 + "道错题待复习");
            } else {
                viewBinding.layProblem1.setVisibility(View.GONE);
            }

            // The second row appears only when a second chapter entry exists.
            if (bean.getWrongCountList().size() > 1) {

                viewBinding.layProblem2.setVisibility(View.VISIBLE);

                String num2 = bean.getWrongCountList().get(1).getWrongCount() == null ? "0" : bean.getWrongCountList().get(1).getWrongCount();
                viewBinding.tvTitle2.setText(bean.getWrongCountList().get(1).getTitle() == null ? "" : bean.getWrongCountList().get(1).getTitle());
                viewBinding.tvNum2.setText(num2 + "道错题待复习");
            } else {
                viewBinding.layProblem2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取题目相关的数据
     */
    private void getQuestionDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed, so the request is still sent with whatever fields
            // were added.
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on an IO thread, and results are delivered on the main thread, so the
        // callbacks can update views directly.
        NetWorkManager.getRequestEdutraining().postWrongDetails(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<BaseBean<WrongBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WrongBean> baseBean) {

                        // "00" means success; any other code shows the server's message and leaves
                        // bean unchanged.
                        if (baseBean.getCode().equals("00")) {
                            bean = baseBean.getData();
                            setQuestionDetailsData();
                        } else {
                            //更新失败报错
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                        // The loading dialog is hidden on success, on error and on completion.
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
     * 获取收藏列表
     */
    private void getFavourList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            // Page 1 with a size of 10000 asks for the whole favourite list in a single page.
            jsonObject.put("page", "1");//当前页码
            jsonObject.put("size", "10000");//每页数量
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postFavourList(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<BaseBean<FavourBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<FavourBean> baseBean) {

                        if (baseBean.getCode().equals("00")) {

                            // The adapter and list are emptied, the list is refilled from the
                            // rows, and then getAdapter creates a new adapter over the same list.
                            adapter.clear();
                            list.clear();

                            list.addAll(baseBean.getData().getRows());

                            getAdapter();

                            // The item count of the new adapter decides whether the list or the
                            // empty state is shown.
                            if (adapter.getItemCount() > 0)
                                viewBinding.empty.ok();
                            else
                                viewBinding.empty.error();

                        } else {
                            //更新失败报错
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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
     * 获取题库列表
     */
    private void getQuestionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            // The type from the active tab is sent, so the server returns either wrong or
            // favourite question codes.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postLibraryList(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> baseBean) {

                        if (baseBean.getCode().equals("00")) {

                            // Only the wrong-question type builds a session; a response for type
                            // "6" only hides the loading dialog.
                            if (type.equals("5")) {
                                AppConfig.AuestionNumberList.clear();

                                List<String> lists = baseBean.getData();

                                // A null or empty list shows "暂无数据" and leaves the cleared shared
                                // list empty.
                                if (lists != null && lists.size() > 0) {
                                    for (int i = 0; i < lists.size(); i++) {
                                        QuestionBean.questionData question = new QuestionBean.questionData();
                                        question.setQuestion_code(lists.get(i));
                                        question.setTitle((i + 1) + "");
                                        question.setId((i + 1) + "");
                                        AppConfig.AuestionNumberList.add(question);

                                    }

                                    AppConfig.questionBean = new QuestionBean();
                                    AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                                    // A full wrong-question session always starts at the first
                                    // question.
                                    AppConfig.questionBean.setFragmentNum(0);

                                    Log.e("ReadDara:", "题号数量：" + lists.size());

                                    Map<String, Object> mqHashMap = new HashMap<>();
                                    mqHashMap.put("chapter", "0");
                                    mqHashMap.put("type", 1);
                                    // Full wrong-question sessions pass index 5, chapter "0" and
                                    // type 1.
                                    mqHashMap.put("index", 5);

                                    startActivity(AnswerDetailsActivity.class, mqHashMap);

                                } else {
                                    ToolUtil.showTip(mContext, "暂无数据");
                                }
                            }
                        } else {
                            //更新失败报错
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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
     * 收藏操作
     *
     * @param ifCollect    是否收藏标志
     * @param questionCode 题号
     */
    private void setSCData(String ifCollect, String questionCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionCode", questionCode);
            jsonObject.put("ifCollect", ifCollect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postUAVCollect(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {

                        // On success the favourites are reloaded from the server instead of
                        // removing the row locally. Other codes show no tip, and the loading
                        // dialog is hidden in onError or onComplete.
                        if (baseBean.getCode().equals("00")) {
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
     * 错题练习
     */
    private void getWrongList(String chapter) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            // The chapter comes from the tapped entry of bean.getWrongCountList().
            jsonObject.put("chapter", chapter);//章节
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postWrongList(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<BaseBean<ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<String>> baseBean) {

                        // Only "00" builds a session; other codes show nothing. getData() is
                        // iterated directly, so a success response must carry a list.
                        if (baseBean.getCode().equals("00")) {
                            AppConfig.AuestionNumberList.clear();

                            for (int i = 0; i < baseBean.getData().size(); i++) {
                                QuestionBean.questionData question = new QuestionBean.questionData();
                                question.setQuestion_code(baseBean.getData().get(i));
                                question.setTitle((i + 1) + "");
                                question.setId((i + 1) + "");
                                AppConfig.AuestionNumberList.add(question);

                            }

                            // An empty code list shows "暂无题型" instead of opening a session.
                            if (AppConfig.AuestionNumberList.size() > 0) {
                                AppConfig.questionBean = new QuestionBean();
                                AppConfig.questionBean.setQuestionList(AppConfig.AuestionNumberList);
                                AppConfig.questionBean.setFragmentNum(0);

                                Log.e("ReadDara:", "题号数量：" + AppConfig.AuestionNumberList);

                                Map<String, Object> mqHashMap = new HashMap<>();
                                mqHashMap.put("chapter", chapter);
                                mqHashMap.put("type", 1);
                                // Chapter sessions pass the chapter itself with index 6 and type
                                // 1.
                                mqHashMap.put("index", 6);

                                startActivity(AnswerDetailsActivity.class, mqHashMap);
                            } else
                                ToolUtil.showTip(mContext, "暂无题型");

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
     * 清除错题或收藏题
     */
    private void getClearWrongList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
            // The server clears wrong or favourite questions according to this value.
            jsonObject.put("type", type);//5：错题, 6：收藏
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequestEdutraining().postClearWrong(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> baseBean) {

                        if (baseBean.getCode().equals("00")) {

                            // After the wrong questions are cleared, the details are requested
                            // again, and the stored practiced count and label are reset to zero at
                            // once, before the new details arrive.
                            if (type.equals("5")) {
                                getQuestionDetails();
                                AccountInfo.setSubject("0", AppConfig.MasterProblem + questionLogo());
                                Master = "0";
                                viewBinding.tvPractice.setText(Master + "/0");
                                viewBinding.tvCTitle.setText("");
                            } else {
                                // After the favourites are cleared, the list is reloaded, which
                                // shows the empty state.
                                getFavourList();
                            }
                        }

                        // The server message is shown for both success and failure codes.
                        ToolUtil.showTip(mContext, baseBean.getMessage());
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
