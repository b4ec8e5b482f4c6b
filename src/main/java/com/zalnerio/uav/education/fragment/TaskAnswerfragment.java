/*
 * Shows one question of a task's question set, the entry at myPosition in
 * AppConfig.AuestionNumberList, and submits the learner's single tap as its answer. initView
 * restores the arguments and registers for EventBus, and initData calls getAnswerRecord.
 * getAnswerRecord fetches the question by its code, builds the option adapter, then has
 * AuestionDetails fill the page and branch on question type. A tap reaches refreshView through the
 * adapter callback; refreshView marks the options via setJudgment, posts the result on EventBus
 * and sends it with setData. The shared fields type and Myanswer decide what is shown: mode events
 * change type, and a non-empty Myanswer locks the page and keeps its result visible.
 */
package com.zalnerio.uav.education.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.FragmentT1Binding;
import com.zalnerio.uav.education.AppConfigEducation;
import com.zalnerio.uav.education.activity.ImageViewActivity;
import com.zalnerio.uav.education.bean.ApiResponse;
import com.zalnerio.uav.education.bean.DetailsBean;
import com.zalnerio.uav.education.bean.QuestionResult;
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

public class TaskAnswerfragment  extends BaseFragment<FragmentT1Binding> {

    /**
     * Created anew by each optionAdapter call; choiceQuestion and refreshView push list into it,
     * so it must exist before either of them runs.
     */
    private RecyclerAdapter<SelectBean> adapter;
    /**
     * Index into AppConfig.AuestionNumberList. It is also sent as "index" by setData, reported in
     * AnsweringPosition, and compared with the current number of ViewAnswer events.
     */
    int myPosition=0;
    /**
     * Read by difficultyQuestion; stays 1 when the question carries no difficulty text.
     */
    int difficultyNum=1;
    /**
     * Display mode as the code handles it: 1 lets the learner answer, 2 shows the correct answer
     * and blocks taps, 3 hides the answer and difficulty sections until answered. initView
     * replaces any constructor value with AppConfig.AnswerQuestions, and mode events or selectData
     * change it later.
     */
    int type=1;
    /**
     * Option rows, one per letter A, B, C by index; setJudgment and its helpers mark their sel,
     * right and wrong flags.
     */
    List<SelectBean> list = new ArrayList<>();
    /**
     * Blank entries, one row each for difficultyQuestion.
     */
    List<String> difficultyList = new ArrayList<>();
    /**
     * Null until getAnswerRecord gets a "00" response; the view code below dereferences it, so
     * AuestionDetails and helloEventBus check it first.
     */
    DetailsBean questionBean;
    /**
     * Empty means unanswered; otherwise it holds the letter chosen in refreshView or the stored
     * answer restored in AuestionDetails. A non-empty value makes the tap callback ignore further
     * taps.
     */
    String Myanswer="";
    String bankId="";
    String chapter="";
    String taskId="";

    /**
     * Android recreates fragments through the no-arg constructor. A recreated instance gets
     * myPosition, bankId, chapter and taskId back from its arguments in initView.
     */
    public TaskAnswerfragment() {
    }

    /**
     * Null until the question has loaded.
     */
    public DetailsBean getQuestionBean(){
        return questionBean;
    }

    /**
     * Empty until the page is answered or an earlier answer is restored.
     */
    public String getMyanswer(){
        return Myanswer;
    }
    /**
     * Only myPosition, bankId, chapter and taskId go into the arguments; type is not saved, and
     * initView overwrites it with AppConfig.AnswerQuestions in either case.
     */
    public TaskAnswerfragment(int myPosition, int type, String bankId, String chapter, String taskId) {
        this.myPosition = myPosition;
        this.type = type;
        this.bankId = bankId;
        this.chapter = chapter;
        this.taskId = taskId;
        Bundle args = new Bundle();
        args.putInt("myPosition", myPosition);
        args.putString("bankId", bankId);
        args.putString("chapter", chapter);
        args.putString("taskId", taskId);
        setArguments(args);
    }


