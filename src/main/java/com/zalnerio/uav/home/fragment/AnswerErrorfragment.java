/*
 * Shows one already-answered question as a read-only review page. It looks up the question by the
 * code at its position in AppConfig.AuestionNumberList and renders the stem, difficulty stars, an
 * optional HTML explanation and, for single-choice questions, three option rows marked right or
 * wrong. initData relies on initView having restored myPosition and seeded list; it builds the
 * option adapter before AuestionDetails loads data, after which choiceQuestion rebuilds the rows
 * and setDuiCuo sets their flags. Row taps and EventBus messages arrive but are ignored, so the
 * page never changes the stored answer.
 */
package com.zalnerio.uav.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.bean.QuestionBean;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.FragmentErrorBinding;
import com.zalnerio.uav.home.adapter.ErrorItemHolder;
import com.zalnerio.uav.home.adapter.XingItemHolder;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.SelectBean;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AnswerErrorfragment extends BaseFragment<FragmentErrorBinding> {


    /**
     * Null until AuestionDetails loads a question, and it stays null if the lookup fails, so
     * getQuestionBean can return null.
     */
    QuestionBean.DataBean questionBean;
    int myPosition = 0;
    /**
     * Type tag written into the loaded question by setMyQuestion_type; the no-argument constructor
     * sets 1 unless saved arguments replace it.
     */
    int index;
    int nanDuNum = 1;
    List<SelectBean> list = new ArrayList<>();
    /**
     * Filled in initData with five placeholder entries, which give the star row five cells.
     */
    List<String> listxing = new ArrayList<>();
    /**
     * The user's saved answer; an empty value means unanswered, which changes both the banner text
     * and how the rows are marked.
     */
    String Myanswer = "";

    public AnswerErrorfragment() {
        this.index = 1;
    }

    public QuestionBean.DataBean getQuestionBean() {
        return questionBean;
    }

    public AnswerErrorfragment(int position, int index) {
        myPosition = position;
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("index", index);
        setArguments(args);
    }

    public String getMyanswer() {
        return Myanswer;
    }

    public void setMyanswer(String myanswer) {
        Myanswer = myanswer;
    }

    @Override
    protected void initView() {
        super.initView();
        // A page the system re-created through the no-argument constructor gets its position and
        // index back here.
        if (getArguments() != null) {
            myPosition = getArguments().getInt("position");
            index = getArguments().getInt("index");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //  给增加A.B.C答案数据
        for (int i = 0; i < 3; i++) {
            SelectBean sb = new SelectBean();
            list.add(sb);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // An empty AuestionNumberList gives size()-1 = -1, so even position 0 returns here without
        // reading the list.
        if (myPosition > AppConfig.AuestionNumberList.size() - 1) {
            return;
        }
        // The adapter must exist before AuestionDetails runs, because choiceQuestion calls
        // adapter.setDataList.
        optionAdapter();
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

    public void AuestionDetails(String questionCode) {
        questionBean = QuestionManage.getQuestionDateils(questionCode);
        // On a null result a tip is shown and the page keeps its blank rows and gets no answer
        // banner.
        if (questionBean == null) {
            ToolUtil.showTip(mContext, "暂无题目详情");
            return;
        }
        if (index == 7) {
            questionBean.getChapter();
        }
        // Only a non-null saved answer replaces the field, so Myanswer stays empty for unanswered
        // entries.
        if (AppConfig.AuestionNumberList.size() > 0 && AppConfig.AuestionNumberList.get(myPosition).getmAnswer() != null) {
            Myanswer = AppConfig.AuestionNumberList.get(myPosition).getmAnswer();
        }

        //有解析时显示解析
        if (questionBean.getAnswer_analysis() != null && !questionBean.getAnswer_analysis().equals("")) {
            //做解析显示
            viewBinding.layExplanation.setVisibility(View.VISIBLE);
            // JavaScript and automatic image loading are turned on before loading, so scripts and
            // images in the explanation HTML can render; with a null base URL, relative URLs
            // resolve against about:blank.
            WebSettings webSettings = viewBinding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            //设置所要加载的文本，也可以包含html代码，"text/html"表示html代码，"UTF-8"表示编码格式
            viewBinding.webview.loadDataWithBaseURL(null, getNewContent((questionBean.getAnswer_analysis() == null ? "" : questionBean.getAnswer_analysis())), "text/html", "UTF-8", null);
        } else {
            //不做显示
            viewBinding.layExplanation.setVisibility(View.GONE);
        }

        // Stores this page's index on the question as a string, so index 7 becomes "7".
        questionBean.setMyQuestion_type(index + "");
//题干
        viewBinding.tvTitle.setText("                "+questionBean.getQuestion());
        viewBinding.tvTitle.getPaint().setFakeBoldText(true);

        // An empty difficulty keeps the previous nanDuNum, 1 by default; a non-empty one has to be
        // an integer string for parseInt.
        if (!TextUtils.isEmpty(questionBean.getDifficulty())) {
            nanDuNum = Integer.parseInt(questionBean.getDifficulty());
        }
        nanduXing();

        // Only type "1" builds option rows and the answer banner; any other type keeps the blank
        // rows.
        if (questionBean.getQuestion_type().equals("1")) {
            //单选题走单选题方式
            choiceQuestion();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Marks the three option rows by comparing dci with the question's answer, and records "1" or
     * "0" as the result only when dci is non-empty. In the unanswered and correct cases the method
     * stops at the first matching row, so with answer "AC" and an empty dci only row A is
     * selected; the wrong case marks every row. It must run after choiceQuestion has rebuilt list,
     * and the caller then passes list to the adapter again.
     */
    public void setDuiCuo(String dci) {
        // 0 means unanswered, 1 an exact match and 2 a mismatch; the test is exact string
        // equality, so "BA" against "AB" counts as wrong.
        int IIsON = 0;
        if (!dci.equals("")) {
            if (dci.equals(questionBean.getAnswer())) {
                questionBean.setResult("1");
            IIsON = 1;
            } else {
                questionBean.setResult("0");
            IIsON = 2;
            }
        }
        //增加回答的对错与正确答案
        if (dci.equals("")) {
            //未作答时标出正确答案
            for (int i = 0; i < list.size(); i++) {
                switch (i) {
                    case 0:
                        //去查找是否包含
                        if (questionBean.getAnswer().contains("A")) {
                            list.get(i).setSel(true);
                            return;
                        }

                        break;
                    case 1:

                        //去查找是否包含
                        if (questionBean.getAnswer().contains("B")) {
                            list.get(i).setSel(true);
                            return;
                        }


                        break;
                    case 2:
                        //去查找是否包含
                        if (questionBean.getAnswer().contains("C")) {
                            list.get(i).setSel(true);
                            return;
                        }

                        break;
                }
            }

        } else {
            //做出选择的判断对错
            switch (IIsON) {
                case 1:
                    //正确
                    for (int i = 0; i < list.size(); i++) {
                        switch (i) {
                            case 0:
                                if (dci.contains("A")) {
                                    list.get(i).setIsdui(true);
                                    return;
                                }
                                break;
                            case 1:
                                if (dci.contains("B")) {
                                    list.get(i).setIsdui(true);
                                    return;
                                }
                                break;
                            case 2:
                                if (dci.contains("C")) {
                                    list.get(i).setIsdui(true);
                                    return;
                                }
                                break;
                        }
                    }
                    break;
                case 2:
                    //错误
                    //去知道A.B.C中的是不是正确答案
                    String useranswer = dci;
                    for (int i = 0; i < list.size(); i++) {
                        switch (i) {
                            case 0:
                                //去查找是否包含
                                if (useranswer.contains("A")) {
                                    list.get(i).setIscuo(true);
                                }
                                if (questionBean.getAnswer().contains("A")) {
                                    list.get(i).setIsdui(true);
                                }

                                break;
                            case 1:

                                //去查找是否包含
                                if (useranswer.contains("B")) {
                                    list.get(i).setIscuo(true);
                                }
                                if (questionBean.getAnswer().contains("B")) {
                                    list.get(i).setIsdui(true);
                                }

                                break;
                            case 2:
                                //去查找是否包含
                                if (useranswer.contains("C")) {
                                    list.get(i).setIscuo(true);
                                }
                                if (questionBean.getAnswer().contains("C")) {
                                    list.get(i).setIsdui(true);
                                }
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds a fresh adapter over list; Myanswer and questionBean are read each time a holder is
     * created, and a null question passes an empty answer string. The click callback is empty, so
     * tapping a row changes nothing.
     */
    public void optionAdapter() {
        adapter = null;
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {

            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ErrorItemHolder(root, Myanswer, questionBean == null ? "" : questionBean.getAnswer(), new ErrorItemHolder.CallBack() {
                    @Override
                    public void onClick(int position) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBean) {
                return R.layout.item_ti_item;
            }
        });
        adapter.setDataList(list);


    }

    private RecyclerAdapter<SelectBean> adapter;
    private RecyclerAdapter<String> adapterxing;

    /**
     * Rebuilds the star adapter; each holder receives 1 and the current nanDuNum, so this has to
     * run after the difficulty has been parsed.
     */
    public void nanduXing() {
        viewBinding.mGvredyXing.setAdapter(adapterxing = new RecyclerAdapter<String>() {

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new XingItemHolder(root, 1, nanDuNum, new XingItemHolder.CallBack() {
                    @Override
                    public void onClick(String str) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.item_stu_xing;
            }
        });
        adapterxing.setDataList(listxing);


    }


    @Override
    public void onDestroy() {
        // Pairs with the conditional register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus messageEvent) {
    }

    /**
     * Turns raw explanation text into HTML for the WebView. Real CRLF pairs and the two-character
     * sequences backslash-r and backslash-n become <br>, so the text a, backslash, n, b becomes
     * a<br>b, while a lone real LF is left unchanged. Every img is then given full width and auto
     * height so it scales to the view, and the whole parsed document, including its html and body
     * wrapper, is returned.
     */
    private String getNewContent(String htmlText) {
        if (htmlText == null) {
            return "";
        }
        Document doc = Jsoup.parse(htmlText.replace("\r\n", "<br>").replace("\\r", "<br>").replace("\\n", "<br>"));
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Sets the answer banner, rebuilds list as three rows titled with options A to C, and then
     * marks them through setDuiCuo. An empty answer shows the correct answer in green, an exact
     * match shows success in green, and anything else shows the correct answer in red and makes
     * imCuo visible.
     */
    public void choiceQuestion() {
        //答案判断
        if (Myanswer.equals("")) {
            viewBinding.tvZhengque.setText("正确答案：" + questionBean.getAnswer());
            viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
            viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
            viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
        } else {
            if (questionBean.getAnswer().equals(Myanswer)) {
                viewBinding.tvZhengque.setText("回答正确！");
                viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_lv_bg));
                viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.c7ED321));
                viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_80));
            } else {
                viewBinding.tvZhengque.setText("回答错误，正确答案是：" + (questionBean.getAnswer() == null ? "" : questionBean.getAnswer()));
                viewBinding.tvZhengque.setTextColor(getResources().getColor(R.color.cFF652B));
                viewBinding.layAnswer.setBackground(getResources().getDrawable(R.drawable.ra4_jun_bg));
                viewBinding.imCuo.setVisibility(View.VISIBLE);
                viewBinding.imCuo.setImageDrawable(getResources().getDrawable(R.mipmap.icon_s_79));
            }

        }
        // Clearing first removes the three blank rows added in initView, so list holds exactly the
        // three options.
        list.clear();
        viewBinding.tvType.setText("单选");
        SelectBean sb = new SelectBean();
        sb.setTitle(questionBean.getOption_a());
        list.add(sb);

        sb = new SelectBean();
        sb.setTitle(questionBean.getOption_b());
        list.add(sb);

        sb = new SelectBean();
        sb.setTitle(questionBean.getOption_c());
        list.add(sb);

        adapter.setDataList(list);

        // Both branches mark the rows and then pass the flagged list to the adapter again after
        // the earlier unmarked setDataList.
        if (Myanswer.equals("")) {
            setDuiCuo(Myanswer);
            adapter.setDataList(list);
        } else if (!Myanswer.equals("")) {
            setDuiCuo(Myanswer);
            adapter.setDataList(list);
        }


    }
}
