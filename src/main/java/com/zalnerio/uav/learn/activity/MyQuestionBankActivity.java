/*
 * Lets the user choose which question bank type to practise ("1" full, "2" trimmed, "3"
 * error-prone) and a number from 10 to 100 on a picker, and shows progress for the chosen type.
 * The type is stored per user and bank in AccountInfo, read back in initView, and replaced when
 * QuestionTypeActivity returns a result. initialData makes sure a task id exists for the type,
 * then setDialoData fills the progress views and the picker. Submit saves the choices, then either
 * closes the screen or offers to clear a finished bank.
 */
package com.zalnerio.uav.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnonix.tong.widget.picker.PickerView2;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.QuestionDrawDetailManage;
import com.zalnerio.uav.data.manage.QuestionDrawManage;
import com.zalnerio.uav.databinding.ActivityMyQuestionBankBinding;
import com.zalnerio.uav.util.ToolUtil;

import com.zalnerio.uav.learn.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 我的题库
 */
public class MyQuestionBankActivity extends BaseActivity<ActivityMyQuestionBankBinding> implements PickerView2.OnSelectListener {

    /**
     * Starts this screen with a plain intent; no extras are needed, since initArgs only defers to
     * the base class.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, MyQuestionBankActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);

        // Removing the thumb here and consuming every touch in initData make pbView a display-only
        // progress bar that cannot be dragged.
        viewBinding.pbView.setThumb(null);
        viewBinding.dpvProvince.setOnSelectListener(this);
        viewBinding.dpvProvince.setCanScrollLoop(false);

        // The key joins the user id and bank id, so each account and bank keeps its own choice;
        // for user 12 and bank 3 it is "QuestionBankType123". An empty stored value falls back to
        // type 1.
        type = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        if (type.equals("")) {
            type = "1";
        }
        switch (type) {
            case "1":
                viewBinding.tvProblem.setText("完整题库");
                break;
            case "2":
                viewBinding.tvProblem.setText("精简题题库");
                break;
            case "3":
                viewBinding.tvProblem.setText("易错题题库");
                break;
        }
        // initial must run before initialData, because setDialoData only fills the picker when
        // provinces is non-empty.
        initial();
        initialData();
        viewBinding.mTitle.mTvtitleTitle.setText("我的题库");

    }

    /**
     * Bank type as a string; every query below reads it, and it is saved again on submit and after
     * a type is picked.
     */
    String type = "1";

