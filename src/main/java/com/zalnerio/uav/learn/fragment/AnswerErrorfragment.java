/*
 * Shows one single-choice question in review mode with its stored answer already marked. initView
 * restores myPosition and index from the arguments and seeds three blank options; initData builds
 * the option adapter, then AuestionDetails takes the question code at myPosition in
 * AppConfig.AuestionNumberList, loads details through QuestionManage and fills title, image,
 * explanation, difficulty stars and answer banner. The option list is shared by the adapter and
 * the marking methods, so choiceQuestion refills it in place and setJudgment flags its entries
 * before the adapter is given it again.
 */
package com.zalnerio.uav.learn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.bean.QuestionBean;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.FragmentErrorBinding;
import com.zalnerio.uav.education.activity.ImageViewActivity;
import com.zalnerio.uav.home.adapter.DifficultyItemHolder;
import com.zalnerio.uav.learn.adapter.ErrorItemHolder;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AnswerErrorfragment extends BaseFragment<FragmentErrorBinding> {
    private RecyclerAdapter<SelectBean> adapter;
    /**
     * Index into AppConfig.AuestionNumberList; it picks both the question code and the stored
     * answer.
     */
    int myPosition=0;
    QuestionBean.DataBean questionBean;
    /**
     * Star count for the difficulty row; stays 1 when the question has no difficulty text.
     */
    int difficultyNum=1;
    /**
     * The same list object is given to the option adapter and changed by the marking methods, so
     * it must be refilled in place rather than replaced.
     */
    List<SelectBean> list=new ArrayList<>();
    List<String>difficultyList=new ArrayList<>();
    /**
     * An empty string means no answer was stored for this question.
     */
    String Myanswer="";
    int index=1;
    public QuestionBean.DataBean getQuestionBean() {
        return questionBean;
    }

    /**
     * The no-arg form, which the system uses when it re-creates the page, keeps myPosition 0 and
     * index 1 until initView reads both back from the arguments.
     */
    public AnswerErrorfragment() {
    }
    /**
     * Values go into the arguments too, so initView can restore them when the system re-creates
     * the page through the no-arg form.
     */
    public AnswerErrorfragment(int myPosition,int index) {
        this.myPosition=myPosition;
        this.index=index;
        Bundle args=new Bundle();
        args.putInt("myPosition",myPosition);
        args.putInt("index",index);
        setArguments(args);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments()!=null){
            myPosition=getArguments().getInt("myPosition");
            index=getArguments().getInt("index");
        }
        // Three blank options give the list its rows before any details load; the marking methods
        // only look at indices 0 to 2.
        for (int i = 0; i < 3; i++) {
            SelectBean selectBean=new SelectBean();
            list.add(selectBean);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Positions past the end stop here before any adapter is built, e.g. size 5 and myPosition
        // 5 gives 5 > 4 and the page stays empty.
        if (myPosition>AppConfig.AuestionNumberList.size()-1){
            return;
        }

        // The adapter must exist first because choiceQuestion, reached from AuestionDetails, calls
        // adapter.setDataList.
        optionAdapter();
        if (myPosition< AppConfig.AuestionNumberList.size()){
            AuestionDetails(AppConfig.AuestionNumberList.get(myPosition).getQuestion_code());
        }

        // Five empty strings are the difficulty row's items; the adapter set in difficultyQuestion
        // holds this same list object.
        difficultyList.clear();
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");
        difficultyList.add("");

    }

    /**
     * On a null lookup only a tip is shown and no view is changed; otherwise every section is
     * filled from the loaded details.
     */
    public void AuestionDetails(String questionid){
        questionBean= QuestionManage.getQuestionDateils(questionid);
        if (questionBean==null){
            ToolUtil.showTip(mContext,"暂无题目详情");
            return;
        }
        // A null stored answer leaves Myanswer as an empty string, which the banner and
        // setJudgment treat as unanswered.
        if (AppConfig.AuestionNumberList.size()>0){
            if (AppConfig.AuestionNumberList.get(myPosition).getmAnswer()!=null){
                Myanswer=AppConfig.AuestionNumberList.get(myPosition).getmAnswer();

            }
        }

        // The explanation block is hidden for null or empty text; otherwise its HTML is loaded
        // with JavaScript and automatic images on, after getNewContent resizes its images.
        if (questionBean.getAnswerAnalysis()==null||questionBean.getAnswerAnalysis().equals("")){
            viewBinding.layExplanation.setVisibility(View.GONE);
        }else {
            viewBinding.layExplanation.setVisibility(View.VISIBLE);
            WebSettings webSettings = viewBinding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            viewBinding.webview.loadDataWithBaseURL(null, getNewContent(questionBean.getAnswerAnalysis()==null? "" :questionBean.getAnswerAnalysis()), "text/html", "UTF-8", null);

        }

        if (questionBean.getQuestionImage()==null||questionBean.getQuestionImage().equals("")){
            viewBinding.imDmz.setVisibility(View.GONE);
        }else{
            ToolUtil.setImg(mContext,viewBinding.imDmz,questionBean.getQuestionImage(),2);
            viewBinding.imDmz.setVisibility(View.VISIBLE);
            viewBinding.imDmz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> data = new HashMap<String, Object>();
                    data.put("url", questionBean.getQuestionImage());
                    startActivity(ImageViewActivity.class, data);
                }
            });

        }
        // index is stored as text, e.g. 2 becomes "2".
        questionBean.setMyQuestionType(index+"");
        viewBinding.tvTitle.setText(questionBean.getQuestion());
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);
        // Empty difficulty keeps the previous difficultyNum; text that is not a whole number makes
        // parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(questionBean.getDifficulty())) {
            difficultyNum = Integer.parseInt(questionBean.getDifficulty());
        }
        // Must follow the parse, since star holders read difficultyNum when they are created.
        difficultyQuestion();

        // Only type "1" fills the options and banner; any other type keeps the three blank rows.
        if (questionBean.getQuestionType().equals("1")){
            choiceQuestion();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //设置答案对错显示
    public void setJudgment(String Myanswer2){
        // An empty answer shows the key as selected; otherwise an exact string match decides, e.g.
        // key "B" with answer "B" sets result "1" and flags B right, while answer "C" sets "0",
        // flags C wrong and B right.
        if (Myanswer2.equals("")){
            memorizeQuestion();
        }else
            if (Myanswer2.equals(questionBean.getAnswer())){//回答正确
                questionBean.setResult("1");
                answerCorrectly(Myanswer2);
        }else{//回答错误
            questionBean.setResult("0");
            answerWrong(Myanswer2);
        }

    }
    /**
     * Marks as selected the first of options A to C whose letter appears in the key, then returns,
     * so key "AC" selects only A.
     */
    public void memorizeQuestion(){
        for (int i = 0; i < list.size(); i++) {
            switch (i){
                case 0:
                    if (questionBean.getAnswer().contains("A")){
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
                case 1:
                    if (questionBean.getAnswer().contains("B")){
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
                case 2:
                    if (questionBean.getAnswer().contains("C")){
                        list.get(i).setSel(true);
                        return;
                    }
                    break;
            }

        }
    }
    /**
     * Flags as right the first of options A to C whose letter appears in the given answer and
     * stops there.
     */
    public void answerCorrectly(String Myanswer){
        for (int i = 0; i < list.size(); i++) {
            switch (i){
                case 0:
                    if (Myanswer.contains("A")){
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
                case 1:
                    if (Myanswer.contains("B")){
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
                case 2:
                    if (Myanswer.contains("C")){
                        list.get(i).setRight(true);
                        return;
                    }
                    break;
            }
        }
    }
    //回答错误
    public void answerWrong(String Myanswer){
        // This loop never returns early: every option is checked against both the given answer and
        // the key, so answer "A" with key "C" flags A wrong and C right.
        for (int i = 0; i < list.size(); i++) {
            switch (i){
                case 0:
                    if (Myanswer.contains("A")){
                        list.get(i).setWrong(true);
                    }
                    if (questionBean.getAnswer().contains("A")){
                        list.get(i).setRight(true);
                    }
                    break;
                case 1:
                    if (Myanswer.contains("B")){
                        list.get(i).setWrong(true);
                    }
                    if (questionBean.getAnswer().contains("B")){
                        list.get(i).setRight(true);
                    }
                    break;
                case 2:
                    if (Myanswer.contains("C")){
                        list.get(i).setWrong(true);
                    }
                    if (questionBean.getAnswer().contains("C")){
                        list.get(i).setRight(true);
                    }
                    break;
            }
        }


    }
//选择题题目选项设置
    public void optionAdapter(){
        // Each call builds a fresh adapter over the shared list; every row uses the same layout id
        // as its view type.
        adapter=null;

        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View view, int viewType) {
                // Myanswer and the answer are read when each holder is created; a missing
                // questionBean gives an empty answer.
                return new ErrorItemHolder(view, Myanswer,questionBean==null? "" :questionBean.getAnswer(), new ErrorItemHolder.CallBack() {
                    @Override
                    public void onClick(int position) {

                    }

                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean o) {
                return R.layout.item_ti_item;
            }
        });
        adapter.setDataList(list);
    }

    //显示题目间的几颗星级难易程度
    public void difficultyQuestion(){
            // A new adapter is made on each call; every star holder gets the fixed value 1 and the
            // difficultyNum current when it is built.
            RecyclerView mGvredyXing = viewBinding.mGvredyXing;

            RecyclerAdapter<String> exampleAdapter = new RecyclerAdapter<String>() {
                @Override
                protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                    return new DifficultyItemHolder(root,1, difficultyNum);
                }

                @Override
                protected int getItemViewType(int position, String bean) {
                    return R.layout.item_stu_xing;
                }
            };
            mGvredyXing.setAdapter(exampleAdapter);
        exampleAdapter.setDataList(difficultyList);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Real CRLF pairs and the two-character sequences backslash-r and backslash-n all become <br>,
     * then every img gets width 100% and height auto so it fits the WebView width; Jsoup returns
     * the full document with html and body wrappers.
     */
    private String getNewContent(String htmltext){

        if (htmltext==null){
            return "";
        }
        Document doc= Jsoup.parse(htmltext.replace("\r\n","<br>").replace("\\r","<br>").replace("\\n","<br>")); //解析HTML字符串返回一个Document实现
        Elements elements=doc.getElementsByTag("img");

        for (Element element : elements) {

            element.attr("width","100%").attr("height","auto");

        }
        return doc.toString();

    }
//选择题回答处理
    public void choiceQuestion(){

        // No stored answer shows the key and a match shows a success message, both with one
        // background, colour and icon; anything else shows the key with another colour, background
        // and icon, and makes that icon visible.
        if (Myanswer.equals("")){
            viewBinding.tvRight.setText("正确答案："+questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));

        }else
            if (questionBean.getAnswer().equals(Myanswer)){
            viewBinding.tvRight.setText("回答正确！");
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_lv_bg));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c7ED321));
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_80));
        }else{
            viewBinding.tvRight.setText("回答错误，正确答案是："+(questionBean.getAnswer()==null? "" :questionBean.getAnswer()));
            viewBinding.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.cFF652B));
            viewBinding.layAnswer.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra4_jun_bg));
            viewBinding.imWrong.setVisibility(View.VISIBLE);
            viewBinding.imWrong.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_s_79));
        }

        // Clearing and refilling keeps the list object the adapter holds; the new beans drop every
        // flag set before.
        list.clear();
        viewBinding.tvType.setText("单选");

        SelectBean selectBean=new SelectBean();
        selectBean.setTitle(questionBean.getOptionA());
        list.add(selectBean);
        SelectBean selectBean2=new SelectBean();
        selectBean2.setTitle(questionBean.getOptionB());
        list.add(selectBean2);
        SelectBean selectBean3=new SelectBean();
        selectBean3.setTitle(questionBean.getOptionC());
        list.add(selectBean3);

        adapter.setDataList(list);

        // setJudgment flags the freshly built options, then the list is handed to the adapter
        // again so the rows show those flags.
        if (Myanswer.equals("")){
            setJudgment(Myanswer);
            adapter.setDataList(list);
        }else {
            setJudgment(Myanswer);
            adapter.setDataList(list);
        }

    }


}
