/*
 * Shows one question from the shared AppConfig.AuestionNumberList, chosen by myPosition. It loads
 * the question's details from the local QuestionManage store and restores any earlier answer from
 * AnswerRecordManage or QuestionDrawDetailManage, depending on index. It then renders the title,
 * difficulty stars, an HTML explanation and either three choice rows or an oral-answer view. A tap
 * on a choice grades it through setDuiCuo, updates the result panel, posts a RecordWrongNum event,
 * saves the answer locally and uploads it with setData. EventBus messages switch the mode held in
 * type and re-render, all working on the shared list, Myanswer, type and questionBean.
 */
package com.zalnerio.uav.home.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.AnswerRecordBean;
import com.zalnerio.uav.data.bean.QuestionBean;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.FragmentT1Binding;
import com.zalnerio.uav.home.adapter.TiItemHolder;
import com.zalnerio.uav.home.adapter.XingItemHolder;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

//答案栏
public class Answerfragment extends BaseFragment<FragmentT1Binding> {
    //题目详情的集合
    QuestionBean.
            DataBean questionBean;

    //适配器
    private RecyclerAdapter<SelectBean> adapter;
    /**
     * Adapter for the difficulty-star row; nanduXing recreates it each time.
     */
    private RecyclerAdapter<String> adapterxing;
    //题目的序号 分类题库下面的题目
    int myPosition = 0;
    //难度数字
    int nanDuNum = 1;
    //做题类型 1答题，2考试.3收藏
    int type = 1;
    //选项的数据
    List<SelectBean> list = new ArrayList<>();
    /**
     * Filled in initData with five empty strings, so each entry is a blank slot for one star item
     * rather than data.
     */
    List<String> listxing = new ArrayList<>();
    //我的答案
    String Myanswer = "";

    //练习分类
    int index=1;
    /**
     * Keeps the field defaults: position 0, type 1, index 1.
     */
    public Answerfragment() {
    }

    /**
     * index is the practice category; the values 4, 5, 6, 7 and 9 change where answers are read
     * from and saved to. The type passed here is overwritten in initView by
     * AppConfig.AnswerQuestions.
     */
    public Answerfragment(int myPosition,int type,int index) {
        this.myPosition = myPosition;
        this.type = type;
        this.index=index;
    }

    /**
     * Null until AuestionDetails has found the question, and also stays null if the lookup fails.
     */
    public QuestionBean.DataBean getQuestionBean() {
        return questionBean;
    }

    /**
     * An empty string means the question has not been answered yet; most branches in this class
     * test for that.
     */
    public String getMyanswer() {
        return Myanswer;
    }

    /**
     * Only replaces the field; nothing on screen is refreshed.
     */
    public void setMyanswer(String answer) {
        Myanswer = answer;
    }

