/*
 * Holds static, process-wide state shared across screens: stored answers, selection results, a
 * marker string and one bitmap.
 */
package com.zalnerio.uav.education;

import android.graphics.Bitmap;

import com.zalnerio.uav.education.bean.QuestionResult;
import com.zalnerio.uav.learn.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppConfigEducation {
    /**
     * 存储答案
     */
    public static Map<String, QuestionResult> entry;

    /**
     * 选择结果
     */
    public static List<SelectBean> selectList = new ArrayList<>();

    public static String SelectTrue = "SelectTrue";

    /**
     * Starts null, so readers must check it before use.
     */
    public static Bitmap qrWithLogo = null;

}