    @Override
    protected void initView() {
        super.initView();
        // Argument values replace the constructor's, so both creation paths end with the same
        // fields.
        if (getArguments() != null) {
            myPosition = getArguments().getInt("myPosition");
            bankId = getArguments().getString("bankId");
            chapter = getArguments().getString("chapter");
            taskId = getArguments().getString("taskId");
        }
        // The guard keeps a repeated initView from registering twice; onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The starting mode comes from the shared AppConfig value, not from the constructor.
        type=AppConfig.AnswerQuestions;
        // Three blank placeholder rows so the adapter has data before the question arrives;
        // choiceQuestion replaces them with the option titles.
        for (int i = 0; i <3; i++) {
            SelectBean bean=new SelectBean();
            list.add(bean);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // With an empty AppConfig.AuestionNumberList, size-1 is -1, so every position returns here
        // and no request is made.
        if(myPosition>AppConfig.AuestionNumberList.size()-1){
            return;
        }
        // Cleared first so repeated initData calls keep exactly five entries.
        difficultyList.clear();
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        if(myPosition<AppConfig.AuestionNumberList.size()){
            getAnswerRecord();
        }

    }

    /**
     * Fills the page from questionBean. getAnswerRecord calls it right after optionAdapter, which
     * the single-choice path needs because choiceQuestion writes to adapter.
     */
    public void AuestionDetails(){
        if(questionBean==null){
            ToolUtil.showTip(mContext, "暂无题目详情");
            return;
        }
        // A stored result keyed by the question code restores the earlier answer, so a revisited
        // page comes up answered and locked.
        if(AppConfigEducation.entry != null ){
            QuestionResult result=AppConfigEducation.entry.get(questionBean.getQuestionCode());
            if(result!=null){
                Myanswer=result.getUserAnswer();
            }
        }
        //是否记忆
        if(Myanswer.equals("")&&type==1){
            // In mode 1, an unanswered question whose list entry has isSel set switches to the
            // correct-answer view through selectData("2"). This is the state a ViewAnswer event
            // puts the current page in.
            boolean b = false;
            b = AppConfig.AuestionNumberList.get(myPosition).isSel();
            Log.e("1111","myPosition "+ myPosition+ "  "+b);
            if(b){
                selectData("2");
            }
        }


        //解析
        if(questionBean.getAnswerAnalysis()==null||questionBean.getAnswerAnalysis().equals("")){
            viewBinding.layExplanation.setVisibility(View.GONE);
        }else {
            // A non-empty analysis goes through getNewContent into the WebView with JavaScript and
            // images enabled; an empty or null one hides the whole section instead.
            viewBinding.layExplanation.setVisibility(View.VISIBLE);
            WebSettings webSettings = viewBinding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            viewBinding.webview.loadDataWithBaseURL(null, getNewContent(questionBean.getAnswerAnalysis()==null?"":questionBean.getAnswerAnalysis()), "text/html", "UTF-8", null);
        }
        viewBinding.tvTitle.setText(questionBean.getQuestion());
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);
        // The tap handler reads getQuestionImage again at click time and passes it as the "url"
        // parameter to ImageViewActivity.
        if(questionBean.getQuestionImage()!=null&&!questionBean.getQuestionImage().equals("")){
            ToolUtil.setImg(mContext, viewBinding.imDmz, questionBean.getQuestionImage(), 2);
            viewBinding.imDmz.setVisibility(View.VISIBLE);
            viewBinding.imDmz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("url",questionBean.getQuestionImage());
                    startActivity(ImageViewActivity.class,params);
                }
            });
        }else {
            viewBinding.imDmz.setVisibility(View.GONE);
        }

        // An empty difficulty leaves difficultyNum at its last value; text like "3" becomes 3
        // before difficultyQuestion builds the rows.
        if (!TextUtils.isEmpty(questionBean.getDifficulty())){
            difficultyNum= Integer.parseInt(questionBean.getDifficulty());
        }

        difficultyQuestion();
        //判断问题类型
        switch (questionBean.getQuestionType()) {
            // Only types "1", "4" and "5" are handled; any other type leaves the option rows and
            // answer section as the earlier steps left them.
            case "1": //单选
                choiceQuestion();
                break;
            case "4":  //口试
                oralAnswer();
                break;
            case "5":  //实操
                // Type "5" hides both the option list and the answer section whatever the mode.
                viewBinding.tvType.setText("地面站");
                viewBinding.rvRecyclerview1.setVisibility(View.GONE);
                viewBinding.layDaan.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

//------------------------------------------------答案列表适配器-----------------------------------------------------

    //判定答案并标记选项
   public  void  setJudgment(String Myanswer){
        // Unanswered in mode 2 marks the correct option as selected, and an exact match with
        // getAnswer marks it right. Anything else sets result "0" and marks letters wrong and
        // right. An empty answer outside mode 2 lands in that last branch and only marks the
        // correct letters right.
        if(type==2&&Myanswer.equals("")){
            memorizeQuestion();
        }else if(Myanswer.equals(questionBean.getAnswer())){
            //回答正确
            answerCorrectly(Myanswer);
        }else {
            questionBean.setResult("0");
            //回答错误
            answerWrong(Myanswer);
        }
    }
    /**
     * Only the first option whose letter appears in the answer is marked, then it returns. For
     * answer "AC", only A gets sel. Answer mode clears the flags again.
     */
    public  void memorizeQuestion(){
        for(int i=0;i<list.size();i++) {
            switch (i) {
                case 0:
                    if(questionBean.getAnswer().contains("A")){
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
                case 1:
                    if(questionBean.getAnswer().contains("B")){
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
                case 2:
                    if(questionBean.getAnswer().contains("C")){
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
            }
        }
    }
    /**
     * Sets result "1" and marks right only the first row whose letter occurs in the answer. For
     * "B", row 0 is skipped, row 1 is marked, and the loop ends there.
     */
    public  void answerCorrectly(String Myanswer){
        questionBean.setResult("1");
        for(int i=0;i<list.size();i++) {
            switch (i) {
                case 0:
                    if(Myanswer.contains("A")){
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
                case 1:
                    if(Myanswer.contains("B")){
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
                case 2:
                    if(Myanswer.contains("C")){
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
            }
        }
    }
    /**
     * Unlike the two methods above it never stops early: every chosen letter's row is marked wrong
     * and every correct letter's row right. With answer "A" and key "C", row 0 gets wrong and row
     * 2 gets right.
     */
    public  void answerWrong(String Myanswer){
        for(int i=0;i<list.size();i++) {
            switch (i) {
                case 0:
                    if(Myanswer.contains("A")){
                        list.get(i).setWrong(true);
                    }
                    if(questionBean.getAnswer().contains("A")){
                        list.get(i).setRight(true);
                    }
                    break;
                case 1:
                    if(Myanswer.contains("B")){
                        list.get(i).setWrong(true);
                    }
                    if(questionBean.getAnswer().contains("B")){
                        list.get(i).setRight(true);
                    }
                    break;
                case 2:
                    if(Myanswer.contains("C")){
                        list.get(i).setWrong(true);
                    }
                    if(questionBean.getAnswer().contains("C")){
                        list.get(i).setRight(true);
                    }
                    break;
            }
        }
    }
    /**
     * Builds a fresh adapter on each call, so new holders get the current Myanswer, correct answer
     * and type; callers rebuild after changing type or the flags.
     */
    public void optionAdapter() {
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // The callback reads the fields at tap time. Taps are ignored while the shared
                // AppConfig.AnswerQuestions is 2, once Myanswer is set, or in mode 2.
                return new TiItemHolder(root,Myanswer, questionBean==null ? "" : questionBean.getAnswer(), type, new TiItemHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                        if(AppConfig.AnswerQuestions==2){
                            return;
                        }
                        if(Myanswer.equals("")) {
                            if (type == 2) {  //记忆模式不能操作
                                return;
                            }
                            refreshView(position);
                        }
                    }
                });
            }
            @Override
            protected int getItemViewType(int position, SelectBean myMessage) {
                return R.layout.item_ti_item;
            }
        });
        // The adapter shows list itself, so flag changes made later appear after the next
        // setDataList.
        adapter.setDataList(list);
    }
     /**
      * Turns tap position 0, 1 or 2 into A, B or C; any other position leaves the answer empty.
      */
     public void refreshView(int position){
        String Myanswer="";
        switch (position){
            case 0:
                Myanswer ="A";
                break;
            case 1:
                Myanswer ="B";
                break;
            case 2:
                Myanswer ="C";
                break;
        }

        // setJudgment takes the local letter, so the marks are set before the field changes. The
        // field must hold the letter before setData, which sends Myanswer.
        setJudgment(Myanswer);
        this.Myanswer =Myanswer;
        questionBean.setUserAnswer(Myanswer);
        viewBinding.layDaan.setVisibility(View.VISIBLE);
        viewBinding.layDifficulty.setVisibility(View.VISIBLE);


         // Re-pushing list makes the new right or wrong flags visible.
         adapter.setDataList(list);
         viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c85000000));
         // Both outcomes post RecordWrongNum with this page's position as text. "1" means right
         // and "2" wrong, and only the wrong case carries the chosen letter.
         if(questionBean.getAnswer().equals(Myanswer)){
             //回答正确
             questionBean.setResult("1");
             AnsweringPosition position1=new AnsweringPosition();
             position1.setRightOrWrong("1");
             position1.setPosition(myPosition+"");
             viewBinding.tvRight.setText("回答正确！");
             //记录答题结果
             EventBus.getDefault().post(new Event(AppConfig.RecordWrongNum,position1));
             viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
             viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
             viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
         }else {
             //回答错误
             AnsweringPosition position1=new AnsweringPosition();
             position1.setRightOrWrong("2");
             position1.setPosition(myPosition+"");
             position1.setMyanswer(Myanswer);

             questionBean.setResult("0");
             viewBinding.tvRight.setText("回答错误，正确答案是："+(questionBean.getAnswer()!=null?questionBean.getAnswer():""));
             viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.cFF652B));
             EventBus.getDefault().post(new Event(AppConfig.RecordWrongNum,position1));
             viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_jun_bg));
             viewBinding.imWrong.setVisibility(View.VISIBLE);
             viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_79));
         }

         // Runs last, once Myanswer and the result on questionBean are set.
         setData();
    }


    //难度
    public void difficultyQuestion() {
        // Each of the rows gets a holder that receives difficultyNum, so this must run after the
        // difficulty is parsed, as AuestionDetails does.
        final RecyclerView mGvredyXing =  viewBinding.mGvredyXing;
        RecyclerAdapter<String> mAdapter = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new DifficultyItemHolder(root,1,difficultyNum);
            }

            @Override
            protected int getItemViewType(int position, String myMessage) {
                return R.layout.item_stu_xing;
            }
        };
        mGvredyXing.setAdapter(mAdapter);
        mAdapter.setDataList(difficultyList);
    }


    /**
     * 监听模式切换与查看答案事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(Event messageEvent) {
        // CurrentLocation carries the new mode as text, such as "2". It is parsed and stored even
        // before the question loads, so a later AuestionDetails applies it.
        if (messageEvent.getEventType().equals(AppConfig.CurrentLocation)) {
            //模式变化
            type = Integer.parseInt(messageEvent.getMessage());
            if(questionBean==null){
                return;
            }
            // Switching to mode 1 resets only unanswered pages: sections hidden, sel flags cleared
            // and the list rebuilt.
            if(type ==1){
                if(Myanswer.equals("")) {
                    viewBinding.layDaan.setVisibility(View.GONE);
                    viewBinding.layDifficulty.setVisibility(View.GONE);
                    viewBinding.tvTijiao.setVisibility(View.GONE);
                    for(int i=0;i<list.size();i++) {
                        list.get(i).setSel(false);
                    }
                    optionAdapter();
                }
            }else if (type ==2){ //答案模式
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
                // Unanswered pages get the correct option marked; answered ones keep their own
                // marks.
                if(Myanswer.equals("")) {
                    setJudgment(Myanswer);
                    optionAdapter();
                }
                viewBinding.tvTijiao.setVisibility(View.GONE);
            }else if(type ==3){ //不显示答案
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            }
            // An answered page keeps its result visible in every mode, overriding the hiding done
            // above.
            if(!Myanswer.equals("")){
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
            // The banner has three cases. Unanswered in mode 2 shows the key, a matching answer
            // shows success, and everything else shows the error with the key, including
            // unanswered pages in modes 1 and 3 whose section is hidden.
            if(Myanswer.equals("")&&type==2){
                //根据正确答案去添加颜色
                viewBinding.tvRight.setText("正确答案："+questionBean.getAnswer());
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
            }else if(questionBean.getAnswer().equals(Myanswer)){   //排除回答正确
                viewBinding.tvRight.setText("回答正确！");
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
            }else {//回答错误
                viewBinding.tvRight.setText("回答错误，正确答案是："+(questionBean.getAnswer()!=null?questionBean.getAnswer():""));
                viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.cFF652B));
                viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_jun_bg));
                viewBinding.imWrong.setVisibility(View.VISIBLE);
                viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_79));
            }
        }else if(messageEvent.getEventType().equals(AppConfig.ViewAnswer)) {  //监听状态切换
                //修改当前位置主题模式
                int mPostion=Integer.parseInt(messageEvent.getViewPositionBean().getCurrentNum());
                // Every page fragment receives this event, and only the one at the matching
                // position applies it, once its question is there; a later load reads isSel.
                if (myPosition ==mPostion && questionBean!=null) {
                    // The select value is handed to selectData, where "2" means the correct-answer
                    // view and any other value means mode 1.
                    selectData(messageEvent.getViewPositionBean().getSelect());
                }
            }
        }
    @Override
    public void onDestroy() {
        // Matches the registration in initView so the destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Posts this page's answer as JSON. questionType is always "13" and skills "0", chapter comes
     * from questionBean rather than the chapter field, and index is myPosition as text.
     */
    private   void  setData(){
        final JSONObject data = new JSONObject();
        try {
            data.put("questionCode",questionBean.getQuestionCode()); //题目编号
            data.put("answer",Myanswer); //答案
            data.put("questionType","13"); //题目类型
            data.put("skills","0");
            data.put("chapter",questionBean.getChapter()); //章节
            data.put("bankId",bankId); //题库ID
            data.put("index",myPosition+""); //题目位置
            data.put("taskId",taskId); //任务ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on an IO thread and its result comes back on the main thread, where the
        // toast and tip can be shown.
        NetWorkManager.getRequestEdutraining().postUAVAnswer(NetWorkManager.getToken(), NetWorkManager.toRequestBody(data))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseBean<String> response) {
                        // Any code other than "00" shows the server message. A request error shows
                        // that the answer was not sent.
                        if(!response.getCode().equals("00")){
                            Toast.makeText(mContext,response.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToolUtil.showTip(mContext, mContext.getString(R.string.edu_task_answer_not_sent));
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

//    -----------------------------------------------------------问题解析--------------------------------------------------------
    //处理解析内容中的换行与图片
    private String getNewContent(String htmltext) {
        // Only a CRLF pair and the two-character escapes backslash-r and backslash-n become <br>;
        // a lone real newline is left alone. Text with a literal backslash-n between "a" and "b"
        // becomes a<br>b.
        if(htmltext==null){
            return "";
        }
        //将<\r\n>或者/r/n替换成<br>然后解析
        htmltext = htmltext.replace("\r\n","<br>");
        htmltext = htmltext.replace("\\r","<br>");
        htmltext = htmltext.replace("\\n","<br>");
        // Jsoup wraps the fragment in a full html document, and each img gets width 100% and
        // height auto so it fits the WebView width.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            //宽变为100%
            element.attr("width", "100%").attr("height", "auto");
        }
        // Returns the whole parsed document, head and body included, which loadDataWithBaseURL
        // renders as HTML.
        return doc.toString();
    }
    //------修改答案样式-------------
    public void choiceQuestion(){
        // Modes 1 and 3 hide the answer and difficulty sections until the page is answered; mode 2
        // always shows them and hides tvTijiao.
        if(type==1){
            if(Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            }else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        }else if(type==2){
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        }else if(type==3){
            if(Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            }else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        }
        if(Myanswer.equals("")&&type==2){
            //根据正确答案去添加颜色
            viewBinding.tvRight.setText("正确答案："+questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
        }else if(questionBean.getAnswer().equals(Myanswer)){   //排除回答正确
            viewBinding.tvRight.setText("回答正确！");
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
        }else {//回答错误
            viewBinding.tvRight.setText("回答错误，正确答案是："+(questionBean.getAnswer()!=null?questionBean.getAnswer():""));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.cFF652B));
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_jun_bg));
            viewBinding.imWrong.setVisibility(View.VISIBLE);
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_79));
        }
        // The rows are rebuilt from the three option titles, which drops flags set earlier, such
        // as those from selectData in AuestionDetails; the marks are reapplied below.
        list.clear();
        viewBinding.tvType.setText("单选");
        SelectBean bean=new SelectBean();
        bean.setTitle(questionBean.getOptionA());
        list.add(bean);
        bean=new SelectBean();
        bean.setTitle(questionBean.getOptionB());
        list.add(bean);
        bean=new SelectBean();
        bean.setTitle(questionBean.getOptionC());
        list.add(bean);
        adapter.setDataList(list);
        // Marks are applied only when there is something to show: the key in mode 2, or the
        // learner's answer in any mode.
        if (type==2&&Myanswer.equals("")) {
            setJudgment(Myanswer);
            adapter.setDataList(list);
        }else if(!Myanswer.equals("")){
            setJudgment(Myanswer);
            adapter.setDataList(list);
        }
    }
    /**
     * Oral questions have no options, so the list is hidden and the banner always shows the key in
     * the success style whatever Myanswer holds; only section visibility follows the mode.
     */
    public void oralAnswer(){
        viewBinding.tvType.setText("口试");
        viewBinding.rvRecyclerview1.setVisibility(View.GONE);
        if(type==1){
            if(Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            }else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        }else if(type==2){
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            viewBinding.tvTijiao.setVisibility(View.GONE);
        }else if(type==3){
            if(Myanswer.equals("")) {
                viewBinding.layDaan.setVisibility(View.GONE);
                viewBinding.layDifficulty.setVisibility(View.GONE);
            }else {
                viewBinding.layDaan.setVisibility(View.VISIBLE);
                viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            }
        }
        viewBinding.tvRight.setText("正确答案："+questionBean.getAnswer());
        viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
        viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
        viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
    }

    /**
     * The request sends this page's question code under "codes", and adds "type" "13" only when
     * the list entry isRecord.
     */
    private void getAnswerRecord(){
        JSONObject data=new JSONObject();
        try {
            data.put("codes",AppConfig.AuestionNumberList.get(myPosition).getQuestion_code());
            if(AppConfig.AuestionNumberList.get(myPosition).isRecord()){
                data.put("type","13");
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestRecord().postTaskAnswerDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(data))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(ApiResponse response) {
                        // On "00", the data is a JSON object keyed by question code. The value
                        // under this page's code is read as a string and mapped to DetailsBean,
                        // then optionAdapter runs before AuestionDetails so adapter exists for
                        // choiceQuestion.
                        if(response.getCode().equals("00")){
                            questionBean= new DetailsBean();
                            try {
                                JSONObject dataObject=new JSONObject(response.getDataString());
                                String key=AppConfig.AuestionNumberList.get(myPosition).getQuestion_code();
                                questionBean = new Gson().fromJson(dataObject.getString(key), DetailsBean.class);
                                optionAdapter();
                                AuestionDetails();
                            } catch (JSONException e) {
                                // A missing key or malformed data surfaces as an unchecked
                                // RuntimeException.
                                throw new RuntimeException(e);
                            }
                        }else {
                            ToolUtil.showTip(mContext,response.getMessage());
                        }
                    }
                    // A failed request leaves questionBean null, so the page stays blank and mode
                    // events only update type.
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * "2" switches to mode 2 and marks the correct option on an unanswered page. Any other value
     * switches to mode 1, hides the sections, clears sel flags and rebuilds the list, even on an
     * answered page.
     */
    public void selectData(String position){
        if(position.equals("2")){
            type=2;
            viewBinding.layDaan.setVisibility(View.VISIBLE);
            viewBinding.layDifficulty.setVisibility(View.VISIBLE);
            if (Myanswer.equals("")) {
                setJudgment(Myanswer);
                optionAdapter();
            }
        }else {
            type=1;
            viewBinding.layDaan.setVisibility(View.GONE);
            viewBinding.layDifficulty.setVisibility(View.GONE);
            for(int i=0;i<list.size();i++) {
                list.get(i).setSel(false);
            }
             optionAdapter();
        }

        // Same three-case banner as in choiceQuestion and helloEventBus, chosen from Myanswer and
        // the new type.
        if(Myanswer.equals("")&&type==2){
            //根据正确答案去添加颜色
            viewBinding.tvRight.setText("正确答案："+questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
        }else if(questionBean.getAnswer().equals(Myanswer)){   //排除回答正确
            viewBinding.tvRight.setText("回答正确！");
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_80));
        }else {//回答错误
            viewBinding.tvRight.setText("回答错误，正确答案是："+(questionBean.getAnswer()!=null?questionBean.getAnswer():""));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext,R.color.cFF652B));
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra4_jun_bg));
            viewBinding.imWrong.setVisibility(View.VISIBLE);
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_s_79));
        }
    }
}
