/*
 * Shows one student's details, identified by the "id" extra, and lets the user change that
 * student's standing. The student's details, the first page of exam records and the list adapter
 * are set up from initView. Three dialog-confirmed actions post a request, each with the same
 * shared id: remove the student from the institution, which closes the screen on success; toggle
 * finished and studying; and remove the student from the class. The last two reload the details on
 * success, which redraws the status label and buttons. Every request runs on the io scheduler and
 * delivers its result on the main thread, so view updates in the callbacks happen on the UI
 * thread.
 */
package com.zalnerio.uav.education.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;
import butterknife.Optional;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityStudentDetailsBinding;
import com.zalnerio.uav.education.adapter.AnswerExamHolder;
import com.zalnerio.uav.education.bean.ExamRecordBean;
import com.zalnerio.uav.education.bean.StudentsBean;
import com.zalnerio.uav.learn.activity.RecordListActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学员详情
 */
public class StudentDetailsActivity extends BaseActivity<ActivityStudentDetailsBinding> {

    /**
     * Created once by getAdapter and then reused, so later calls only hand it the list again.
     */
    RecyclerAdapter<ExamRecordBean.RowsDTO> adapter;
    /**
     * This single list instance is given to the adapter, and myGrade clears and refills it in
     * place rather than replacing it.
     */
    List<ExamRecordBean.RowsDTO> listScore = new ArrayList<>();

    /**
     * Student id sent in every request; it is set from the extras before any request is made.
     */
    String id = "";
    /**
     * Holds the status to send when finishing or resuming. The lay_sub click overwrites it before
     * the dialog is shown, so "D" is only a starting value.
     */
    String status = "D";

