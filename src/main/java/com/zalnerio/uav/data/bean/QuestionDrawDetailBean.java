/*
 * Holds the t_question_draw_detail table name and its column names as string constants, with no
 * state and no methods.
 */
package com.zalnerio.uav.data.bean;

public class QuestionDrawDetailBean {

    public static final String mTableName        = "t_question_draw_detail";
    public static final String mId               = "id";
    // 属于哪次抽题/考试
    public static final String mDrawId           = "draw_id";
    // 用户id
    public static final String mUserId           = "user_id";
    /**
     * bank_id, type and question_type repeat the column names used by t_question_draw.
     */
    public static final String mBankId           = "bank_id";
    public static final String mQuestionCode     = "question_code";
    public static final String mResult           = "result";
    public static final String mAnswer           = "answer";
    public static final String mType             = "type";
    public static final String mQuestionType     = "question_type";
    // 是否已作答
    public static final String mIsAnswered       = "is_answered";
    public static final String mCreateDate       = "create_date";
}
