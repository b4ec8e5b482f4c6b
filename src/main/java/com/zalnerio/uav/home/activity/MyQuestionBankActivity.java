/*
 * Shows the user's progress through the chosen question bank type and lets them switch type or
 * confirm it. initView reads the stored type from AccountInfo under a key built from the user id
 * and bank id, and labels it. It then fills the picker values with initial() and calls
 * initialData(), which loads or creates the current task id, computes the answered percentage and
 * syncs the picker. Tapping the type label or mark opens QuestionTypeActivity for a result;
 * onActivityResult stores the returned type and calls initialData() again. Submit saves the type,
 * then either finishes or calls dailyClean to offer a reset.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyQuestionBankActivity extends BaseActivity<ActivityMyQuestionBankBinding> implements PickerView2.OnSelectListener {
    /**
     * Filled once by initial() with the ten strings "10" to "100"; onSelect only accepts values
     * found here, and initialData hands it to the picker.
     */
    private List<String> provinces = new ArrayList<String>();
    /**
     * Currently selected picker value. It must stay a numeric string because it is parsed with
     * Integer.parseInt before being passed to getTaskId and getTaskList.
     */
    String provinceName = "10";
    /**
     * Bank type code; "1", "2" and "3" map to the three labels set on tvProblem, and "1" is the
     * default.
     */
    String type = "1";
    /**
     * Current task id; an empty string means no task has been found or created yet.
     */
    String myID = "";

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyQuestionBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.pbView.setThumb(null);
        viewBinding.dpvProvince.setOnSelectListener(this);
        viewBinding.dpvProvince.setCanScrollLoop(false);
        // The key combines user id and bank id, so each user and bank keeps its own choice. An
        // empty result means nothing was saved yet, so the type falls back to "1".
        type = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
        if (type.equals("")) {
            type = "1";
        }
        // Any other value leaves tvProblem with its layout text, which initialData then copies
        // into tvTitle.
        if (type.equals("1")) {
            viewBinding.tvProblem.setText("完整题库");
        } else if (type.equals("2")) {
            viewBinding.tvProblem.setText("精简题题库");
        } else if (type.equals("3")) {
            viewBinding.tvProblem.setText("易错题题库");
        }
        // initial() must run before initialData(), because initialData only binds the picker when
        // provinces is non-empty.
        initial();
        initialData();
        viewBinding.mTitle.mTvtitleTitle.setText("我的题库");
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvProblem.setOnClickListener(new View.OnClickListener() {
            //点击题目类型
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyQuestionBankActivity.this, QuestionTypeActivity.class);
                // Request code 100 is the one onActivityResult switches on; the image click below
                // uses the same code.
                startActivityForResult(intent, 100);
            }

        });
        viewBinding.imMark.setOnClickListener(new View.OnClickListener() {
            //选择题目类型
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyQuestionBankActivity.this, QuestionTypeActivity.class);
                startActivityForResult(intent, 100);
            }

        });
        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionDrawManage.getModifyState(type);
                // Fetches the task id and its question numbers for the current type and picker
                // value, with the same first argument 9 that initialData uses.
                myID = QuestionDrawManage.getTaskId(9, type, Integer.parseInt(provinceName));
                List<String> idList = QuestionDrawDetailManage.getTaskList(9, Integer.parseInt(provinceName), myID, type);//获取试卷内的所有题号
                //-----------------设置做题类型-------------------------
                AccountInfo.setSubject(type, "QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
                // A known task whose question list came back empty goes to dailyClean, which
                // offers a reset and stays on this screen; otherwise the activity closes.
                if (!myID.equals("") && idList.size() == 0) {
                    dailyClean();
                } else {
                    finish();
                }
            }
        });
        // Returning true consumes every touch, so the user cannot drag pbView. With its thumb
        // removed in initView, it works only as a display.
        viewBinding.pbView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);//这里调用父类的方法即可
        // A back press from QuestionTypeActivity delivers no Intent, so there is nothing to read.
        if (data == null) {
            return;
        }
        // QuestionTypeActivity sets result code 100, so both the result code and the request code
        // must be 100.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100://类型选择回调的数据
                    // The label is set before initialData runs, because initialData builds tvTitle
                    // from tvProblem's current text.
                    type = data.getStringExtra("type");
                    if (type.equals("1")) {
                        viewBinding.tvProblem.setText("完整题库");
                    } else if (type.equals("2")) {
                        viewBinding.tvProblem.setText("精简题题库");
                    } else if (type.equals("3")) {
                        viewBinding.tvProblem.setText("易错题题库");
                    }
                    AccountInfo.setSubject(type, "QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());
                    initialData();
                    break;
            }
        }
    }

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

    public void initialData() {
        myID = "";
        // Reads the "id" entry of the map returned for this type and publishes it through
        // AppConfig.myID.
        myID = (String) QuestionDrawManage.getConduct(type).get("id");
        AppConfig.myID = myID;
        //第一次登陆这个app题库进来是没有数据的
        if (myID.equals("")) {//插入id Get now tasks id
            // With no id, a task is created for the current picker value and its question list is
            // fetched, so the counts below have data.
            myID = QuestionDrawManage.getTaskId(9, type, Integer.parseInt(provinceName));
            QuestionDrawDetailManage.getTaskList(9, Integer.parseInt(provinceName), myID, type);//获取试卷内的所有题号
            AppConfig.myID = myID;
        }
        // When totalCount is absent, sum and paperQuesNo stay 0 and the all-zero branch below is
        // shown.
        Map<String, String> paper = QuestionDrawDetailManage.getManageAnsweredByType(type);
        //----------------如果数据不为空-----------------------//
        int sum = 0;
        int paperQuesNo = 0;
        if (paper.get("totalCount") != null) {
            sum = Integer.parseInt((String) paper.get("totalCount"));
            paperQuesNo = Integer.parseInt((String) paper.get("answeredCount"));
        }

        // Integer division truncates the percentage. For example, 7 answered out of 30 gives 700 /
        // 30 = 23. The sum > 0 test avoids dividing by zero.
        int Percentage = sum > 0 ? (paperQuesNo * 100) / sum : 0;

        if (paperQuesNo > 0 && sum > 0) {
            viewBinding.tvPercentage.setText("已学" + Percentage + "%");
            viewBinding.tvTotal.setText(paperQuesNo + "/" + sum + "题");
            viewBinding.pbView.setProgress(Percentage);
            viewBinding.tvTitle.setText(viewBinding.tvProblem.getText().toString() + "（" + paperQuesNo + "/" + sum + ")题");
        } else {
            viewBinding.pbView.setProgress(0);
            if (sum > 0) {
                viewBinding.tvPercentage.setText("已学0%");
                viewBinding.tvTotal.setText("0/" + sum + "题");
                viewBinding.tvTitle.setText(viewBinding.tvProblem.getText().toString() + "（0/" + sum + ")题");
            } else {
                viewBinding.tvPercentage.setText("已学0%");
                viewBinding.tvTotal.setText("0/0题");
                viewBinding.tvTitle.setText(viewBinding.tvProblem.getText().toString() + "（0/0)题");
            }
        }
        if (provinces.size() > 0) {
            viewBinding.dpvProvince.setDataList(provinces);
            // For a non-zero value, the method re-selects it and scrolls the picker to its index.
            // For example, "30" matches index 2. A value of 0 falls back to the first entry.
            if (Integer.parseInt(provinceName) != 0) {
                onSelect(viewBinding.dpvProvince, "" + provinceName);
                for (int i = 0; i < provinces.size(); i++) {
                    if (Integer.parseInt(provinceName) == Integer.parseInt((String) provinces.get(i))) {
                        viewBinding.dpvProvince.setSelected(i);
                        break;
                    }
                }
            } else {
                onSelect(viewBinding.dpvProvince, provinces.get(0));
            }
        }
    }

    @Override
    public void onSelect(View view, String province) {
        // A string not in provinces is ignored, so provinceName always stays one of the listed
        // numbers.
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).equals(province)) {
                provinceName = province;
                break;
            }
        }
    }

    public void dailyClean() {
        List<String> qesList = new ArrayList<>();
        // Checks answer records for this type with the second argument "0". An empty result shows
        // a tip instead of the dialog.
        qesList = AnswerRecordManage.getTaskList(Integer.parseInt(type), "0");
        if (qesList.size() == 0) {
            ToolUtil.showTip(mContext, "暂无题型");
            return;
        }
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is posted to the UI thread. Its confirm callback clears the stored
                // records for the current type through clearLibrary.
                showDialog("提示", "当前类型题库已做完\n开启新一轮训练吧！", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        QuestionDrawDetailManage.clearLibrary(type);
                        ToolUtil.showTip(mContext,"记录清理完成，开始答题吧");
                    }

                    @Override
                    public void onClick(String data) {

                    }
                });
            }
        });
    }
}
