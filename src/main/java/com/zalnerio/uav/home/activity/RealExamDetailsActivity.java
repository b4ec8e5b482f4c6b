/*
 * Runs a timed 45-minute single-choice exam over the question codes held in
 * AppConfig.AuestionNumberList, showing one question with its three options plus a 10-column grid
 * of question numbers. Moving between questions with the previous/next buttons or the grid sets
 * index and reloads the question through AuestionDetails, which rebuilds the option adapters and
 * restores any earlier pick from answerMap. Each pick marks the matching listTiHao entry right or
 * wrong, and those flags drive the submit summary in wind() and the score shown after submission
 * or when the timer ends. Submitting posts score, elapsed seconds, wrong count and per-question
 * records, then shows a pass/fail popup that closes the screen.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.bean.QuestionBean;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.databinding.ActivityRealExamDetailsBinding;
import com.zalnerio.uav.dialog.PopupQualifiedMenu;
import com.zalnerio.uav.dialog.PopupSubmitMenu;
import com.zalnerio.uav.home.adapter.ExaminationHolder;
import com.zalnerio.uav.home.adapter.ExaminationItemHolder;
import com.zalnerio.uav.home.adapter.SubjectItemAdapter;
import com.zalnerio.uav.home.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RealExamDetailsActivity extends BaseActivity<ActivityRealExamDetailsBinding> {

    /**
     * Position of the shown question in listTiHao and AppConfig.AuestionNumberList; the
     * previous/next buttons keep it within 0..99.
     */
    int index = 0;
    /**
     * Question currently on screen; the option click handler compares picks against its answer and
     * reads its code and text as keys.
     */
    QuestionBean.DataBean questionBean;
    private RecyclerAdapter<SelectBean> adapter;
    private RecyclerAdapter<SelectBean> adapterABCD;
    private SubjectItemAdapter adapterTiHao;
    /**
     * The three option rows for the current question. Both option adapters are given this same
     * list object, and AuestionDetails clears and refills it for each question.
     */
    List<SelectBean> list = new ArrayList<>();
    /**
     * Letter picked for the current question ("A", "B", "C" or empty); it is restored from
     * answerMap when a question is revisited.
     */
    String Myanswer = "";
    private MyCount mTimeCount;
    /**
     * Exam mode flag handed to ExaminationHolder. Nothing in this class changes it, so the back
     * key always opens the submit dialog.
     */
    int type = 3;
    /**
     * Keyed by question text; each value is "letter,marker", e.g. "B,0" for a normal pick or ",-1"
     * for an empty one. Only the letter part is read back.
     */
    Map<String, String> answerMap = new HashMap<String, String>();
    /**
     * Per-question state (selected, right, wrong, stored code) shown in the number grid; the
     * scoring loops count these flags.
     */
    List<com.zalnerio.uav.home.bean.QuestionBean.questionData> listTiHao = new ArrayList<>();
    /**
     * Seconds left on the exam timer, updated on every tick and used to compute elapsed time at
     * submission.
     */
    int shengyuTime = 0;
    /**
     * Per-question result records sent on submission; wind() builds a fresh array each time it
     * runs.
     */
    JSONArray array100 = new JSONArray();

    /**
     * Starts the exam screen with no extras; the question list must already be loaded into
     * AppConfig.AuestionNumberList.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RealExamDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        // Clears the translucent-bar flags so the white status bar color and dark
        // (light-status-bar) icons set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Because of LAYOUT_FULLSCREEN the content draws under the status bar, so this top view is
        // sized to the status bar height and acts as a spacer.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));
    }

    @Override
    protected void initData() {
        super.initData();
        // addAll copies references, so setting flags on listTiHao entries also changes the shared
        // AppConfig.AuestionNumberList elements.
        listTiHao.clear();
        listTiHao.addAll(AppConfig.AuestionNumberList);
        tihaolist();
        // The timer is created only once, for 45 × 60 × 1000 = 2,700,000 ms with a 1000 ms tick.
        if (mTimeCount == null) {
            mTimeCount = new MyCount(45 * 60 * 1000, 1000);
        }
        mTimeCount.start();
        viewBinding.tvName.setText(AccountInfo.getUserInfoBean().getUser().getUsername());
        // Maps the account's license code to a display label; an unrecognised code leaves the
        // label's existing text in place.
        if (AccountInfo.getUserInfoBean().getLicenseType().equals("VLOS")) {
            viewBinding.tvKemu.setText("视距内驾驶员");
        } else if (AccountInfo.getUserInfoBean().getLicenseType().equals("BEYOND_VLOS")) {
            viewBinding.tvKemu.setText("超视距驾驶员");
        } else if (AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR")) {
            viewBinding.tvKemu.setText("教员");
        }
        // Maps the drone type code to a display label in the same way.
        if (AccountInfo.getUserInfoBean().getDroneType().equals("MULTI")) {
            viewBinding.tvLeixing.setText("多旋翼无人机");
        } else if (AccountInfo.getUserInfoBean().getDroneType().equals("FIXED")) {
            viewBinding.tvLeixing.setText("固定翼无人机");
        } else if (AccountInfo.getUserInfoBean().getDroneType().equals("VTOL")) {
            viewBinding.tvLeixing.setText("垂直起降无人机");
        } else if (AccountInfo.getUserInfoBean().getDroneType().equals("HELI")) {
            viewBinding.tvLeixing.setText("无人直升机");
        }
        // The null check guards the equals calls; "1" and "2" are the only codes given labels.
        if (AccountInfo.getUserInfoBean().getUser().getSex() != null) {

            if (AccountInfo.getUserInfoBean().getUser().getSex().equals("1")) {
                viewBinding.tvXingbie.setText("男");
            } else if (AccountInfo.getUserInfoBean().getUser().getSex().equals("2")) {
                viewBinding.tvXingbie.setText("女");
            }
        }
        // Shows the first question on entry; this needs a non-empty question list, or get(0)
        // throws.
        AuestionDetails(AppConfig.AuestionNumberList.get(0).getQuestion_code());

    }


    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views or showing the result popup
        // after the screen is destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 回退
        // Back never closes the exam directly while type is 3; it opens the submit confirmation
        // instead, and returning false consumes nothing further.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 3) {
                wind();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The click targets are listed as raw resource ids; the switch below matches them by their
     * R.id names.
     */
    @OnClick({2131231897, 2131231963, 2131231818, 2131231043, 2131231040})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_img:
                // Shows the enlarged-image overlay; im_guanbi hides it again.
                viewBinding.rlBgimg.setVisibility(View.VISIBLE);
                break;
            case R.id.im_guanbi:
                viewBinding.rlBgimg.setVisibility(View.GONE);
                break;
            case R.id.tv_jiaojuan:
                wind();
                break;
            case R.id.tv_shangyiti://上一题
                // Already at the first question: nothing to do.
                if (index == 0) return;
                // Clears the selection highlight on every grid cell so that only the new position
                // is marked.
                for (int i = 0; i < listTiHao.size(); i++) {
                    listTiHao.get(i).setSel(false);
                }
                index--;
                listTiHao.get(index).setSel(true);
                adapterTiHao.notifyDataSetChanged();
                // Reloads options and any saved pick for the new position.
                AuestionDetails(AppConfig.AuestionNumberList.get(index).getQuestion_code());
                break;
            case R.id.tv_xiayiti://下一题
                // 99 is the last index of a 100-question paper, so next stops there.
                if (index == 99) return;
                for (int i = 0; i < listTiHao.size(); i++) {
                    listTiHao.get(i).setSel(false);
                }
                index++;
                listTiHao.get(index).setSel(true);
                adapterTiHao.notifyDataSetChanged();
                AuestionDetails(AppConfig.AuestionNumberList.get(index).getQuestion_code());
                break;
        }
    }

    /*交卷*/
    public void wind() {
        array100 = new JSONArray();
        int wrongCount = 0;
        int rightCount = 0;
        // Each entry adds one object to the records. Unanswered entries have neither flag set and
        // add an empty object, so the array length matches listTiHao.
        for (int i = 0; i < listTiHao.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                if (listTiHao.get(i).isRight()) {
                    rightCount++;
                    object.put("result", "1");
                    object.put("questionCode", listTiHao.get(i).getContext());
                }
                if (listTiHao.get(i).isWrong()) {
                    wrongCount++;
                    object.put("result", "0");
                    object.put("questionCode", listTiHao.get(i).getContext());
                }
                array100.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        int anwerCount = wrongCount + rightCount;
        // The unanswered count assumes 100 questions: e.g. 60 right and 25 wrong gives "answered
        // 85, unanswered 15".
        String text = "当前考试已作答" + anwerCount + "题,末答" + (100 - rightCount - wrongCount) + "题";
        // Effectively final copies so the anonymous listener below can read the counts.
        int finalDui = rightCount;
        int finalCuo = wrongCount;
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isViewMode(true)
                .isClickThrough(false)
                .atView(viewBinding.tvTitle)
                .asCustom(new PopupSubmitMenu(mContext, text, new PopupSubmitMenu.ItemOnClickListener() {
                    @Override
                    public void isCheng(int position) {
                        if (position == 1) {
                            JSONObject object3 = new JSONObject();
                            try {
                                object3.put("score", finalDui + "");
                                // Elapsed seconds are the full 2700 minus the last tick's
                                // remainder, e.g. 2700 − 125 = 2575 if 02:05 was left.
                                object3.put("elapsed", (45 * 60 - shengyuTime) + "");
                                object3.put("wrongNum", finalCuo + "");
                                object3.put("records", array100);
                                object3.put("droneType", AppConfig.droneType);
                                object3.put("licenseType", AppConfig.licenseType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            setjiaojuan(object3);


                        }
                    }
                }))
                .show();
    }

    /**
     * Builds the 10-column number grid over listTiHao. Tapping a cell jumps to that question by
     * setting index and reloading its details.
     */
    public void tihaolist() {
        adapterTiHao = new SubjectItemAdapter(mContext, listTiHao);
        GridLayoutManager manager = new GridLayoutManager(mContext, 10);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.rvRecyclerviewtihao.setLayoutManager(manager);
        viewBinding.rvRecyclerviewtihao.setAdapter(adapterTiHao);
        adapterTiHao.SetOnClick(new SubjectItemAdapter.OnClickListener() {
            @Override
            public void setType(int position) {
                index = position;
                AuestionDetails(AppConfig.AuestionNumberList.get(index).getQuestion_code());
            }
        });
    }


    /**
     * Creates fresh adapters for the explanation list and the option list each time a question
     * loads. Both show the shared list, and each holder is given the Myanswer value current when
     * it is created.
     */
    public void jilu() {
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // 根据当前的viewType创建自定义的ViewHolder
                return new ExaminationHolder(root, "1", Myanswer, type, new ExaminationHolder.CallBack() {
                    @Override
                    public void onClick(int pos) {

                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBea) {
                // 复写此方法可以根据数据来返回不同的布局类型
                // 供onCreateViewHolder(View root, int viewType)中的viewType参数
                return R.layout.item_ti_item1;
            }
        });
        adapter.setDataList(list);

        viewBinding.rvXx.setAdapter(adapterABCD = new RecyclerAdapter<SelectBean>() {
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                // 根据当前的viewType创建自定义的ViewHolder
                return new ExaminationItemHolder(root, "1", Myanswer, new ExaminationItemHolder.CallBack() {
                    @Override
                    public void onClick(int pos) {
                        // Single choice: clear every option's selection before marking the tapped
                        // one.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSel(false);
                        }
                        list.get(pos).setSel(true);
                        adapterABCD.notifyDataSetChanged();
                        String myAwser = "";
                        // Positions 0, 1 and 2 map to A, B and C; any other position leaves the
                        // pick empty.
                        switch (pos) {
                            case 0:
                                myAwser = "A";
                                break;
                            case 1:
                                myAwser = "B";
                                break;
                            case 2:
                                myAwser = "C";
                                break;
                        }
                        Myanswer = myAwser;

                        // Stays 0 for a letter pick and becomes -1 for an empty pick; it is stored
                        // after the comma in answerMap.
                        int isMyAwser = 0;


                        // A matching letter marks the grid cell right and clears wrong, so the two
                        // flags never both hold for a picked question.
                        if (Myanswer.equals(questionBean.getAnswer())) {
                            listTiHao.get(index).setWrong(false);
                            listTiHao.get(index).setRight(true);
                            adapterTiHao.notifyItemChanged(index);
                        } else {
                            // An empty pick is also recorded as right, with the -1 marker.
                            if (Myanswer.equals("")) {
                                listTiHao.get(index).setWrong(false);
                                listTiHao.get(index).setRight(true);
                                adapterTiHao.notifyItemChanged(index);
                                isMyAwser = -1;
                            } else {
                                listTiHao.get(index).setWrong(true);
                                listTiHao.get(index).setRight(false);
                                adapterTiHao.notifyItemChanged(index);
                            }
                        }
                        // The stored question code is what wind() later sends as questionCode for
                        // this entry.
                        listTiHao.get(index).setContext(questionBean.getQuestion_code());
                        // Saved under the question text so AuestionDetails can restore the pick
                        // when the question is shown again.
                        answerMap.put(questionBean.getQuestion(), myAwser + "," + isMyAwser);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, SelectBean selectBea) {
                // 复写此方法可以根据数据来返回不同的布局类型
                // 供onCreateViewHolder(View root, int viewType)中的viewType参数
                return R.layout.item_ti_item2;
            }
        });
        adapterABCD.setDataList(list);


    }


    /**
     * Looks up the question by code and redraws the title, tips and three options. If a pick was
     * saved earlier, restores it into Myanswer and the option selection.
     */
    public void AuestionDetails(String code) {
        /*填充列表数据*/
        questionBean = QuestionManage.getQuestionDateils(code);
        // With no details the previous question's views and questionBean stay as they were.
        if (null == questionBean) {
            ToolUtil.showTip(mContext, "暂无题目详情");
            return;
        }
        viewBinding.tvTitle.setText(questionBean.getQuestion());
        // New adapters are bound before the list is refilled, so both show the options added
        // below.
        jilu();
        viewBinding.imImg.setVisibility(View.GONE);
        viewBinding.imImg.setVisibility(View.GONE);
        list.clear();
        viewBinding.tvTip1.setText("操作提示：单选题");
        viewBinding.tvTip2.setText("本题为单选题，请在备选答案中选择一个你认为正确的答案");
        SelectBean selectBeanAreAllow = new SelectBean();
        selectBeanAreAllow.setTitle(questionBean.getOption_a());
        list.add(selectBeanAreAllow);
        SelectBean selectBeanAreAllow11 = new SelectBean();
        selectBeanAreAllow11.setTitle(questionBean.getOption_b());
        list.add(selectBeanAreAllow11);
        SelectBean selectBeanAreAllow23 = new SelectBean();
        selectBeanAreAllow23.setTitle(questionBean.getOption_c());
        list.add(selectBeanAreAllow23);
        adapter.setDataList(list);
        if (answerMap.get(questionBean.getQuestion()) != null) {
            // Takes the letter before the comma: "B,0" gives "B", and ",-1" gives an empty string,
            // which selects nothing.
            String key = answerMap.get(questionBean.getQuestion()).split(",")[0];
            Myanswer = key;
            setDuiCuo(key);
            adapter.setDataList(list);
        }
    }


    /**
     * Marks options by letter: index 0 for A, 1 for B, 2 for C. Because it uses contains, a string
     * holding several letters marks several rows, and rows are never unselected here.
     */
    public void setDuiCuo(String myAnswer) {
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    if (myAnswer.contains("A")) {
                        list.get(i).setSel(true);
                    }
                    break;
                case 1:
                    if (myAnswer.contains("B")) {
                        list.get(i).setSel(true);
                    }
                    break;
                case 2:
                    if (myAnswer.contains("C")) {
                        list.get(i).setSel(true);
                    }
                    break;
            }
        }
    }


    public void getFileImg(final String fileID, final ImageView imView) {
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
        final Request service = retrofit.create(Request.class);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //这个地方就是请求服务器返回数据
                Call<ResponseBody> call = service.getImgZTFile(NetWorkManager.getToken(), fileID);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() == null) {
                            return;
                        }
                        Bitmap bitmap = FileUtil.convertInputStreamToBitmap(response.body().byteStream());

                        imView.setImageBitmap(bitmap);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideDialogLoading();
                    }
                });
            }
        }).start();
    }

    /**
     * Drives the on-screen countdown and, on expiry, shows the result directly without posting a
     * submission.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {// 计时完毕时触发
            // Despite the name, this counts entries flagged right; that count is the score, one
            // point per question.
            int wrongCount = 0;
            for (int i = 0; i < listTiHao.size(); i++) {
                if (listTiHao.get(i).isRight()) {
                    wrongCount++;
                }

            }
            String title = "";
            String text = "";
            // A pass needs at least 90 right, e.g. 90 gives "合格" and 89 gives "不合格".
            if (wrongCount >= 90) {
                text = "您本次考试得分" + wrongCount + "分，合格！";
                title = "考试合格";
            } else {
                text = "您本次考试得分" + wrongCount + "分，不合格！";
                title = "考试不合格";
            }


            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isClickThrough(true)
                    .atView(viewBinding.tvTitle)
                    .asCustom(new PopupQualifiedMenu(mContext, AccountInfo.getUserInfoBean().getBean().getUsername(), text, title, new PopupQualifiedMenu.ItemOnClickListener() {
                        @Override
                        public void isCheng(int position) {
                            finish();
                        }
                    }))
                    .show();
        }

        /**
         * Formats the remaining time as mm:ss: 125,400 ms gives time 125, minute 2, second 5,
         * shown as "02:05".
         */
        public void onTick(long millisUntilFinished) {// 计时过程显示
            int time = (int) (millisUntilFinished / 1000);
            // Saved each tick so a submission can compute elapsed seconds.
            shengyuTime = time;
            int minute = time / 60;
            int second = time % 60;
            StringBuffer stringBuffer = new StringBuffer();
            if (minute < 10) {
                stringBuffer.append("0" + minute);
            } else {
                stringBuffer.append(minute + "");
            }
            stringBuffer.append(":");
            if (second < 10) {
                stringBuffer.append("0" + second);
            } else {
                stringBuffer.append(second + "");
            }
            viewBinding.tvTime.setText("剩余时间  " + stringBuffer.toString());
        }


    }

    /**
     * Posts drone and license type with type "1" to fetch a random question list. On code "00" it
     * replaces AppConfig.SubjectList and closes the screen; otherwise it shows the server message.
     */
    private void getSuiJiTiKuList() {
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("droneType", AppConfig.droneType);
            object.put("licenseType", AppConfig.licenseType);
            object.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postUAVRandomLibraryList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<java.util.ArrayList<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<java.util.ArrayList<String>> examListBeanBaseBean) {
                        if (examListBeanBaseBean.getCode().equals("00")) {
                            AppConfig.SubjectList.clear();
                            AppConfig.SubjectList.addAll(examListBeanBaseBean.getData());
                            finish();
                        } else {
                            Toast.makeText(mContext, examListBeanBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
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


    /*交卷接口*/
    private void setjiaojuan(JSONObject object) {
        showLoading();
        NetWorkManager.getRequestEdutraining().postUAVSubmit(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean examListBeanBaseBean) {
                        if (examListBeanBaseBean.getCode().equals("00")) {
                            int wrongCount = 0;
                            // Same scoring as the timer's onFinish: one point per entry flagged
                            // right, and 90 or more passes.
                            for (int i = 0; i < listTiHao.size(); i++) {
                                if (listTiHao.get(i).isRight()) {
                                    wrongCount++;
                                }
                            }
                            String title = "";
                            String text = "";
                            if (wrongCount >= 90) {
                                text = "您本次考试得分" + wrongCount + "分，合格！";
                                title = "考试合格";
                            } else {
                                text = "您本次考试得分" + wrongCount + "分，不合格！";
                                title = "考试不合格";
                            }


                            new XPopup.Builder(mContext)
                                    .hasShadowBg(true)
                                    .isViewMode(true)
                                    .isClickThrough(true)
                                    .atView(viewBinding.tvTitle)
                                    .asCustom(new PopupQualifiedMenu(mContext, AccountInfo.getUserInfoBean().getBean().getUsername(), text, title, new PopupQualifiedMenu.ItemOnClickListener() {
                                        @Override
                                        public void isCheng(int position) {
                                            finish();
                                        }
                                    }))
                                    .show();


                        } else {
                            Toast.makeText(mContext, examListBeanBaseBean.getMessage(), Toast.LENGTH_SHORT).show();

                            finish();

                        }
                        // Loading is hidden here and again in onComplete/onError, so the dialog
                        // closes on every outcome.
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
