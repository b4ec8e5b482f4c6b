/*
 * Shows one exam question, picked by position from AppConfig.AuestionNumberList, as a page with
 * three options or as an oral item, and records the user's pick. initView restores position and
 * index, registers for EventBus events and seeds three placeholder rows. initData then builds the
 * option adapter and calls AuestionDetails, which loads the question and any stored answer and
 * draws the analysis, image, difficulty stars and options. A tap goes through refreshView:
 * setJudgment flags the rows, the verdict is shown, an event is posted, and the answer is saved
 * locally and posted to the server for some index values. EventBus events switch the page between
 * answering (type 1), revealed (type 2) and type 3 views; Myanswer, type, list and questionBean
 * are the state every step reads.
 */
package com.zalnerio.uav.learn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zalnerio.uav.education.activity.ImageViewActivity;
import com.zalnerio.uav.home.adapter.DifficultyItemHolder;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.learn.adapter.TiItemHolder;
import com.zalnerio.uav.learn.bean.AnsweringPosition;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Answerfragment extends BaseFragment<FragmentT1Binding> {

    /**
     * Rebuilt on each optionAdapter call, so any reference to it is stale after a mode change.
     */
    private RecyclerAdapter<SelectBean> adapter;

    /**
     * Null until AuestionDetails runs; helloEventBus checks for null before touching it.
     */
    QuestionBean.DataBean questionBean;
    /**
     * Index into AppConfig.AuestionNumberList; it is also sent in AnsweringPosition events and
     * matched against the ViewAnswer event's current number.
     */
    int myPosition = 0;
    /**
     * Parsed from the question's difficulty string when present, otherwise 1, and handed to each
     * DifficultyItemHolder.
     */
    int difficultyNum = 1;
    /**
     * Page mode: 2 reveals the correct option without an answer, 3 hides the answer panels and
     * skips saving, 1 allows answering.
     */
    int type = 1;
    /**
     * Rows 0, 1 and 2 stand for options A, B and C in every marking method below.
     */
    List<SelectBean> list = new ArrayList<>();
    /**
     * Only the count matters here: five blank entries give five rows in the star list.
     */
    List<String> difficultyList = new ArrayList<>();
    /**
     * The chosen letter, or "" while unanswered; once non-empty, further option taps are ignored
     * and the verdict panels stay visible.
     */
    String Myanswer = "";
    /**
     * Category code that decides storage: 9 uses the draw-detail store, 4, 5 and 6 are not saved,
     * 7 keys records by chapter, and 5 also bumps the master counter.
     */
    int index = 1;

    public Answerfragment() {
    }

    /**
     * Only myPosition and index go into the arguments; type is not kept there, and initView takes
     * it from AppConfig.AnswerQuestions anyway.
     */
    public Answerfragment(int myPosition, int type,int index) {
        this.myPosition = myPosition;
        this.type = type;
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("myPosition", myPosition);
        args.putInt("index", index);
        setArguments(args);
    }

    public QuestionBean.DataBean getQuestionBean() {
        return questionBean;
    }

    public String getMyanswer() {
        return Myanswer;
    }

    @Override
    protected void initView() {
        super.initView();
        // Android recreates the page through the no-arg constructor; its place and index come back
        // from the arguments.
        if (getArguments() != null) {
            myPosition = getArguments().getInt("myPosition");
            index = getArguments().getInt("index");
        }
        // Registering the same subscriber twice throws in EventBus, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The mode comes from the global setting, not from the constructor argument.
        type = AppConfig.AnswerQuestions;
        // Three empty rows let the adapter show something before the question is loaded;
        // choiceQuestion replaces them with the real option texts.
        if (list.size() > 0) {
            list.clear();
        }
        for (int i = 0; i < 3; i++) {
            SelectBean selectBean = new SelectBean();
            list.add(selectBean);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Positions past the end leave the page blank; with 10 questions, myPosition 10 returns
        // here.
        if(myPosition>AppConfig.AuestionNumberList.size()-1){
            return;
        }
        // 动态化选择
        optionAdapter();
        // 设置布局数据
        if (myPosition < AppConfig.AuestionNumberList.size())
            AuestionDetails(AppConfig.AuestionNumberList.get(myPosition).getQuestion_code());
        // Five blank entries, one per star row.
        difficultyList.clear();
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
    }

    /**
     * Loads the question by code, restores a stored answer and then fills every view; a stored
     * answer makes Myanswer non-empty, which locks the options and shows the verdict.
     */
    public void AuestionDetails(String auestionCode) {
        questionBean = QuestionManage.getQuestionDateils(auestionCode);
        // The lookup uses the same type and index rules as the save in refreshView, so only pages
        // that save can restore. With index 7 the chapter is part of the key; with index 1 the key
        // part is "0".
        if(type!=3&&index!=9&&index!=5&&index!=6&&index!=4) {
            String skills ="0";
            if(index==7){
                skills = questionBean.getChapter();
            }
            AnswerRecordBean.DataBean record = AnswerRecordManage.getQuestionDateils(auestionCode, index+"", skills);
            if (record != null && record.getUserAnswer() != null) {
                questionBean.setUserAnswer(record.getUserAnswer());
                Myanswer = record.getUserAnswer();
            }
        }else if(type!=3&&index==9) {
            AnswerRecordBean.DataBean record = QuestionDrawDetailManage.getQuestionDateils(auestionCode);
            if (record != null && record.getUserAnswer() != null) {
                questionBean.setUserAnswer(record.getUserAnswer());
                Myanswer = record.getUserAnswer();
            }
        }


        // An unanswered page in answering mode whose list entry is flagged isSel opens already
        // revealed, through selectData("2").
        if (Myanswer.equals("") && type == 1) {

            boolean isSel = AppConfig.AuestionNumberList.get(myPosition).isSel();
            Log.e("1111", "myPosition " + myPosition + "  " + isSel);
            if (isSel) {
                selectData("2");
            }
        }

        // 答案解析
        if (questionBean.getAnswerAnalysis() != null &&
                !questionBean.getAnswerAnalysis().equals("")) {
            viewBinding.layExplanation.setVisibility(View.VISIBLE);
            WebSettings webSettings = viewBinding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
            // The analysis HTML goes through getNewContent first so its images fit the web view's
            // width.
            viewBinding.webview.loadDataWithBaseURL(null, getNewContent(questionBean.getAnswerAnalysis() == null ? "" : questionBean.getAnswerAnalysis()), "text/html", "UTF-8", null);
        } else {
            viewBinding.layExplanation.setVisibility(View.GONE);
        }

        // 题目图片
        if (questionBean.getQuestionImage() != null &&
                !questionBean.getQuestionImage().equals("")) {

            ToolUtil.setImg(mContext, viewBinding.imDmz, questionBean.getQuestionImage(), 2);

            viewBinding.imDmz.setVisibility(View.VISIBLE);
            viewBinding.imDmz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", questionBean.getQuestionImage());
                    startActivity(ImageViewActivity.class, map);
                }
            });
        } else {
            viewBinding.imDmz.setVisibility(View.GONE);
        }
        // The index is stored on the bean as its question type before it is saved or sent.
        questionBean.setMyQuestionType(index+"");
        // 题目文字
        viewBinding.tvTitle.setText(questionBean.getQuestion());
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);

        // 难度
        if (!TextUtils.isEmpty(questionBean.getDifficulty()))
            difficultyNum = Integer.parseInt(questionBean.getDifficulty());
        difficultyQuestion();

        // Only types "1" and "4" get a layout; any other type keeps the three placeholder rows.
        if (questionBean.getQuestionType().equals("1")) {
            // 选择题
            choiceQuestion();
        } else if (questionBean.getQuestionType().equals("4")) {
            // 口试
            oralAnswer();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Called with the picked letter, or with "" to reveal. For example, answer "B" with correct
     * answer "B" sets result "1" and flags row 1 right. With "" outside type 2, the answer does
     * not match, so answerWrong("") runs; it flags only the correct row.
     */
    public void setJudgment(String answer) {
        // 从背题拿到顺序做题
        if (type == 2 && answer.equals("")) {
            memorizeQuestion();
        } else if (answer.equals(questionBean.getAnswer())) {
            // 做对了
            questionBean.setResult("1");
            answerCorrectly(answer);
        } else {
            // 做错了
            questionBean.setResult("0");
            answerWrong(answer);
        }
    }

    /**
     * Flags only the first row whose letter occurs in the correct answer and then returns; for
     * answer "B", row 0 is skipped and row 1 gets sel.
     */
    public void memorizeQuestion() {

        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    if (questionBean.getAnswer().contains("A")) {
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
                case 1:
                    if (questionBean.getAnswer().contains("B")) {
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
                case 2:
                    if (questionBean.getAnswer().contains("C")) {
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * Flags the first row whose letter is in the answer as right and stops; "A" flags row 0 only.
     */
    public void answerCorrectly(String answer) {
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    if (answer.contains("A")) {
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
                case 1:
                    if (answer.contains("B")) {
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
                case 2:
                    if (answer.contains("C")) {
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * Checks all three rows, so one row can be wrong and another right; a pick of "A" against the
     * correct answer "C" flags row 0 wrong and row 2 right.
     */
    public void answerWrong(String answer) {
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    if (answer.contains("A"))
                        list.get(i).setWrong(true);
                    if (questionBean.getAnswer().contains("A"))
                        list.get(i).setRight(true);
                    break;
                case 1:
                    if (answer.contains("B"))
                        list.get(i).setWrong(true);
                    if (questionBean.getAnswer().contains("B"))
                        list.get(i).setRight(true);
                    break;
                case 2:
                    if (answer.contains("C"))
                        list.get(i).setWrong(true);
                    if (questionBean.getAnswer().contains("C"))
                        list.get(i).setRight(true);
                    break;
            }
        }
    }

    /**
     * 选择列表
     */
    public void optionAdapter() {
        // Each holder receives Myanswer, the correct answer and type when it is created, so the
        // adapter must be rebuilt after any of these change; this is why selectData and
        // helloEventBus call this method again.
        adapter = null;
        adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new TiItemHolder(root, Myanswer, questionBean.getAnswer(), type, new TiItemHolder.CallBack() {
                    @Override
                    public void onClick(int date) {
                        // While the global mode is 2, taps do nothing; otherwise only an
                        // unanswered page outside type 2 takes a tap, and the callback value is
                        // the row position 0 to 2.
                        if (AppConfig.AnswerQuestions == 2) {
                        } else {
                            if (Myanswer.equals("")) {
                                if (type == 2) {
                                    return;
                                }
                                refreshView(date);
                            }
                        }
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_ti_item;
            }
        };
        viewBinding.rvRecyclerview1.setAdapter(adapter);
        adapter.setDataList(list);
    }

    /**
     * 点击选项
     */
    public void refreshView(int parameter) {
        // Row 0, 1 or 2 maps to A, B or C; any other value leaves "", which counts as a wrong
        // answer.
        String answer = "";
        switch (parameter) {
            case 0:
                answer = "A";
                break;
            case 1:
                answer = "B";
                break;
            case 2:
                answer = "C";
                break;
        }

        // Marks the rows from the new letter before Myanswer is assigned; setDataList below
        // redraws them.
        setJudgment(answer);

        Myanswer = answer;
        questionBean.setUserAnswer(answer);
        viewBinding.layDaan.setVisibility(View.VISIBLE);
        viewBinding.layDifficulty.setVisibility(View.VISIBLE);
        adapter.setDataList(list);
        viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c85000000));

        // Posts RecordWrongNum with rightOrWrong "1" when correct; the wrong case posts "2" and
        // includes the chosen letter.
        if (questionBean.getAnswer().equals(answer)) {
            questionBean.setResult("1");
            viewBinding.tvRight.setText("回答正确！");
            AnsweringPosition bean = new AnsweringPosition();
            bean.setRightOrWrong("1");
            bean.setPosition(myPosition + "");
            EventBus.getDefault().post(new Event(AppConfig.RecordWrongNum, bean));
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
        } else {
            AnsweringPosition bean = new AnsweringPosition();
            bean.setRightOrWrong("2");
            bean.setPosition(myPosition + "");
            bean.setMyanswer(Myanswer);
            questionBean.setResult("0");
            viewBinding.tvRight.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ? "" : questionBean.getAnswer()));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.cFF652B));
            EventBus.getDefault().post(new Event(AppConfig.RecordWrongNum, bean));
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_jun_bg));
            viewBinding.imWrong.setVisibility(View.VISIBLE);
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_79));
        }

        // Only index 5 counts a conquered question.
        if (index == 5 ) {
            getMasterProblem();
        }
        questionBean.setMyPos(myPosition + "");
        // The chapter is kept only for index 7, which matches the lookup in AuestionDetails that
        // uses the chapter only for that index.
        if(index!=7){
            questionBean.setChapter("0");
        }
        // Saves locally first, then setData posts the same answer to the server; type 3 and
        // indexes 4, 5 and 6 skip both steps.
        if(type!=3&&index!=9&&index!=5&&index!=6&&index!=4) {
            AnswerRecordManage.upsertRecord(questionBean);
            setData();
        } else if(type!=3&&index==9) {
            QuestionDrawDetailManage.setAnswer(questionBean,index);
            setData();
        }

    }


    //  征服考题记录
    public void getMasterProblem() {

        // The counter is stored as a string under MasterProblem plus questionLogo(); empty means
        // first time, so "" becomes "1" and "4" becomes "5". A non-numeric value makes parseInt
        // throw.
        String subject = AccountInfo.getSubject(AppConfig.MasterProblem + questionLogo());
        int objProblem = 0;
        if (subject.equals(""))
            objProblem = 1;
        else {
            int problem = Integer.parseInt(subject);
            objProblem = problem + 1;
        }

        AccountInfo.setSubject(objProblem + "", AppConfig.MasterProblem + questionLogo());
    }


    // 难度星级
    public void difficultyQuestion() {

        // Builds a new star adapter each time; every holder gets the mode value 1 and the current
        // difficultyNum.
        RecyclerView mGvredyXing = viewBinding.mGvredyXing;

        RecyclerAdapter<String> mGvAdapter = new RecyclerAdapter<String>() {

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new DifficultyItemHolder(root, 1,difficultyNum);
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_stu_xing;
            }
        };
        mGvredyXing.setAdapter(mGvAdapter);
        mGvAdapter.setDataList(difficultyList);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(Event event) {
        if (event.getEventType().equals(AppConfig.CurrentLocation)) {
            type = Integer.parseInt(event.getMessage());
            if (questionBean == null) {
                return;
            }
            // An unanswered page going back to mode 1 drops its reveal flags and gets a new
            // adapter, so the holders see the new mode.
            if (type == 1) {
                if (Myanswer.equals("")) {
                    viewBinding.layDaan.setVisibility(View.GONE);
                    viewBinding.layDifficulty.setVisibility(View.GONE);
                    viewBinding.tvTijiao.setVisibility(View.GONE);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSel(false);
                    }
                    optionAdapter();
                }
            } else if (type == 2) {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);

                // An unanswered page in mode 2 is revealed through setJudgment(""), which runs
                // memorizeQuestion.
                if (Myanswer.equals("")) {
                    setJudgment(Myanswer);
                    optionAdapter();
                }

                viewBinding.tvTijiao.setVisibility(View.GONE);
            } else if (type == 3) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            }

            // An answered page shows its panels in every mode, including 3.
            if (!Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }

            // The verdict text depends only on whether an answer exists and on the mode: the
            // correct answer in green when revealing without an answer, otherwise right or wrong
            // against Myanswer.
            if (Myanswer.equals("") && type == 2) {
                viewBinding.tvRight.setText("正确答案：" + questionBean.getAnswer());
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
            } else {
                if (questionBean.getAnswer().equals(Myanswer)) {
                    viewBinding.tvRight.setText("回答正确！");
                    viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
                    viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
                    viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
                } else {
                    viewBinding.tvRight.setText("回答错误，正确答案是：" + (questionBean.getAnswer() != null ? questionBean.getAnswer() : ""));
                    viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.cFF652B));
                    viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_jun_bg));
                    viewBinding.imWrong.setVisibility(View.VISIBLE);
                    viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_79));
                }
            }

        } else if (event.getEventType().equals(AppConfig.ViewAnswer)) {
            if (myPosition == Integer.parseInt(event.getViewPositionBean().getCurrentNum()))
                selectData(event.getViewPositionBean().getSelect());
        }
    }

    /**
     * "2" reveals; any other value returns to answering mode. Unlike helloEventBus, this method
     * leaves the panels hidden for mode 1 even when an answer exists.
     */
    public void selectData(String select) {

        if (select.equals("2")) {
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            type = 2;

            if (Myanswer.equals("")) {
                setJudgment(Myanswer);
                optionAdapter();
            }


        } else {
            type = 1;
            viewBinding.layDaan.setVisibility(View.GONE);
            viewBinding.layDifficulty.setVisibility(View.GONE);
            // Only sel flags are cleared; right and wrong flags from an earlier answer stay on the
            // rows.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSel(false);
            }
            optionAdapter();
        }

        if (Myanswer.equals("") && type == 2) {
            viewBinding.tvRight.setText("正确答案：" + questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
        } else {
            if (questionBean.getAnswer().equals(Myanswer)) {
                viewBinding.tvRight.setText("回答正确！");
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
            } else {
                viewBinding.tvRight.setText("回答错误，正确答案是：" + (questionBean.getAnswer() != null ? questionBean.getAnswer() : ""));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.cFF652B));
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_jun_bg));
                viewBinding.imWrong.setVisibility(View.VISIBLE);
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_79));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    private void setData(){
        // The body carries code, answer, index as questionType, and the chapter; skills is always
        // "0" here, unlike the local lookup for index 7.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionCode",questionBean.getQuestionCode());
            jsonObject.put("answer",Myanswer);
            jsonObject.put("questionType",index+"");
            jsonObject.put("skills","0");
            jsonObject.put("chapter",questionBean.getChapter());
            // Draw answers also send AppConfig.myID and a bank type read from the user's stored
            // setting, which is "1" when nothing is stored.
            if(index==9){
                String answerId = AccountInfo.getSubject("QuestionBankType"+ AccountInfo.getUserInfoBean().getUser().getId()+AccountInfo.getUserInfoBean().getBankId());
                if(answerId.equals("")){
                    answerId ="1";
                }
                jsonObject.put("drawId",AppConfig.myID);
                jsonObject.put("drawType",answerId);
            }
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }
        // The request runs on the io scheduler and its result comes back on the main thread; every
        // callback only hides the loading dialog, so the response body is not read.
        NetWorkManager.getRequestEdutraining()
                .postUAVAnswer(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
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
     * 去除图片本身宽高样式，添加自定义宽高样式
     */
    private String getNewContent(String htmltext) {
        if (htmltext == null) {
            return "";
        }
        // Real CRLF pairs and the two-character escape texts "\r" and "\n" each become <br>; for
        // example a literal a\nb becomes a<br>b.
        htmltext = htmltext.replace("\r\n", "<br>").replace("\\r", "<br>").replace("\\n", "<br>");

        // Jsoup wraps the fragment in a full html document, and toString returns it with its head
        // and body.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Each img is set to full width with auto height, so pictures scale to the web view.
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }


    public void choiceQuestion() {

        // Panel visibility by mode: modes 1 and 3 show the panels only once answered; mode 2
        // always shows them and hides the submit button.
        if (type == 1) {
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        }else if(type==3){
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        }

        if (Myanswer.equals("") && type == 2) {

            viewBinding.tvRight.setText("正确答案：" + questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));

        } else {
            if (questionBean.getAnswer().equals(Myanswer)) {
                viewBinding.tvRight.setText("回答正确！");
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
            } else {
                viewBinding.tvRight.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ? "" : questionBean.getAnswer()));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.cFF652B));
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_jun_bg));
                viewBinding.imWrong.setVisibility(View.VISIBLE);
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_79));
            }
        }
        // The list is refilled after the verdict is set but before marking, because setJudgment
        // flags rows by position and needs the real A, B and C rows.
        list.clear();


        viewBinding.tvType.setText("单选");
        SelectBean one = new SelectBean();

        one.setTitle(questionBean.getOptionA());
        list.add(one);
        SelectBean two = new SelectBean();

        two.setTitle(questionBean.getOptionB());
        list.add(two);
        SelectBean three = new SelectBean();

        three.setTitle(questionBean.getOptionC());
        list.add(three);


        // The options are first drawn plain and are drawn again after marking when a reveal or a
        // stored answer applies.
        adapter.setDataList(list);
        if (type == 2 && Myanswer.equals("")) {
            setJudgment(this.Myanswer);
            adapter.setDataList(list);
        } else if (!Myanswer.equals("")) {
            setJudgment(this.Myanswer);
            adapter.setDataList(list);
        }

    }

    /**
     * 口试
     */
    public void oralAnswer() {
        // Oral items hide the option list and always show the correct answer in green, whether or
        // not an answer is stored.
        viewBinding.tvType.setText("口试");
        viewBinding.rvRecyclerview1.setVisibility(View.GONE);

        if (type == 1) {
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        }else if(type==3){
            if (Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            } else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        }

        viewBinding.tvRight.setText("正确答案：" + questionBean.getAnswer());
        viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
        viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
        viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
    }

}