    @Override
    protected boolean initArgs(Bundle bundle) {
        // If the bundle has no "id" entry, getString returns null and replaces the empty default.
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        //取消设置透明状态栏和导航栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //内容延伸到状态栏下方,状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        // A spacer as tall as the status bar stops the content from sliding under the
        // now-transparent status bar; the width of 20 does not affect the height.
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext))); //设置系统状态栏的高度为间距，撑开高度

        viewBinding.mTitle.mTvtitleTitle.setText("学员详情");
        viewBinding.mTitle.layTitleBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cF6F7F9));

        // The two requests run at the same time; the order in which their results arrive is not
        // fixed.
        studentDetails();
        myGrade();
        // The adapter is attached here with the list still empty, so the list exists even if the
        // records request fails.
        getAdapter();
        // Links the empty-state view to the list; myGrade later calls ok() or error() on it.
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
    }

    @OnClick({R.id.lay_institution, R.id.tv_markTraining, R.id.tv_markGrade, R.id.lay_sub, R.id.lay_class})
    @Optional
    public void onClick(View v) {
        // The tv_markTraining and tv_markGrade cases open other screens with the same id, the
        // first also passing type "2". The three layout cases only act after the dialog's
        // no-argument onClick confirms; the String variant is left empty.
        switch (v.getId()) {
            case R.id.tv_markTraining:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("id", id);
                map1.put("type", "2");
                startActivity(RecordListActivity.class, map1);
                break;
            case R.id.tv_markGrade:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("id", id);
                startActivity(MyExamRecordActivity.class, map2);
                break;
            case R.id.lay_institution:
                showDialog("提示", "将该学员移除机构", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        setdel(id);
                    }

                    @Override
                    public void onClick(String str) {

                    }
                });
                break;
            case R.id.lay_sub:
                String title = "";
                // The choice depends on the label that setData last wrote. "结业" is shown while the
                // status is "Y", so clicking it sends "D". Any other label, such as "恢复学习" for
                // status "D", sends "Y".
                if (viewBinding.tvSub.getText().toString().equals("结业")) {
                    status = "D";
                    title = "确认将该学员设置成已结业?";
                } else {
                    status = "Y";
                    title = "确定将该学员恢复学习吗?";
                }
                showDialog("提示", title, "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // Reads the status field when the user confirms, not when the dialog
                        // opens. A second lay_sub click before confirming would therefore change
                        // what is sent.
                        studentCompletion(id, status);
                    }

                    @Override
                    public void onClick(String str) {

                    }
                });
                break;
            case R.id.lay_class:
                showDialog("提示", "将该学员移出班级", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        studentClass(id);
                    }

                    @Override
                    public void onClick(String str) {

                    }
                });
                break;
        }
    }

    /**
     * Fills the header from a loaded student, and is called again after each successful finish,
     * resume or remove-from-class request. Null name and phone show as empty text and a null class
     * name shows as "-". The count fields are concatenated with "" so they show as digits.
     */
    public void setData(StudentsBean body) {
        viewBinding.tvName.setText(body.getRealName() == null ? "" : body.getRealName());
        viewBinding.tvPhone.setText(body.getMobile() == null ? "" : body.getMobile());
        viewBinding.tvClass.setText(body.getClassName() == null ? "-" : body.getClassName());
        viewBinding.tvTrainCount.setText(body.getTrainCount() + "");
        viewBinding.tvExamCount.setText(body.getExamCount() + "");
        viewBinding.tvPassCount.setText(body.getPassCount() + "");
        viewBinding.tvBestscore.setText(body.getBestScore() + "");
        // With no class id, the right title button and the finish/resume row are hidden. The
        // status branches below run afterwards, so for status "D" the row becomes visible again.
        if (body.getClassId() == null || body.getClassId().equals("")) {
            viewBinding.mTitle.mTvtitleRight.setVisibility(View.GONE);
            viewBinding.laySub.setVisibility(View.GONE);
        }
        // "Y" is shown as studying and "D" as finished, with the matching toggle label. Any other
        // value is shown as disabled and the toggle row is hidden.
        if (body.getStatus().equals("Y")) {
            viewBinding.tvType.setText("学习中");
            viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra2_blue_bg1));
            viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
            viewBinding.tvSub.setText("结业");
        } else if (body.getStatus().equals("D")) {
            viewBinding.laySub.setVisibility(View.VISIBLE);
            viewBinding.tvType.setText("已结业");
            viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra2_hui_bg2));
            viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.c35000000));
            viewBinding.tvSub.setText("恢复学习");
        } else {
            viewBinding.laySub.setVisibility(View.GONE);
            viewBinding.tvType.setText("已禁用");
            viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra2_hui_bg2));
            viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.c35000000));
        }

        if (body.getClassId() == null || body.getClassId().equals("")) {
            viewBinding.layClass.setVisibility(View.GONE);
        }

        ToolUtil.setImg(mContext, viewBinding.ivHeadImg, body.getHeadimgurl(), 1);
        // Train time is in seconds. Above 60 it is shown as whole minutes using integer division,
        // so 150 shows "2" 分钟 and drops the 30 seconds. Exactly 60 stays as "60" 秒.
        if (body.getTrainTime() > 60) {
            int i = body.getTrainTime() / 60;
            viewBinding.tvTrainTime.setText(i + "");
            viewBinding.tvTrainTimeText.setText("分钟");
        } else {
            viewBinding.tvTrainTime.setText(body.getTrainTime() + "");
            viewBinding.tvTrainTimeText.setText("秒");
        }
    }

    /**
     * 获取adapter
     */
    public void getAdapter() {
        // Builds the adapter on the first call only. Every item uses the item_answer_record1
        // layout, and the holder's item click callback does nothing.
        if (adapter == null) {
            viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<ExamRecordBean.RowsDTO>() {
                @Override
                protected ViewHolder<ExamRecordBean.RowsDTO> onCreateViewHolder(View root, int viewType) {
                    return new AnswerExamHolder(root, new AnswerExamHolder.CallBack() {
                        @Override
                        public void onClick(ExamRecordBean.RowsDTO item) {

                        }
                    });
                }

                @Override
                protected int getItemViewType(int position, ExamRecordBean.RowsDTO examRecordBean) {
                    return R.layout.item_answer_record1;
                }
            });
        }
        // Resupplies the shared list so the adapter shows whatever myGrade has put in it.
        adapter.setDataList(listScore);
    }

    /**
     * 获取学员详情
     */
    private void studentDetails() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
        } catch (JSONException e) {
            // A JSON error here becomes an unchecked exception, while the other request builders
            // only print the stack trace and send the request anyway.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEdutraining().getStudentDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StudentsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<StudentsBean> body) {
                        // Only code "00" counts as success; any other code shows the server
                        // message. Network errors are ignored, so the header keeps its layout
                        // values.
                        if (body.getCode().equals("00")) {
                            setData(body.getData());
                        } else {
                            ToolUtil.showTip(mContext, body.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 我的分数
     */
    private void myGrade() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            // Asks for page 1 with a size of 3, so only the first few records are listed here; the
            // full list is on the tv_markGrade screen.
            obj.put("page", "1");
            obj.put("size", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postMyInfoGrade(NetWorkManager.getToken(), NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ExamRecordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<ExamRecordBean> body) {
                        if (body.getCode().equals("00")) {
                            listScore.clear();
                            // The rows replace the previous contents of the shared list, so
                            // repeated loads do not pile up duplicates.
                            listScore.addAll(body.getData().getRows());
                            getAdapter();
                            // An empty row list is treated the same as a failed request and shows
                            // the error state.
                            if (listScore.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }
                        } else {
                            viewBinding.empty.error();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure also shows the error state, so the list is never left
                        // showing only an unresolved empty view.
                        viewBinding.empty.error();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 移出机构
     */
    private void setdel(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postdelList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> body) {
                        // On "00" a tip is shown and the screen closes, because this student no
                        // longer belongs to the institution. Other codes and errors leave the
                        // screen as it is, with no message.
                        if (body.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "移出成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 结业
     */
    private void studentCompletion(String id, String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
            jsonObject.put("call", "APP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other requests, this one goes through the exam service and sends "call" set
        // to "APP" along with the id and the new status.
        NetWorkManager.getRequestEduexam().studentCompletion(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> body) {
                        if (body.getCode().equals("00")) {
                            // Reloads the details so the status label, its colours and the toggle
                            // text match the new status. A failure changes nothing on screen.
                            studentDetails();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 移出班级
     */
    private void studentClass(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().studentClass(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> body) {
                        if (body.getCode().equals("00")) {
                            // Reloading the details after a class removal lets setData hide the
                            // class-related rows once the class id comes back empty.
                            studentDetails();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


}
