/*
 * A centered popup that offers to update the question bank, showing how many questions are
 * pending, and then downloads and imports a new bank file. onCreate finds the views, wires both
 * buttons through initData, and hides the close icon when the update is compulsory. Submit swaps
 * to the progress layout and calls setData, which picks a draw id, checks the network and starts
 * UpFielUtils; its onFinish clears local records and runs FileUtil.parseFile, whose callbacks
 * report 1 on a finished import or 0 on an exception to the caller's ItemOnClickListener. Closing
 * instead dismisses, runs QuestionManage.updateQuestionBank, records a key when it succeeds, and
 * reports 0.
 */
package com.zalnerio.uav.dialog;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.util.NetworkUtil;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.data.manage.AnswerRecordManage;
import com.zalnerio.uav.data.manage.QuestionDrawManage;
import com.zalnerio.uav.data.manage.QuestionManage;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.TimeUtils;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.util.UpFielUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupFileMenu extends CenterPopupView {


    ItemOnClickListener itemOnClickListener;
    Activity context;
    /**
     * Used only in the prompt text.
     */
    String num;
    /**
     * When true the close icon is hidden, leaving submit as the visible action.
     */
    boolean compulsory;

    public PopupFileMenu(Activity context, String num,boolean compulsory, ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.num = num;
        this.compulsory = compulsory;

    }


    public interface ItemOnClickListener {
        void isCheng(int type);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_file_menu;
    }

    private TextView tv_submit, tv_text2;
    private ImageView im_close, gif, im_img;
    private LinearLayout lay_jd;

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_submit = findViewById(R.id.tv_submit);
        tv_text2 = findViewById(R.id.tv_text2);
        im_close = findViewById(R.id.im_close);
        lay_jd = findViewById(R.id.lay_jd);
        gif = findViewById(R.id.gif);
        im_img = findViewById(R.id.im_img);

        // Must follow the findViewById calls, because initData sets listeners on im_close and
        // tv_submit.
        initData();


         // The gif is loaded by Glide now but stays hidden until submit makes it visible.
         gif.setVisibility(View.GONE);
        Glide.with(this).asGif()
                .load(R.mipmap.icon_stu_bg74).into(gif);
        tv_text2.setText("当前需要更新" + num + "道题目！");
        if (!compulsory) {
            im_close.setVisibility(View.VISIBLE);
        }else {
            im_close.setVisibility(View.GONE);
        }


    }


    public void initData() {
        im_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The key joins AppConfig.UpdateWindow, the user id, the bank id and
                // TimeUtils.getTimeYMD of the current time.
                String key = AppConfig.UpdateWindow + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId() + TimeUtils.getTimeYMD(System.currentTimeMillis());
                QuestionManage.updateQuestionBank(new QuestionManage.CallBack() {
                    @Override
                    public void complete(boolean isCheng) {
                        if (isCheng) {
                            AccountInfo.setSubject("1", key);
                        }
                        // Reports 0 whether or not the bank update succeeded; only the stored key
                        // depends on isCheng.
                        itemOnClickListener.isCheng(0);
                        dismiss();

                    }
                });
            }
        });

        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the close icon even for optional updates, so the download cannot be
                // abandoned from it once started.
                lay_jd.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.GONE);
                im_img.setVisibility(View.GONE);
                im_close.setVisibility(View.GONE);
                gif.setVisibility(View.VISIBLE);
                setData();
                // Set after setData returns; when the network check inside it fails, the popup is
                // already dismissed.
                tv_text2.setText("更新题库中...");

            }
        });

    }


    public void setData() {
        Log.e("1111", "题库文件下载开始1111");

        String fileDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "";
        // An empty stored value under "QuestionBankType" plus user id plus bank id falls back to
        // type "1".
        String noSubject = AccountInfo.getSubject("QuestionBankType" + AccountInfo.getUserInfoBean().getUser().getId() + AccountInfo.getUserInfoBean().getBankId());

        String typeNo = "1";
        if (!noSubject.equals("")) {
            typeNo = noSubject;
        }
        // The draw id sent to the server is the "id" entry of the map getConduct returns for that
        // type.
        String qiniuUrl = QuestionDrawManage.getConduct(typeNo).get("id");


        // Without a connection a toast from a string resource id is shown and the popup closes
        // without calling the listener.
        if (NetworkUtil.isNetDisconnected(context)) {
            Toast.makeText(context, 2131755465, Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // The request goes through AppConfig.server with bank, user and draw ids; the result is
        // saved as /bank_ plus the bank id plus .sql inside fileDir.
        new UpFielUtils(context, AppConfig.server("https://gw.training.example/eduTraining/app/sych/update?bankId=" + AccountInfo.getUserInfoBean().getBankId() + "&userId=" + AccountInfo.getUserInfoBean().getUser().getId() + "&drawId=" + qiniuUrl), "/bank_" + AccountInfo.getUserInfoBean().getBankId() + ".sql", fileDir, new UpFielUtils.UpFileListener() {

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish(String path) {
                Log.e("1111", "题库文件下载完成1111");
                //已下载，准备导入题库
                context.runOnUiThread((new Thread() {
                    public void run() {
                        tv_text2.setText("更新题库中...");

                    }
                }));


                // These four clears run before parsing begins, so they happen whether the import
                // later finishes or fails.
                AnswerRecordManage.clearAnswerRecord(2);
                AnswerRecordManage.clearChapter(2);
                AnswerRecordManage.clearQuestionBank(2);
                AnswerRecordManage.clearQuestion(2);

                FileUtil.parseFile(context, path, new FileUtil.FileCallBack() {
                    @Override
                    public void FileFinish(String str) {
                        // On a finished import the popup closes, a tip is shown and the caller
                        // receives 1.
                        context.runOnUiThread((new Thread() {
                            public void run() {
                                Log.e("1111", "导入完成1111");
                                dismiss();
                                ToolUtil.showTip(context, "更新完成");
                                itemOnClickListener.isCheng(1);
                            }
                        }));
                    }

                    @Override
                    public void FileException() {
                        // Logged, then the popup is dismissed and the caller is told no import finished.
                        Log.e("1111", "错误");
                        context.runOnUiThread((new Thread() {
                            public void run() {
                                dismiss();
                                itemOnClickListener.isCheng(0);
                            }
                        }));
                    }

                    @Override
                    public void FileProgress(int prog, String s) {

                    }
                });


            }

            @Override
            public void onError(String msg) {
                // A download error shows the message and closes the popup; the listener is not
                // called, so the caller receives neither 0 nor 1.
                ToolUtil.showTip(context, msg);
                dismiss();
            }
        });

    }


}