    @Override
    protected void initData() {
        super.initData();

        // Both the label and the arrow open the type list with request code 100, which
        // onActivityResult checks.
        viewBinding.tvProblem.setOnClickListener(v -> startActivityForResult(new Intent(this, QuestionTypeActivity.class), 100));
        viewBinding.imMark.setOnClickListener(v -> startActivityForResult(new Intent(this, QuestionTypeActivity.class), 100));
        viewBinding.tvSubmit.setOnClickListener(v -> {
            QuestionDrawManage.getModifyState(type);
            // Requests a task id for the type and the picked number, for example getTaskId(9, "2",
            // 30) after picking 30 in the trimmed bank.
            myID = QuestionDrawManage.getTaskId(9, type, Integer.parseInt(provinceName));
            List<String> list = QuestionDrawDetailManage.getTaskList(9, Integer.parseInt(provinceName), myID, type);
            AccountInfo.setSubject(type, "QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
            // The picked number is saved under its own key, but this activity never reads it back,
            // so the picker starts at 10 on each visit.
            AccountInfo.setSubject(provinceName, "QuestionBankNumber" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
            // Closes when no task id came back or the task has questions; only a non-empty id with
            // an empty list leads to dailyClean.
            if (myID.equals("") || list.size() != 0) {
                finish();
            } else {
                dailyClean();
            }
        });
        viewBinding.pbView.setOnTouchListener((v, event) -> true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the type list delivers no data, so the current type stays.
        if (data == null) return;
        // Both codes must be 100, and the returned intent must carry a "type" extra or
        // requireNonNull throws.
        if (resultCode == 100 && requestCode == 100) {
            type = Objects.requireNonNull(data.getStringExtra("type"));
            switch (type) {
                case "1":
                    viewBinding.tvProblem.setText("完整题库");
                    break;
                case "2":
                    viewBinding.tvProblem.setText("精简题题库");
                    break;
                case "3":
                    viewBinding.tvProblem.setText("易错题题库");
                    break;
            }
            AccountInfo.setSubject(type, "QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
            initialData();

        }

    }

    /**
     * Picker entries, filled once by initial; a second call would append duplicates.
     */
    private final List<String> provinces = new ArrayList<>();

    public void initial() {
        provinces.add("10");
        provinces.add("20");
        provinces.add("30");
        provinces.add("40");
        provinces.add("50");
        provinces.add("60");
        provinces.add("70");
        provinces.add("80");
        provinces.add("90");
        provinces.add("100");

    }

    /**
     * Picked entry from provinces. Every use parses it with Integer.parseInt, so it must stay
     * numeric.
     */
    String provinceName = "10";
    String myID = "";

    public void initialData() {
        myID = "";
        // Only an empty id creates a new task. If the map has no "id", the value is null, nothing
        // is created, and AppConfig.myID becomes null.
        myID = QuestionDrawManage.getConduct(type).get("id");
        AppConfig.myID = myID;
        if (myID != null && myID.equals("")) {
            myID = QuestionDrawManage.getTaskId(9, type, Integer.parseInt(provinceName));
            QuestionDrawDetailManage.getTaskList(9, Integer.parseInt(provinceName), myID, type);
            AppConfig.myID = myID;

        }
        setDialoData();

    }

    public void setDialoData() {

        Map<String, String> answeredByType = QuestionDrawDetailManage.getManageAnsweredByType(type);
        int totalCount = 0;
        int answeredCount = 0;
        // With no "totalCount", both counts stay 0. When it is present, "answeredCount" must be
        // present too or requireNonNull throws.
        if (answeredByType.get("totalCount") != null) {
            totalCount = Integer.parseInt(Objects.requireNonNull(answeredByType.get("totalCount")));
            answeredCount = Integer.parseInt(Objects.requireNonNull(answeredByType.get("answeredCount")));
        }

        // Integer division rounds down: 37 answered of 120 gives 3700 / 120 = 30, shown as
        // "已学30%".
        int p = totalCount > 0 ? answeredCount * 100 / totalCount : 0;//进度百分比
        if (answeredCount > 0 && totalCount > 0) {
            viewBinding.tvPercentage.setText("已学" + p + "%");
            viewBinding.tvTotal.setText(answeredCount + "/" + totalCount + "题");
            viewBinding.pbView.setProgress(p);
            viewBinding.tvTitle.setText(viewBinding.tvProblem.getText().toString() + "（" + answeredCount + "/" + totalCount + ")题");

        } else {
            // With nothing answered, the bar resets and the texts show 0 of the total, or 0/0 when
            // the type has no questions.
            viewBinding.pbView.setProgress(0);
            if (totalCount > 0) {
                viewBinding.tvPercentage.setText("已学" + 0 + "%");

                viewBinding.tvTotal.setText(+0 + "/" + totalCount + "题");
                viewBinding.tvTitle.setText(viewBinding.tvProblem.getText().toString() + "（" + 0 + "/" + totalCount + ")题");
            } else {
                viewBinding.tvPercentage.setText("已学" + 0 + "%");

                viewBinding.tvTotal.setText("0/0题");
                viewBinding.tvTitle.setText(viewBinding.tvProblem.getText().toString() + "（0/0)题");
            }

        }


        if (provinces.size() > 0) {
            viewBinding.dpvProvince.setDataList(provinces);

            // Reapplies provinceName and selects its index before returning, so the default "10"
            // selects index 0; a value of "0" selects the first entry instead.
            if (Integer.parseInt(provinceName) != 0) {
                onSelect(viewBinding.dpvProvince, "" + provinceName);
                for (int i = 0; i < provinces.size(); i++) {
                    if (Integer.parseInt(provinceName) == Integer.parseInt(provinces.get(i))) {
                        viewBinding.dpvProvince.setSelected(i);
                        return;
                    }
                }
            } else {
                onSelect(viewBinding.dpvProvince, provinces.get(0));
            }
        }


    }


    @Override
    public void onSelect(View view, String s) {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).equals(s)) {
                provinceName = s;
                break;

            }
        }
    }

    public void dailyClean() {
        List<QuestionBean.questionData> list = new ArrayList<>();
        // Loads the questions for the type with the "0" argument; when there are none, a tip is
        // shown and no dialog opens.
        list = AnswerRecordManage.getTaskList(Integer.parseInt(type), "0");
        if (list.size() == 0) {
            ToolUtil.showTip(mContext, "暂无题型");
            return;
        }
        // On confirm, the dialog clears the current type's records through clearLibrary and tells
        // the user to start again; the string callback does nothing.
        mContext.runOnUiThread(() -> showDialog("提示", "当前类型题库已做完\n开启新一轮训练吧！", "", "text", new onDialogClick() {
            @Override
            public void onClick() {
                QuestionDrawDetailManage.clearLibrary(type);
                ToolUtil.showTip(mContext, "记录清理完成，开始答题吧");
            }

            @Override
            public void onClick(String str) {

            }

        }));
    }


}
