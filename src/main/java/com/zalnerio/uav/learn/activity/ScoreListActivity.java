/*
 * Shows the user's exam summary (exam count, pass count, best score) and a list of past exams. A
 * single request posts the user's bankId to postMyGrade through RxJava: the work runs on the io
 * scheduler and the results arrive on the main thread. A "00" response fills the counters, refills
 * list, builds a fresh adapter and switches the empty view; any other code or an error shows the
 * empty state.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityChengJiDanListBinding;
import com.zalnerio.uav.learn.adapter.AnswerHolder;
import com.zalnerio.uav.learn.bean.MyScoreBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreListActivity extends BaseActivity<ActivityChengJiDanListBinding> {

    /**
     * Starts the screen from any Context with a plain explicit intent and no extras.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, ScoreListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        //透明状态栏
        Window window = getWindow();
        // Clears the translucent flags and lays the content out behind a light, transparent status
        // bar. The top spacer mLnMineTop is then sized to the status bar height so that the title
        // sits below it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int statusBarheight = getStatusBarHeight(mContext);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        // Width 20 with the status bar height as height; the spacer only reserves vertical room.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, statusBarheight);
        viewBinding.mLnMineTop.setLayoutParams(lp);
        viewBinding.mTvtitleTitle.setText("我的成绩");
    }

    /**
     * Exam rows from the last successful response, bound into the adapter by getAdapter.
     */
    List<MyScoreBean.ExamInfoListDTO> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
        // The request starts only after the empty view is tied to the list, so the callbacks can
        // call ok() and error().
        myGrade();
    }

    /**
     * Each call creates and installs a new adapter over list, with every row using
     * item_answer_record and AnswerHolder; onNext calls it after every successful load.
     */
    public void getAdapter() {
        RecyclerView rvRecyclerview1 = viewBinding.rvRecyclerview;
        RecyclerAdapter<MyScoreBean.ExamInfoListDTO> adapter = new RecyclerAdapter<MyScoreBean.ExamInfoListDTO>() {
            @Override
            protected ViewHolder<MyScoreBean.ExamInfoListDTO> onCreateViewHolder(View root, int viewType) {
                return new AnswerHolder(root);
            }

            @Override
            protected int getItemViewType(int position, MyScoreBean.ExamInfoListDTO model) {
                return R.layout.item_answer_record;
            }
        };
        rvRecyclerview1.setAdapter(adapter);
        adapter.setDataList(list);
    }

    private void myGrade() {

        JSONObject jsonObject = new JSONObject();

        try {
            // If put fails, the exception is only printed and the request still goes out without
            // bankId.
            jsonObject.put("bankId", AccountInfo.getUserInfoBean().getBankId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token and the JSON body go to postMyGrade; the Disposable from onSubscribe is not
        // kept, so the request is not cancelled when the screen closes.
        NetWorkManager.getRequestEdutraining().postMyGrade(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<MyScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<MyScoreBean> myScoreBean) {
                        if (myScoreBean.getCode().equals("00")) {
                            // A null exam count, pass count or best score is shown as "0" instead
                            // of being left blank.
                            viewBinding.tvExamCount.setText(myScoreBean.getData().getExamCount() == null ? "0" :
                                    myScoreBean.getData().getExamCount());
                            viewBinding.tvPassCount.setText(myScoreBean.getData().getPassCount() == null ? "0" :
                                    myScoreBean.getData().getPassCount());
                            viewBinding.tvBestscore.setText(myScoreBean.getData().getBestScore() != null ? myScoreBean.getData().getBestScore() : "0");

                            // Clearing before addAll replaces the old rows rather than appending
                            // to them.
                            list.clear();
                            list.addAll(myScoreBean.getData().getExamInfoList());
                            getAdapter();
                            if (list.size() > 0) {
                                viewBinding.empty.ok();
                            } else {
                                viewBinding.empty.error();
                            }
                        } else {
                            // A non-"00" code shows the empty state without a message.
                            viewBinding.empty.error();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error, the loading dialog is hidden and the empty state
                        // is shown.
                        hideDialogLoading();
                        viewBinding.empty.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
