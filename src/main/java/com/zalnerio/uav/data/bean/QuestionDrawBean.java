/*
 * Holds the t_question_draw table name and its column names as string constants, one per column,
 * with no state and no methods.
 */
package com.zalnerio.uav.data.bean;

public class QuestionDrawBean {
    public static final String mTableName = "t_question_draw";
    public static final String mId = "id";
    // 用户id
    public static final String mUserId = "user_id";
    //        考试计划的 ID
    public static final String mPlanId = "plan_id";
    /**
     * bank_id, type and question_type also appear as columns of t_question_draw_detail.
     */
    public static final String mBankId = "bank_id";
    public static final String mType = "type";
    public static final String mQuestionType  =  "question_type"   ;
    public static final String mTargetCount   =  "target_count"    ;
    public static final String mDrawDate       =  "draw_date"       ;
    public static final String mStatus         =  "status"          ;
    public static final String mFinishTime     =  "finish_time"     ;
    public static final String mCreateDate     =  "create_date"     ;
}