    @Override
    protected void initView() {
        super.initView();
        // The guard stops a repeated initView from registering the same fragment with EventBus a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The mode comes from the global AppConfig.AnswerQuestions, not from the constructor
        // argument.
        type = AppConfig.AnswerQuestions;
        // Three blank option rows so the list has A/B/C slots before choiceQuestion clears it and
        // refills it with real titles.
        for (int i = 0; i < 3; i++) {
            SelectBean bean1 = new SelectBean();
            list.add(bean1);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Out-of-range positions leave the fragment empty and create no adapter; for example, with
        // 10 questions, myPosition 10 returns here.
        if (myPosition > AppConfig.AuestionNumberList.size() - 1) {
            return;
        }
        // Must run before AuestionDetails, because choiceQuestion calls adapter.setDataList and
        // needs the adapter to exist.
        optionAdapter();
        // Cleared first so that running initData again still leaves exactly five star slots.
        listxing.clear();
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        listxing.add("");
        if (myPosition < AppConfig.AuestionNumberList.size()) {
            AuestionDetails(AppConfig.AuestionNumberList.get(myPosition).getQuestion_code());
        }
    }

    /*
查看做题页面答案是否显示
 */
    public boolean getAnswerView() {
        // True only in exam mode (type 2), with no answer given and the answer panel visible.
        if (viewBinding != null && viewBinding.layDaan != null && type == 2 && Myanswer.equals("") && viewBinding.layDaan.getVisibility() == View.VISIBLE) {
            return true;

        } else {
            return false;
        }
    }

    public void AuestionDetails(String questioncode) {
        // Local lookup by question code; on a miss the user sees a tip and questionBean stays
        // null, which helloEventBus checks before touching it.
        questionBean = QuestionManage.getQuestionDateils(questioncode);
        if (questionBean == null) {
            ToolUtil.showTip(mContext, "暂无题目详情");
            return;
        }

        /*
        type
        1答题，2考试.
         */
        if (type != 3&&index!=9&&index!=5&&index!=6&&index!=4) {
            String chapter = "0";
            if (index == 7) {
                chapter = questionBean.getChapter();
            }
            AnswerRecordBean.DataBean questionDateils = AnswerRecordManage.getQuestionDateils(questioncode, index +
                    "", chapter);
            if (questionDateils != null && questionDateils.getUser_answer() != null) {
                questionBean.setUser_answer(questionDateils.getUser_answer());
                Myanswer = questionDateils.getUser_answer();
            }
        } else {
            // In this branch only index 9 outside collection mode restores an answer, from the
            // draw store. Indexes 4, 5 and 6 and type 3 restore nothing, so Myanswer keeps its
            // current value.
            if (type != 3) {
                if (index==9&&index != 5&&index != 6&&index != 4) {
                    AnswerRecordBean.DataBean questionDateils = QuestionDrawDetailManage.getQuestionDateils(questioncode, index + "");
                    if (questionDateils != null && questionDateils.getUser_answer() != null) {
                        questionBean.setUser_answer(questionDateils.getUser_answer());
                        Myanswer = questionDateils.getUser_answer();
                    }
                }
            }
        }

        //解析
        if (questionBean.getAnswer_analysis() != null && !questionBean.getAnswer_analysis().equals("")) {
            // The explanation is shown in a WebView with JavaScript enabled, after getNewContent
            // has rewritten line breaks and image sizes.
            viewBinding.layExplanation.setVisibility(View.VISIBLE);
            WebSettings webSettings = viewBinding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            viewBinding.webview.loadDataWithBaseURL(null, getNewContent(questionBean.getAnswer_analysis() == null ? "" :
                    questionBean.getAnswer_analysis()), "text/html", "UTF-8", null);
        } else {
            viewBinding.layExplanation.setVisibility(View.GONE);
        }


        // Stores the category on the bean so that the local save in the click handler carries it.
        questionBean.setMyQuestion_type(index+"");
        // The leading spaces indent the first line of the question text.
        viewBinding.tvTitle.setText("                " + questionBean.getQuestion());
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(questionBean.getDifficulty())) {
            // Difficulty is parsed as an integer; text that is not a number throws
            // NumberFormatException here.
            nanDuNum = Integer.parseInt(questionBean.getDifficulty());
        }
        // Runs after nanDuNum is set, because each star holder receives nanDuNum when it is
        // created.
        nanduXing();
        // Only question types "1" (choice) and "4" (oral) are rendered; any other type leaves the
        // options and result panel as they were.
        if (questionBean.getQuestion_type().equals("1")) {
            choiceQuestion();
        } else if (questionBean.getQuestion_type().equals("4")) {
            oralAnswer();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    //判断对错
    public void setDuiCuo(String text) {
        // Exam mode with no answer: only the first option whose letter appears in the correct
        // answer is marked selected. For example, answer "B" skips row 0, marks row 1 and breaks.
        if (type == 2 && text.equals("")) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    if (questionBean.getAnswer().contains("A")) {
                        list.get(i).setSel(true);
                        break;
                    }
                } else if (i == 1) {
                    if (questionBean.getAnswer().contains("B")) {
                        list.get(i).setSel(true);
                        break;
                    }
                } else if (i == 2) {
                    if (questionBean.getAnswer().contains("C")) {
                        list.get(i).setSel(true);
                        break;
                    }
                }


            }
        } else if (text.equals(questionBean.getAnswer())) {

            // Correct answer: the result becomes "1" and the first matching row is marked right.
            questionBean.setResult("1");
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    if (text.contains("A")) {
                        list.get(i).setIsdui(true);
                        break;
                    }
                } else if (i == 1) {
                    if (text.contains("B")) {
                        list.get(i).setIsdui(true);
                        break;
                    }
                } else if (i == 2) {
                    if (text.contains("C")) {
                        list.get(i).setIsdui(true);
                        break;
                    }
                }

            }
        } else {
            // Wrong answer: the result becomes "0". There is no break, so every chosen letter is
            // marked wrong and every correct letter is marked right; for text "A" and answer "C",
            // row 0 gets iscuo and row 2 gets isdui.
            questionBean.setResult("0");
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    if (text.contains("A")) {
                        list.get(i).setIscuo(true);
                    }

                    if (questionBean.getAnswer().contains("A")) {
                        list.get(i).setIsdui(true);
                    }
                } else if (i == 1) {
                    if (text.contains("B")) {
                        list.get(i).setIscuo(true);
                    }

                    if (questionBean.getAnswer().contains("B")) {
                        list.get(i).setIsdui(true);
                    }
                } else if (i == 2) {
                    if (text.contains("C")) {
                        list.get(i).setIscuo(true);
                    }
                    if (questionBean.getAnswer().contains("C")) {
                        list.get(i).setIsdui(true);
                    }
                }

            }
        }
    }

    /**
     * Builds a new adapter on each call. Callers re-run it after Myanswer or type change, so newly
     * created holders receive the current values.
     */
    public void optionAdapter() {
        adapter = null;
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // Each holder gets the values of Myanswer, the correct answer and type at the
                // moment it is built; a missing question passes "" as the answer.
                return new TiItemHolder(root, Myanswer, questionBean == null ? "" : questionBean.getAnswer(), type, new TiItemHolder.CallBack() {/*
                     * 0 A 1B 2C
                     */
                    @Override
                    public void onClick(int position) {
                        // The global exam flag, or an answer already given, locks the options.
                        if (AppConfig.AnswerQuestions == 2 || !Myanswer.equals("")) {//已作答不可再操作 做题
                            return;
                        }
                        if (type == 2) {//考试的时候不可操作
                            return;
                        }


                        // Rows 0, 1 and 2 map to A, B and C; any other position leaves text empty.
                        String text = "";
                        switch (position) {
                            case 0:
                                text = "A";
                                break;
                            case 1:
                                text = "B";
                                break;
                            case 2:
                                text = "C";
                                break;
                        }
                        // Grades before Myanswer is assigned; type is not 2 here, so setDuiCuo
                        // takes the right or wrong branch for text.
                        setDuiCuo(text);
                        Myanswer = text;
                        questionBean.setUser_answer(Myanswer);
                        viewBinding.layDaan.setVisibility(View.VISIBLE);
                        viewBinding.layKaodian.setVisibility(View.VISIBLE);
                        adapter.setDataList(list);
                        viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c85000000));
                        if (questionBean.getAnswer().equals(text)) {
                            questionBean.setResult("1");
                            viewBinding.tvZhengque.setText("回答正确！");
                            // Tells listeners the result for this position: "1" for correct; the
                            // wrong case below sends "2" plus the chosen letter.
                            EventBus.getDefault().post(new MyEventBus(AppConfig.RecordWrongNum, "1", myPosition + ""));
                            viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
                            viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
                            viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
                        } else {
                            questionBean.setResult("0");
                            viewBinding.tvZhengque.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ?
                                    "" :
                                    questionBean.getAnswer()));
                            viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.cFF652B));

                            EventBus.getDefault().post(new MyEventBus(AppConfig.RecordWrongNum, "2", myPosition + ""
                                    , Myanswer));
                            viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_jun_bg));
                            viewBinding.imCuo.setVisibility(View.VISIBLE);
                            viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_79));
                        }
                        // Category 5 also raises the persistent mastered-question counter.
                        if (index==5){
                            getMasterProblem();
                        }
                        questionBean.setMyPos(myPosition + "");
                        // Outside category 7 the chapter is forced to "0", matching the key
                        // AuestionDetails uses to read the record back.
                        if (index!=7){
                            questionBean.setChapter("0");
                        }
                        // Same category rules as AuestionDetails: general practice goes to
                        // AnswerRecordManage, index 9 to the draw store, and both upload through
                        // setData. Collection mode and indexes 4, 5 and 6 are neither saved nor
                        // uploaded.
                        if (type != 3&&index!=9&&index!=5&&index!=6&&index!=4) {
                            AnswerRecordManage.upsertRecord(questionBean);
                            setData();
                        }else {
                            if (type != 3&&index==9&&index!=5&&index!=6&&index!=4) {
                                QuestionDrawDetailManage.setAnswer(questionBean, index);
                                setData();
                            }
                        }

                    }
                });

            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                // Every option row uses the same item layout.
                return R.layout.item_ti_item;
            }
        });
        adapter.setDataList(list);
    }
   //掌握问题闯关+1
    public void  getMasterProblem(){
        // The counter is kept as text under MasterProblem plus questionLogo(); an empty value
        // counts as 0, so "" becomes "1" and "4" becomes "5".
        String subject = AccountInfo.getSubject(AppConfig.MasterProblem + questionLogo());
        // Text that is neither empty nor a number throws NumberFormatException.
        int aDefault1 = Integer.parseInt(subject.equals("") ? "0" : subject);
        AccountInfo.setSubject("" + (aDefault1 + 1), AppConfig.MasterProblem + questionLogo());
    }

    /**
     * Recreates the star adapter so the holders pick up the current nanDuNum; their click callback
     * does nothing.
     */
    public void nanduXing() {
        viewBinding.mGvredyXing.setAdapter(adapterxing = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new XingItemHolder(root, 1, nanDuNum, new XingItemHolder.CallBack() {
                    @Override
                    public void onClick(String position) {

                    }

                });

            }

            @Override
            protected int getItemViewType(int position, String bean) {
                return R.layout.item_stu_xing;
            }
        });
        adapterxing.setDataList(listxing);

    }

    /*
    添加接收的注解
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        // CurrentLocation messages carry no position, so every registered instance applies the new
        // mode in msg1. type changes even if the question failed to load.
        if (message.getBiaoshi().equals(AppConfig.CurrentLocation)) {//判断当前显示
            type = Integer.parseInt(message.getMsg1());
            if (questionBean == null) {
                return;
            }
            // Answering mode: an unanswered question hides its panels, clears selections and
            // rebuilds the adapter so holders see type 1.
            if (type == 1) {//答题
                if (Myanswer.equals("")) {
                    viewBinding.layDaan.setVisibility(View.GONE);
                    viewBinding.layKaodian.setVisibility(View.GONE);
                    viewBinding.tvTijiao.setVisibility(View.GONE);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSel(false);
                    }
                    optionAdapter();
                }
            } else if (type == 2) {//考试
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
                if (Myanswer.equals("")) {
                    setDuiCuo(Myanswer);
                    optionAdapter();
                }
                viewBinding.tvTijiao.setVisibility(View.GONE);

            } else if (type == 3) {//收藏
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);


            }
            // An answered question shows its panels in every mode, which undoes the hiding done
            // for collection mode above.
            if (!Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }

           // Result text in three cases: exam and unanswered shows the correct answer in green, a
           // match shows "correct", anything else shows "wrong" plus the answer. In answering mode
           // an unanswered question gets the wrong text, but its panel is hidden.
           if (Myanswer.equals("") && type == 2) {//显示答案
                viewBinding.tvZhengque.setText("正确答案：" + questionBean.getAnswer());
                viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
                viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
                viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
            } else if (questionBean.getAnswer().equals(Myanswer)) {
                viewBinding.tvZhengque.setText("回答正确！");
                viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
                viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
                viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
            } else {
                viewBinding.tvZhengque.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ? "" :
                        questionBean.getAnswer()));
                viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.cFF652B));
                viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_jun_bg));
                viewBinding.imCuo.setVisibility(View.VISIBLE);
                viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_79));
            }


        } else if (message.getBiaoshi().equals(AppConfig.ViewAnswer)) {//查看答案

            // Applies only to the fragment whose myPosition equals msg1; msg2 "2" shows the
            // answer, and any other value hides it and returns to answering mode.
            if (myPosition == Integer.parseInt(message.getMsg1())) {
                if (message.getMsg2().equals("2")) {//显示答案
                    viewBinding.layDaan.setVisibility(View.VISIBLE);
                    viewBinding.layKaodian.setVisibility(View.VISIBLE);
                    type = 2;
                    if (Myanswer.equals("")) {
                        setDuiCuo(Myanswer);
                        optionAdapter();
                    }
                } else {
                    // Clearing selections and rebuilding the adapter gives the rows type 1 again.
                    type = 1;//隐藏答案
                    viewBinding.layDaan.setVisibility(View.GONE);
                    viewBinding.layKaodian.setVisibility(View.GONE);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSel(false);
                    }
                    optionAdapter();

                }
                // Same three-way result text as in the CurrentLocation branch, now using the type
                // just set.
                if (Myanswer.equals("") && type == 2) {
                    viewBinding.tvZhengque.setText("正确答案：" + questionBean.getAnswer());
                    viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
                    viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
                    viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
                } else if (questionBean.getAnswer().equals(Myanswer)) {
                    viewBinding.tvZhengque.setText("回答正确！");
                    viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));

                    viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
                    viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
                } else {
                    viewBinding.tvZhengque.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ? "" :
                            questionBean.getAnswer()));
                    viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.cFF652B));
                    viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_jun_bg));
                    viewBinding.imCuo.setVisibility(View.VISIBLE);
                    viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_79));
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no further events reach a fragment being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 根据fileid 获取照片
     *
     * @param fileId
     * @param imView
     */
    public void getFileImg(String fileId, ImageView imView) {

        // Builds a new Retrofit client on every call, using AppConfig.BASE_URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                })
                .build();
        Request request = retrofit.create(Request.class);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends the stored token and file id. A null body leaves the image unchanged, and
                // a failure only hides the loading dialog.
                request.getImgZTFile(NetWorkManager.getToken(), fileId).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ResponseBody body = response.body();
                        if (body == null) {
                            return;
                        }
                        // The byte stream is decoded into a Bitmap by FileUtil and set on the
                        // given view.
                        Bitmap bitmap = FileUtil.convertInputStreamToBitmap(body.byteStream());
                        imView.setImageBitmap(bitmap);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        hideDialogLoading();
                    }
                });
            }
        }
        ).start();

    }

    /**
     * Uploads the current answer as JSON with the question code, answer, category, skills "0" and
     * chapter. Category 9 adds drawId and drawType.
     */
    private void setData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionCode", questionBean.getQuestion_code());
            jsonObject.put("answer", Myanswer);
            jsonObject.put("questionType", index+"");
            jsonObject.put("skills","0");
            jsonObject.put("chapter",questionBean.getChapter());
            if (index == 9) {
                // The draw type is read from a key built from the user id and bank id; an empty
                // stored value falls back to "1".
                String subject = AccountInfo.getSubject(("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() +
                        AccountInfo.getUserInfoBean().getBankId()));
                String temp = subject.equals("") ? "1" : subject;
                jsonObject.put("drawId", AppConfig.myID);
                jsonObject.put("drawType", temp);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and its result is handled on the main thread; each
        // outcome hides the loading dialog.
        NetWorkManager.getRequestEdutraining().postUAVAnswer(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {

                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                        hideDialogLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Any code other than "00" shows the server message in a toast.
                        if (!baseBean.getCode().equals("00")) {
                            Toast.makeText(mContext, baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 富文本
     *
     * @param htmlstring
     * @return
     */
    private String getNewContent(String htmlstring) {
        if (htmlstring == null) {
            return "";
        }
        // CRLF is replaced first, so each pair becomes a single <br>.
        htmlstring = htmlstring.replace("\r\n", "<br>");
        htmlstring = htmlstring.replace("\\r", "<br>");
        htmlstring = htmlstring.replace("\\n", "<br>");
        Document doc = Jsoup.parse(htmlstring);
        Elements element = doc.getElementsByTag("img");
        for (Element ele : element) {
            ele.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Sets panel visibility for the current mode, writes the result line, replaces the rows with
     * options A to C, then marks them when in exam mode or already answered.
     */
    public void choiceQuestion() {

        if (type == 1) {
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layKaodian.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        } else if (type == 3) {
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }
        }

        // Same three-way result text as in helloEventBus, based on Myanswer and type.
        if (Myanswer.equals("") && type == 2) {

            viewBinding.tvZhengque.setText("正确答案：" + questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
            viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
            viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
        } else if (questionBean.getAnswer().equals(Myanswer)) {
            viewBinding.tvZhengque.setText("回答正确！");
            viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));

            viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
            viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
        } else {
            viewBinding.tvZhengque.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ? "" :
                    questionBean.getAnswer()));
            viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.cFF652B));
            viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_jun_bg));
            viewBinding.imCuo.setVisibility(View.VISIBLE);
            viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_79));
        }
        // Clearing drops the placeholder beans from initView; the new beans start with no marks.
        list.clear();
        viewBinding.tvType.setText("单选");
        SelectBean bean1 = new SelectBean();
        bean1.setTitle(questionBean.getOption_a());
        list.add(bean1);
        SelectBean bean2 = new SelectBean();
        bean2.setTitle(questionBean.getOption_b());
        list.add(bean2);
        SelectBean bean3 = new SelectBean();
        bean3.setTitle(questionBean.getOption_c());
        list.add(bean3);
        adapter.setDataList(list);
        // In both branches setDuiCuo needs the new beans, so it runs after the list is rebuilt and
        // the adapter is refreshed again.
        if (type == 2 && Myanswer.equals("")) {
            setDuiCuo(Myanswer);
            adapter.setDataList(list);
        } else if (!Myanswer.equals("")) {
            setDuiCuo(Myanswer);
            adapter.setDataList(list);
        }

    }


    /**
     * Oral questions have nothing to choose, so the option list is hidden and the result line
     * shows the correct answer in green whatever Myanswer holds.
     */
    public void oralAnswer() {
        viewBinding.tvType.setText("口试");
        viewBinding.rvRecyclerview1.setVisibility(View.GONE);
        if (type == 1) {
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layKaodian.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        } else if (type == 3) {
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layKaodian.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layKaodian.setVisibility(View.VISIBLE);
            }
        }
        viewBinding.tvZhengque.setText("正确答案：" + questionBean.getAnswer());
        viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
        viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
        viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
    }

}
