/*
 * Activity shown as a dialog about the user's qualification, showing a license type label.
 * onCreate inflates the layout, keeps the screen on at full opacity, looks up its views and wires
 * the close button before filling the label, so the views must be found before initData runs.
 */
package com.zalnerio.uav.view;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;

/**********************************************
 * 类的描述：个人资质问题弹窗页面
 **********************************************/
public class QuestionDialog extends AppCompatActivity {

    private TextView tv_quxiao;
    private TextView tv_tijiao;
    private TextView tv_text1;
    private TextView tv_text2;
    private ImageView im_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_dialog);
        // 保持屏幕常亮
        Window window = this.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Assigning flags replaces any flags already in the window attributes with keep-screen-on
        // alone.
        attrs.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        attrs.alpha = 1.0f;
        window.setAttributes(attrs);
        tv_quxiao = findViewById(R.id.tv_quxiao);
        tv_tijiao = findViewById(R.id.tv_tijiao);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text2 = findViewById(R.id.tv_text2);
        im_close = findViewById(R.id.im_close);
        initData();
        //执照类型
        if (!AccountInfo.getToken().equals("")) {
            if (AccountInfo.getUserInfoBean().getLicenseType().equals("VLOS")) {
                tv_text2.setText("执照类型：视距内驾驶员");
            } else if (AccountInfo.getUserInfoBean().getLicenseType().equals("BEYOND_VLOS")) {
                tv_text2.setText("执照类型：超视距驾驶员");
            } else if (AccountInfo.getUserInfoBean().getLicenseType().equals("INSTRUCTOR")) {
                tv_text2.setText("执照类型：教员");
            }
        }

    }

    public void initData() {
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Closing just finishes the activity; no result is set for the caller.
            finish();
            }
        });
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


}
